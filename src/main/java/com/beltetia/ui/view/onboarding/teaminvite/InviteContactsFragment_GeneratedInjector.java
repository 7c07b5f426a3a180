/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * fields of an InviteContactsFragment it is given.
 */
package com.beltetia.ui.view.onboarding.teaminvite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InviteContactsFragment_GeneratedInjector {
  void injectInviteContactsFragment(InviteContactsFragment inviteContactsFragment);
}
