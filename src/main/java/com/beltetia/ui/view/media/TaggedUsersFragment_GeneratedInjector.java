/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method lets
 * that component fill the injected fields of a TaggedUsersFragment.
 */
package com.beltetia.ui.view.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaggedUsersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TaggedUsersFragment_GeneratedInjector {
  void injectTaggedUsersFragment(TaggedUsersFragment taggedUsersFragment);
}
