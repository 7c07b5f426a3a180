/*
 * Entry point installed in the fragment component; calling injectSelectAnnotatedUsersFragment with
 * a fragment makes the component assign that fragment's injected fields, and no other method is
 * declared.
 */
package com.beltetia.ui.view.media.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectAnnotatedUsersFragment.class)
@GeneratedEntryPoint
public interface SelectAnnotatedUsersFragment_GeneratedInjector {
  /**
   * Injects members into {@link com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment}.
   */
  void injectSelectAnnotatedUsersFragment(SelectAnnotatedUsersFragment fragment);
}
