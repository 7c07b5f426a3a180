/*
 * Hilt entry point, installed in the fragment component, through which that component writes the
 * injectable fields of a given RedeemCodeFragment instance.
 */
package com.beltetia.ui.view.membership.codes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedeemCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedeemCodeFragment_GeneratedInjector {
  void injectRedeemCodeFragment(RedeemCodeFragment redeemCodeFragment);
}
