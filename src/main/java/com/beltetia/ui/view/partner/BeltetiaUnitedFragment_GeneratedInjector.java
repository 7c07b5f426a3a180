/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a BeltetiaUnitedFragment by calling injectBeltetiaUnitedFragment.
 */
package com.beltetia.ui.view.partner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BeltetiaUnitedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeltetiaUnitedFragment_GeneratedInjector {
  void injectBeltetiaUnitedFragment(BeltetiaUnitedFragment beltetiaUnitedFragment);
}
