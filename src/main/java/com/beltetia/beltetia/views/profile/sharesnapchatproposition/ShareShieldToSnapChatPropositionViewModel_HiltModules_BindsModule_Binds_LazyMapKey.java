/*
 * Holds the view model's fully qualified class name, used as BindsModule's lazy map key, so the
 * key is a string rather than a Class.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShareShieldToSnapChatPropositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionViewModel";
}
