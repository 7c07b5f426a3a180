/*
 * Declares the entry point for injecting a MatchInputV2Fragment. Installing it in
 * FragmentComponent makes that component implement injectMatchInputV2Fragment.
 */
package com.beltetia.ui.view.match.inputv2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputV2Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MatchInputV2Fragment_GeneratedInjector {
  void injectMatchInputV2Fragment(MatchInputV2Fragment matchInputV2Fragment);
}
