/*
 * Declares the Hilt entry point, installed in the fragment component, through which a locked
 * trophies fragment receives its field injection.
 */
package com.beltetia.ui.view.trophies.detail.cabinet.locked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrophiesLockedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrophiesLockedFragment_GeneratedInjector {
  void injectTrophiesLockedFragment(TrophiesLockedFragment trophiesLockedFragment);
}
