/*
 * Declares the entry point through which Hilt's fragment component injects a ProfileMainFragment.
 * @InstallIn ties it to FragmentComponent.
 */
package com.beltetia.ui.view.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileMainFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileMainFragment_GeneratedInjector {
  /**
   * Called with the fragment whose fields are filled through ProfileMainFragment_MembersInjector.
   */
  void injectProfileMainFragment(ProfileMainFragment profileMainFragment);
}
