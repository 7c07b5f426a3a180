/*
 * Declares a Hilt entry point in the fragment component that the component uses to fill the
 * injected members of a DraftsFragment.
 */
package com.beltetia.ui.view.drafts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DraftsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DraftsFragment_GeneratedInjector {
  void injectDraftsFragment(DraftsFragment draftsFragment);
}
