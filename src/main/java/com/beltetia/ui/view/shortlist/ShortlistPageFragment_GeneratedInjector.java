/*
 * Declares the method Hilt calls to inject a ShortlistPageFragment; installing it in
 * FragmentComponent makes the fragment-level component implement that injection.
 */
package com.beltetia.ui.view.shortlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShortlistPageFragment.class
)
@GeneratedEntryPoint
public interface ShortlistPageFragment_GeneratedInjector {
  void injectShortlistPageFragment(ShortlistPageFragment shortlistPageFragment);
}
