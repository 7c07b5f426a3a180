/*
 * Declares the entry point, installed in Hilt's fragment component, that the component implements
 * so that injectScheduleFragment fills a ScheduleFragment's injected fields.
 */
package com.beltetia.ui.view.coach.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
