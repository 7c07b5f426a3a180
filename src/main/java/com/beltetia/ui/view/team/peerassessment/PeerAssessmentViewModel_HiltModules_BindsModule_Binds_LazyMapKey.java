/*
 * Holds PeerAssessmentViewModel's qualified class name, the string key for its BindsModule entry
 * in Hilt's ViewModel map.
 */
package com.beltetia.ui.view.team.peerassessment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PeerAssessmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.team.peerassessment.PeerAssessmentViewModel";
}
