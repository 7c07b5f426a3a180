/*
 * Declares the method Hilt calls to inject a SkillsGalleryFragment; installing it in
 * FragmentComponent makes the fragment-level component implement that injection.
 */
package com.beltetia.ui.view.skills.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SkillsGalleryFragment.class
)
@GeneratedEntryPoint
public interface SkillsGalleryFragment_GeneratedInjector {
  void injectSkillsGalleryFragment(SkillsGalleryFragment skillsGalleryFragment);
}
