/*
 * Holds SurveyViewModel's class name as text, which is the key under which BindsModule's binding
 * is matched by name rather than by a loaded class.
 */
package com.beltetia.ui.view.onboarding.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.survey.SurveyViewModel";
}
