/*
 * Stores the view model's fully qualified class name as the string key for KeyModule's key-set
 * entry, the same name BindsModule uses.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ShareShieldToSnapChatPropositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.beltetia.views.profile.sharesnapchatproposition.ShareShieldToSnapChatPropositionViewModel";
}
