/*
 * Entry point installed in the view component. Hilt_EndorseMatchSkillMultiplePostCardView casts
 * its component to this interface and calls the single inject method, passing itself so that its
 * injected members are filled.
 */
package com.beltetia.ui.view.postcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EndorseMatchSkillMultiplePostCardView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface EndorseMatchSkillMultiplePostCardView_GeneratedInjector {
  void injectEndorseMatchSkillMultiplePostCardView(
      EndorseMatchSkillMultiplePostCardView endorseMatchSkillMultiplePostCardView);
}
