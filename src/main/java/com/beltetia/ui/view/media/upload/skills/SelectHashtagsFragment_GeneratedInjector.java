/*
 * Declares a Hilt entry point installed in the fragment component; the component uses its one
 * method to inject dependencies into a given SelectHashtagsFragment.
 */
package com.beltetia.ui.view.media.upload.skills;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectHashtagsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectHashtagsFragment_GeneratedInjector {
  void injectSelectHashtagsFragment(SelectHashtagsFragment selectHashtagsFragment);
}
