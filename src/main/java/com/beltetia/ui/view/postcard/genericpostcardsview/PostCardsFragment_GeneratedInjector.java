/*
 * Declares the entry point through which Hilt's fragment component injects a PostCardsFragment.
 * @InstallIn ties it to FragmentComponent.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostCardsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PostCardsFragment_GeneratedInjector {
  /**
   * Fills the injectable fields of the fragment passed in, using bindings visible to the fragment
   * component.
   */
  void injectPostCardsFragment(PostCardsFragment postCardsFragment);
}
