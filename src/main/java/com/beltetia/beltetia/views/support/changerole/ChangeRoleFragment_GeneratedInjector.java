/*
 * Hilt entry point installed in the fragment component, exposing the method that component uses to
 * inject fields into a ChangeRoleFragment.
 */
package com.beltetia.beltetia.views.support.changerole;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeRoleFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ChangeRoleFragment_GeneratedInjector {
  void injectChangeRoleFragment(ChangeRoleFragment changeRoleFragment);
}
