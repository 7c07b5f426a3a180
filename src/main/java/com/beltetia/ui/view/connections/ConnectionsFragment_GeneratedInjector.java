/*
 * Hilt entry point installed in the fragment component. The component implements this method to
 * fill a ConnectionsFragment's injected members; the originating-element annotation ties it to
 * that class.
 */
package com.beltetia.ui.view.connections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectionsFragment_GeneratedInjector {
  void injectConnectionsFragment(ConnectionsFragment connectionsFragment);
}
