/*
 * Entry point installed in the view component. Hilt_SelectSkillsView casts its generated component
 * to this interface and calls injectSelectSkillsView to fill the view's injected fields.
 */
package com.beltetia.ui.view.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SelectSkillsView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SelectSkillsView_GeneratedInjector {
  void injectSelectSkillsView(SelectSkillsView selectSkillsView);
}
