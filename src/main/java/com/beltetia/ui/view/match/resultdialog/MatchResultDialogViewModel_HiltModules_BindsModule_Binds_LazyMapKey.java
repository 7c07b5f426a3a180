/*
 * Holds the fully qualified class name used as the string form of the @LazyClassKey on
 * BindsModule.binds.
 */
package com.beltetia.ui.view.match.resultdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MatchResultDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.match.resultdialog.MatchResultDialogViewModel";
}
