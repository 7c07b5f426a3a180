/*
 * Declares a Hilt entry point installed in the fragment component; the component implements its
 * single method to fill the injected fields of a SelectionProcessFragment.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionProcessFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectionProcessFragment_GeneratedInjector {
  void injectSelectionProcessFragment(SelectionProcessFragment selectionProcessFragment);
}
