/*
 * Declares the Hilt entry point, installed in the fragment component, through which a terms resume
 * dialog fragment receives its field injection.
 */
package com.beltetia.ui.view.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsResumeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsResumeDialogFragment_GeneratedInjector {
  void injectTermsResumeDialogFragment(TermsResumeDialogFragment termsResumeDialogFragment);
}
