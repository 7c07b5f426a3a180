/*
 * Holds SurveyViewModel's class name as text, which is the key under which KeyModule's key-set
 * entry is matched by name instead of by a loaded class.
 */
package com.beltetia.ui.view.onboarding.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.survey.SurveyViewModel";
}
