/*
 * Declares the entry point that Hilt's fragment component implements, so it can inject an
 * OnboardingSurveyFragment's dependencies through its single method.
 */
package com.beltetia.ui.view.onboarding.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSurveyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingSurveyFragment_GeneratedInjector {
  void injectOnboardingSurveyFragment(OnboardingSurveyFragment onboardingSurveyFragment);
}
