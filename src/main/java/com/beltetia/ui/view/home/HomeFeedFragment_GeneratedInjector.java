/*
 * Hilt entry point in the fragment component; its single method lets that component fill the
 * injectable fields of an existing HomeFeedFragment instance.
 */
package com.beltetia.ui.view.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint @InstallIn(FragmentComponent.class) @OriginatingElement(topLevelClass = HomeFeedFragment.class)
public interface HomeFeedFragment_GeneratedInjector {
  void injectHomeFeedFragment(HomeFeedFragment homeFeedFragment);
}
