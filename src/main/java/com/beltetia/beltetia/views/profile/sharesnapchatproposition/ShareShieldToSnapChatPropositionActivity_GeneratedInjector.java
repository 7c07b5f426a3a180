/*
 * Entry point exposed by the activity component.
 * Hilt_ShareShieldToSnapChatPropositionActivity.inject() casts its component to this interface and
 * calls its single method to fill the activity's fields.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareShieldToSnapChatPropositionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShareShieldToSnapChatPropositionActivity_GeneratedInjector {
  void injectShareShieldToSnapChatPropositionActivity(
      ShareShieldToSnapChatPropositionActivity shareShieldToSnapChatPropositionActivity);
}
