/*
 * Declares the injection hook for UploadSelectSkillsFragment, installed in FragmentComponent so
 * that component can fill the fragment's injected fields.
 */
package com.beltetia.ui.view.media.upload.annotation.skills;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UploadSelectSkillsFragment.class)
@GeneratedEntryPoint
public interface UploadSelectSkillsFragment_GeneratedInjector {
  /**
   * Sets fields on a fragment that already exists.
   */
  void injectUploadSelectSkillsFragment(UploadSelectSkillsFragment uploadSelectSkillsFragment);
}
