/*
 * Holds the fully qualified class name that keys the OnboardingContactsViewModel binding in Hilt's
 * lazy view model map.
 */
package com.beltetia.ui.view.onboarding.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.contacts.OnboardingContactsViewModel";
}
