/*
 * Declares the entry point, installed in Hilt's fragment component, that the component implements
 * so that injectCoachTasksFragment fills a CoachTasksFragment's injected fields.
 */
package com.beltetia.ui.view.coach.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoachTasksFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CoachTasksFragment_GeneratedInjector {
  void injectCoachTasksFragment(CoachTasksFragment coachTasksFragment);
}
