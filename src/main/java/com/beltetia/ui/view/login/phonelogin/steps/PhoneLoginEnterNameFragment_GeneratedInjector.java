/*
 * Declares the Hilt entry point, installed in the fragment component, through which the name-entry
 * login fragment receives its injected fields; the originating element ties it to that fragment
 * class.
 */
package com.beltetia.ui.view.login.phonelogin.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneLoginEnterNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneLoginEnterNameFragment_GeneratedInjector {
  void injectPhoneLoginEnterNameFragment(PhoneLoginEnterNameFragment phoneLoginEnterNameFragment);
}
