/*
 * Declares a Hilt entry point in the activity component that the component uses to fill the
 * injected members of a DraftsActivity.
 */
package com.beltetia.ui.view.drafts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DraftsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DraftsActivity_GeneratedInjector {
  void injectDraftsActivity(DraftsActivity draftsActivity);
}
