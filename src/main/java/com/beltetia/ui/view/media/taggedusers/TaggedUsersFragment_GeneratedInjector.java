/*
 * Declares the entry point the fragment component implements to inject TaggedUsersFragment;
 * calling injectTaggedUsersFragment with a fragment makes the component assign that fragment's
 * injected fields.
 */
package com.beltetia.ui.view.media.taggedusers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TaggedUsersFragment.class)
@GeneratedEntryPoint
public interface TaggedUsersFragment_GeneratedInjector {
  /**
   * Injects members into {@link com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment}.
   */
  void injectTaggedUsersFragment(TaggedUsersFragment fragment);
}
