/*
 * Declares the Hilt entry point, installed in FragmentComponent, that the fragment component
 * implements to inject a GenericPostCardsListFragment.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericPostCardsListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GenericPostCardsListFragment_GeneratedInjector {
  void injectGenericPostCardsListFragment(GenericPostCardsListFragment genericPostCardsListFragment);
}
