/*
 * Supplies the view-model class name as a string key for the key-module map entry, so the class
 * need not be loaded.
 */
package com.beltetia.beltetia.views.support.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel";
}
