/*
 * Holds TeamConnectionViewModel's fully qualified name as a string, the form the BindsModule's
 * lazy class key uses in place of a Class object.
 */
package com.beltetia.ui.view.onboarding.teamconnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TeamConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.onboarding.teamconnection.TeamConnectionViewModel";
}
