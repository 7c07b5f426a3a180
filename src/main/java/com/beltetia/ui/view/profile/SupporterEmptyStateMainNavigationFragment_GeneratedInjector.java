/*
 * Declares the entry point through which Hilt's fragment component injects a
 * SupporterEmptyStateMainNavigationFragment. @InstallIn ties it to FragmentComponent.
 */
package com.beltetia.ui.view.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupporterEmptyStateMainNavigationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SupporterEmptyStateMainNavigationFragment_GeneratedInjector {
  /**
   * Receives the fragment to inject; its fields are filled with bindings visible to the fragment
   * component.
   */
  void injectSupporterEmptyStateMainNavigationFragment(
      SupporterEmptyStateMainNavigationFragment supporterEmptyStateMainNavigationFragment);
}
