/*
 * Hilt entry point installed in the fragment component; its single method is how a
 * SelectAnnotatedUsersSearchFragment receives its injected members.
 */
package com.beltetia.ui.view.media.upload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAnnotatedUsersSearchFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SelectAnnotatedUsersSearchFragment_GeneratedInjector {
  void injectSelectAnnotatedUsersSearchFragment(SelectAnnotatedUsersSearchFragment selectAnnotatedUsersSearchFragment);
}
