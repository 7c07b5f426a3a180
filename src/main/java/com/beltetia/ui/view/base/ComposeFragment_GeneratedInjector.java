/*
 * Hilt entry point in the fragment component; casting that component to it gives the call that
 * injects ComposeFragment's fields.
 */
package com.beltetia.ui.view.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComposeFragment_GeneratedInjector {
  void injectComposeFragment(ComposeFragment composeFragment);
}
