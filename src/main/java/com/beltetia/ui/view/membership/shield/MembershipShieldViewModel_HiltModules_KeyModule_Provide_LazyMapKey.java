/*
 * Holds the fully qualified MembershipShieldViewModel class name, used as the string form of the
 * lazy class key on the key-set entry.
 */
package com.beltetia.ui.view.membership.shield;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MembershipShieldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.membership.shield.MembershipShieldViewModel";
}
