/*
 * Declares the entry point, installed in the FragmentComponent, that the component implements so a
 * MembershipNotificationsFragment can be passed in and have its fields injected.
 */
package com.beltetia.ui.view.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MembershipNotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MembershipNotificationsFragment_GeneratedInjector {
  void injectMembershipNotificationsFragment(
      MembershipNotificationsFragment membershipNotificationsFragment);
}
