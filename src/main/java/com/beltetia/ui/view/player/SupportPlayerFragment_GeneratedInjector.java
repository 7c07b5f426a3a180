/*
 * Declares the injection entry point for SupportPlayerFragment. Because it is installed in Hilt's
 * FragmentComponent, that component implements injectSupportPlayerFragment and fills the
 * fragment's fields.
 */
package com.beltetia.ui.view.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportPlayerFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SupportPlayerFragment_GeneratedInjector {
  void injectSupportPlayerFragment(SupportPlayerFragment fragment);
}
