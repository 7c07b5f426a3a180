/*
 * Declares a Hilt entry point installed in the fragment component; the component implements its
 * single method to fill the injected fields of a SelectionProcess3Fragment.
 */
package com.beltetia.ui.view.opportunities.selectionProcess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectionProcess3Fragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectionProcess3Fragment_GeneratedInjector {
  void injectSelectionProcess3Fragment(SelectionProcess3Fragment selectionProcess3Fragment);
}
