/*
 * Declares a Hilt entry point in the fragment component through which InviteOverviewFragment
 * receives its injected members.
 */
package com.beltetia.ui.view.inviteoverview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InviteOverviewFragment.class
)
@GeneratedEntryPoint
public interface InviteOverviewFragment_GeneratedInjector {
  /**
   * Called with the fragment instance to fill its injected fields.
   */
  void injectInviteOverviewFragment(InviteOverviewFragment inviteOverviewFragment);
}
