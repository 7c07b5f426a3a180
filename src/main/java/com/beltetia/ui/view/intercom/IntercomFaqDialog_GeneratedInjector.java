/*
 * Declares a Hilt entry point installed in the fragment component. The generated component
 * implements it to inject an IntercomFaqDialog's fields, such as intercomMessages.
 */
package com.beltetia.ui.view.intercom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntercomFaqDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntercomFaqDialog_GeneratedInjector {
  void injectIntercomFaqDialog(IntercomFaqDialog intercomFaqDialog);
}
