/*
 * Declares the Hilt entry point for the phone-number login fragment, installed in the fragment
 * component so that component can fill the fragment's fields; the originating element names the
 * fragment it belongs to.
 */
package com.beltetia.ui.view.login.phonelogin.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneLoginEnterPhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneLoginEnterPhoneNumberFragment_GeneratedInjector {
  void injectPhoneLoginEnterPhoneNumberFragment(PhoneLoginEnterPhoneNumberFragment phoneLoginEnterPhoneNumberFragment);
}
