/*
 * SelectSkillVideoViewModel class-name key for the key module; the string must stay equal to the
 * class's full name.
 */
package com.beltetia.ui.view.media.selectvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectSkillVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.beltetia.ui.view.media.selectvideo.SelectSkillVideoViewModel";
}
