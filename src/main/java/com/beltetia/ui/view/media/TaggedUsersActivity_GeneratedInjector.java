/*
 * Declares the Hilt entry point, installed in the activity component, whose single method lets
 * that component fill the injected fields of a TaggedUsersActivity.
 */
package com.beltetia.ui.view.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaggedUsersActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface TaggedUsersActivity_GeneratedInjector {
  void injectTaggedUsersActivity(TaggedUsersActivity taggedUsersActivity);
}
