/*
 * Hilt entry point through which FragmentComponent injects fields into a CoreChannelFragment, once
 * for each fragment instance it serves.
 */
package com.beltetia.ui.view.media.corechannel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoreChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoreChannelFragment_GeneratedInjector {
  void injectCoreChannelFragment(CoreChannelFragment coreChannelFragment);
}
