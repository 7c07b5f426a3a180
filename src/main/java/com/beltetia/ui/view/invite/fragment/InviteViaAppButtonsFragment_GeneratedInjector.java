/*
 * Hilt entry point installed in FragmentComponent that declares the method that component
 * implements to inject the dependencies of an InviteViaAppButtonsFragment.
 */
package com.beltetia.ui.view.invite.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = InviteViaAppButtonsFragment.class
)
@GeneratedEntryPoint
public interface InviteViaAppButtonsFragment_GeneratedInjector {
  void injectInviteViaAppButtonsFragment(InviteViaAppButtonsFragment inviteViaAppButtonsFragment);
}
