/*
 * FragmentComponent entry point. A component that implements it is cast to this type, and
 * injectMatchResultDialog then fills the injected members of the given dialog.
 */
package com.beltetia.ui.view.match.resultdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchResultDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MatchResultDialog_GeneratedInjector {
  void injectMatchResultDialog(MatchResultDialog matchResultDialog);
}
