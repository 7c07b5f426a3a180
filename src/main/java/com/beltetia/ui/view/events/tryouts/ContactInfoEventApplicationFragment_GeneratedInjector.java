/*
 * Declares the Hilt entry point that the fragment component uses to inject a
 * ContactInfoEventApplicationFragment; its single method takes the fragment whose fields are to be
 * filled.
 */
package com.beltetia.ui.view.events.tryouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactInfoEventApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactInfoEventApplicationFragment_GeneratedInjector {
  void injectContactInfoEventApplicationFragment(
      ContactInfoEventApplicationFragment contactInfoEventApplicationFragment);
}
