/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ShowPlaylistFragment receives its injected fields.
 */
package com.beltetia.ui.view.media.show;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ShowPlaylistFragment.class)
public interface ShowPlaylistFragment_GeneratedInjector {
    void injectShowPlaylistFragment(ShowPlaylistFragment showPlaylistFragment);
}
