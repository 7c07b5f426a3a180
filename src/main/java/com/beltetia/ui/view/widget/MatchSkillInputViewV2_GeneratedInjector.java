/*
 * Entry point in the view component that Hilt_MatchSkillInputViewV2 casts its component to, then
 * calls once to fill the view's injected fields.
 */
package com.beltetia.ui.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MatchSkillInputViewV2.class)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface MatchSkillInputViewV2_GeneratedInjector {
  void injectMatchSkillInputViewV2(MatchSkillInputViewV2 view);
}
