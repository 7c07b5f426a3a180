/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a SelectRoleFragment.
 */
package com.beltetia.ui.view.onboarding.role;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectRoleFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectRoleFragment_GeneratedInjector {
  void injectSelectRoleFragment(SelectRoleFragment selectRoleFragment);
}
