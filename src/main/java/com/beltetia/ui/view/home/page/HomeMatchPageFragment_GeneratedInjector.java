/*
 * Declares the hook that lets the fragment-level component inject a HomeMatchPageFragment. Because
 * of the InstallIn target, FragmentComponent implements injectHomeMatchPageFragment.
 */
package com.beltetia.ui.view.home.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeMatchPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeMatchPageFragment_GeneratedInjector {
  void injectHomeMatchPageFragment(HomeMatchPageFragment homeMatchPageFragment);
}
