/*
 * Hilt entry point installed in FragmentComponent. Through it, each OriginalChannelFragment
 * instance gets its fields injected by the fragment-level component.
 */
package com.beltetia.ui.view.media.originalchannel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OriginalChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OriginalChannelFragment_GeneratedInjector {
  void injectOriginalChannelFragment(OriginalChannelFragment originalChannelFragment);
}
