/*
 * Declares the Hilt entry point, installed in the fragment component, through which a terms dialog
 * fragment receives its field injection.
 */
package com.beltetia.ui.view.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsDialogFragment_GeneratedInjector {
  void injectTermsDialogFragment(TermsDialogFragment termsDialogFragment);
}
