/*
 * Declares the entry point that Hilt's fragment component implements, so it can inject a
 * ShieldExplainerFragment's dependencies through its single method.
 */
package com.beltetia.ui.view.onboarding.shield;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShieldExplainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShieldExplainerFragment_GeneratedInjector {
  void injectShieldExplainerFragment(ShieldExplainerFragment shieldExplainerFragment);
}
