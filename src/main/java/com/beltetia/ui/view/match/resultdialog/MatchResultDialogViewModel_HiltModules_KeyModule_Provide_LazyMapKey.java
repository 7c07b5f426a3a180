/*
 * Holds the class name for the @LazyClassKey on KeyModule.provide. It matches the name used for
 * BindsModule, so both maps use the same key.
 */
package com.beltetia.ui.view.match.resultdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchResultDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.resultdialog.MatchResultDialogViewModel";
}
