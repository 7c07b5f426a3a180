/*
 * Hilt entry point installed in the fragment component, through which the Hilt component fills
 * CaptureTutorialDialogFragment's injected fields when injectCaptureTutorialDialogFragment is
 * called.
 */
package com.beltetia.ui.view.capture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptureTutorialDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CaptureTutorialDialogFragment_GeneratedInjector {
  void injectCaptureTutorialDialogFragment(CaptureTutorialDialogFragment captureTutorialDialogFragment);
}
