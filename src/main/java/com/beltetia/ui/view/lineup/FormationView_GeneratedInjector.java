/*
 * Entry point installed in the Hilt view component, which implements it so that a FormationView
 * instance can be handed over for field injection.
 */
package com.beltetia.ui.view.lineup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormationView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface FormationView_GeneratedInjector {
  void injectFormationView(FormationView formationView);
}
