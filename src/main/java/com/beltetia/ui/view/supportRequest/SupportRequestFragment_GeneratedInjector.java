/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method fills the
 * injected dependencies of a SupportRequestFragment.
 */
package com.beltetia.ui.view.supportRequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportRequestFragment_GeneratedInjector {
  void injectSupportRequestFragment(SupportRequestFragment supportRequestFragment);
}
