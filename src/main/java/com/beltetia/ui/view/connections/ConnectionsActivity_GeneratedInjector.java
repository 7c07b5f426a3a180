/*
 * Entry point installed in the activity component through which Hilt injects a
 * ConnectionsActivity, with the component implementing injectConnectionsActivity to fill the
 * activity's fields.
 */
package com.beltetia.ui.view.connections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConnectionsActivity.class
)
@GeneratedEntryPoint
public interface ConnectionsActivity_GeneratedInjector {
  void injectConnectionsActivity(ConnectionsActivity connectionsActivity);
}
