/*
 * Declares a Hilt entry point installed in the fragment component; through its one method the
 * component injects dependencies into a given UploadSelectSkillsFragment.
 */
package com.beltetia.ui.view.media.upload.skills;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadSelectSkillsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadSelectSkillsFragment_GeneratedInjector {
  void injectUploadSelectSkillsFragment(UploadSelectSkillsFragment uploadSelectSkillsFragment);
}
