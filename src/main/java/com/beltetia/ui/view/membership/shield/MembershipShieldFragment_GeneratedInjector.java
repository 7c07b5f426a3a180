/*
 * Hilt entry point, installed in the fragment component, through which that component injects the
 * fields of a given MembershipShieldFragment instance.
 */
package com.beltetia.ui.view.membership.shield;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembershipShieldFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembershipShieldFragment_GeneratedInjector {
  void injectMembershipShieldFragment(MembershipShieldFragment membershipShieldFragment);
}
