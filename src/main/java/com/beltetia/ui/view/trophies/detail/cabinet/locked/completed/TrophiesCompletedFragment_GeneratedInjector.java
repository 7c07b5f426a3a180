/*
 * Declares the Hilt entry point, installed in the fragment component, through which a completed
 * trophies fragment receives its field injection.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked.completed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrophiesCompletedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrophiesCompletedFragment_GeneratedInjector {
  void injectTrophiesCompletedFragment(TrophiesCompletedFragment trophiesCompletedFragment);
}
