/*
 * Hilt entry point installed in FragmentComponent, used to inject the fields of each
 * SelectMatchFragment instance.
 */
package com.beltetia.ui.view.media.selectmatch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectMatchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectMatchFragment_GeneratedInjector {
  void injectSelectMatchFragment(SelectMatchFragment selectMatchFragment);
}
