/*
 * Hilt entry point in FragmentComponent that the fragment's component implements, giving
 * MatchInputPrimerFragment one method through which its injected fields are filled.
 */
package com.beltetia.ui.view.onboarding.mi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchInputPrimerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MatchInputPrimerFragment_GeneratedInjector {
  void injectMatchInputPrimerFragment(MatchInputPrimerFragment matchInputPrimerFragment);
}
