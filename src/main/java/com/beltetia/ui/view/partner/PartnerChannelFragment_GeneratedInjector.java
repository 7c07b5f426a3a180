/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a PartnerChannelFragment by calling injectPartnerChannelFragment.
 */
package com.beltetia.ui.view.partner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PartnerChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartnerChannelFragment_GeneratedInjector {
  void injectPartnerChannelFragment(PartnerChannelFragment partnerChannelFragment);
}
