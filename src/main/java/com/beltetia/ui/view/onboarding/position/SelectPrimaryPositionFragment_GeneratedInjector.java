/*
 * Declares the entry point that Hilt's fragment component implements, so the component can inject
 * a SelectPrimaryPositionFragment's dependencies through the single method it exposes.
 */
package com.beltetia.ui.view.onboarding.position;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectPrimaryPositionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectPrimaryPositionFragment_GeneratedInjector {
  void injectSelectPrimaryPositionFragment(
      SelectPrimaryPositionFragment selectPrimaryPositionFragment);
}
