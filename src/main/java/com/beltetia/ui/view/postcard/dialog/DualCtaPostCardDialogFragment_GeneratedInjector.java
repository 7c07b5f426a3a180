/*
 * Hilt entry point in the fragment component through which it injects the fields of a
 * DualCtaPostCardDialogFragment once the fragment has been created.
 */
package com.beltetia.ui.view.postcard.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DualCtaPostCardDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DualCtaPostCardDialogFragment_GeneratedInjector {
  void injectDualCtaPostCardDialogFragment(DualCtaPostCardDialogFragment dualCtaPostCardDialogFragment);
}
