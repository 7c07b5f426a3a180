/*
 * Declares the entry point through which Hilt's fragment component injects a
 * PostCardsListFragment. @InstallIn ties it to FragmentComponent.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostCardsListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PostCardsListFragment_GeneratedInjector {
  /**
   * Called with the fragment whose fields are to be filled; the fields are set through
   * PostCardsListFragment_MembersInjector.
   */
  void injectPostCardsListFragment(PostCardsListFragment postCardsListFragment);
}
