/*
 * Declares a Hilt entry point installed in the fragment component; the component implements its
 * single method to fill the injected fields of a SelectSupporterTypeFragment.
 */
package com.beltetia.ui.view.onboarding.role;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectSupporterTypeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectSupporterTypeFragment_GeneratedInjector {
  void injectSelectSupporterTypeFragment(SelectSupporterTypeFragment selectSupporterTypeFragment);
}
