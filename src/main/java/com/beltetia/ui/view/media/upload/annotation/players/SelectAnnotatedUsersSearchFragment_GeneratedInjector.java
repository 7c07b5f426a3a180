/*
 * Declares the injection hook for SelectAnnotatedUsersSearchFragment, installed in
 * FragmentComponent so that component can fill the fragment's injected fields.
 */
package com.beltetia.ui.view.media.upload.annotation.players;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectAnnotatedUsersSearchFragment.class)
@GeneratedEntryPoint
public interface SelectAnnotatedUsersSearchFragment_GeneratedInjector {
  /**
   * Takes a fragment that already exists and sets its fields; it creates nothing.
   */
  void injectSelectAnnotatedUsersSearchFragment(
      SelectAnnotatedUsersSearchFragment selectAnnotatedUsersSearchFragment);
}
