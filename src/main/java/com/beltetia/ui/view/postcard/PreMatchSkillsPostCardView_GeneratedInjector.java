/*
 * Entry point through which a view component injects PreMatchSkillsPostCardView, tied to that
 * class by OriginatingElement.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreMatchSkillsPostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PreMatchSkillsPostCardView_GeneratedInjector {
  /**
   * Fills the injected fields, such as staticData, of the given view.
   */
  void injectPreMatchSkillsPostCardView(PreMatchSkillsPostCardView preMatchSkillsPostCardView);
}
