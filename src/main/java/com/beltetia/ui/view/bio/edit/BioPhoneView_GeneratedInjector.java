/*
 * Entry point installed in the view component; Hilt_BioPhoneView casts its generated component to
 * this interface to inject a BioPhoneView.
 */
package com.beltetia.ui.view.bio.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioPhoneView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BioPhoneView_GeneratedInjector {
  void injectBioPhoneView(BioPhoneView bioPhoneView);
}
