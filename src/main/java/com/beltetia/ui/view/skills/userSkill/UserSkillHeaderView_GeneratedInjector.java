/*
 * Declares the entry point that the view-level Hilt component implements, so UserSkillHeaderView's
 * injected members can be filled by casting the component to this interface.
 */
package com.beltetia.ui.view.skills.userSkill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserSkillHeaderView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface UserSkillHeaderView_GeneratedInjector {
  void injectUserSkillHeaderView(UserSkillHeaderView userSkillHeaderView);
}
