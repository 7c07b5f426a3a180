/*
 * Declares a Hilt entry point in the fragment component, through which that component injects an
 * EditBioFragment's members.
 */
package com.beltetia.ui.view.bio.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioFragment_GeneratedInjector {
  void injectEditBioFragment(EditBioFragment editBioFragment);
}
