/*
 * Hilt entry point installed in the activity component; Hilt_EndorsersListActivity casts its
 * component to this interface and calls injectEndorsersListActivity to fill the activity's
 * injected members.
 */
package com.beltetia.beltetia.views.endorsement.endorsers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = EndorsersListActivity.class
)
public interface EndorsersListActivity_GeneratedInjector {
    void injectEndorsersListActivity(EndorsersListActivity endorsersListActivity);
}
