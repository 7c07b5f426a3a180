/*
 * Hilt entry point installed in the fragment component. The component implements it, and
 * injectSupportInitialFragment fills the fragment's injected members, so it must run before they
 * are read.
 */
package com.beltetia.beltetia.views.support.initial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportInitialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportInitialFragment_GeneratedInjector {
  void injectSupportInitialFragment(SupportInitialFragment supportInitialFragment);
}
