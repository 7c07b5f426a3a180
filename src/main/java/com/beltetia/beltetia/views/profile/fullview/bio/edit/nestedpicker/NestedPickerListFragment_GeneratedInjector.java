/*
 * Hilt entry point installed in the fragment component, through which the generated component
 * injects the fields of a NestedPickerListFragment instance.
 */
package com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = NestedPickerListFragment.class
)
public interface NestedPickerListFragment_GeneratedInjector {
  void injectNestedPickerListFragment(NestedPickerListFragment nestedPickerListFragment);
}
