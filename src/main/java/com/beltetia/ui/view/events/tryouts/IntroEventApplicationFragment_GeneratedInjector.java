/*
 * Declares the Hilt entry point that the fragment component uses to inject an
 * IntroEventApplicationFragment; its single method receives the fragment whose fields get filled.
 */
package com.beltetia.ui.view.events.tryouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroEventApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroEventApplicationFragment_GeneratedInjector {
  void injectIntroEventApplicationFragment(
      IntroEventApplicationFragment introEventApplicationFragment);
}
