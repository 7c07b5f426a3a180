/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SelectSkillVideoFragment receives its injected fields via its single inject method.
 */
package com.beltetia.ui.view.media.selectvideo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelectSkillVideoFragment.class)
public interface SelectSkillVideoFragment_GeneratedInjector {
    void injectSelectSkillVideoFragment(SelectSkillVideoFragment selectSkillVideoFragment);
}
