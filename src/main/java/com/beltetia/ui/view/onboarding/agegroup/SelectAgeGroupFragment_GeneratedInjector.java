/*
 * Declares a Hilt entry point in the fragment component. Its single method fills
 * SelectAgeGroupFragment's injected members from that component's bindings.
 */
package com.beltetia.ui.view.onboarding.agegroup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAgeGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectAgeGroupFragment_GeneratedInjector {
  void injectSelectAgeGroupFragment(SelectAgeGroupFragment selectAgeGroupFragment);
}
