/*
 * Declares the entry point, installed in Hilt's fragment component, through which that component
 * fills the injected fields of a SearchPageFragment.
 */
package com.beltetia.ui.view.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchPageFragment_GeneratedInjector {
  void injectSearchPageFragment(SearchPageFragment searchPageFragment);
}
