/*
 * Declares the injection hook for SelectAnnotatedUsersFragment, installed in FragmentComponent so
 * that component can fill the fragment's injected fields.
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
@OriginatingElement(topLevelClass = SelectAnnotatedUsersFragment.class)
@GeneratedEntryPoint
public interface SelectAnnotatedUsersFragment_GeneratedInjector {
  /**
   * Takes a fragment that already exists and sets its fields; it creates nothing.
   */
  void injectSelectAnnotatedUsersFragment(SelectAnnotatedUsersFragment selectAnnotatedUsersFragment);
}
