/*
 * Hilt entry point, installed in the view component, through which a FollowView receives its
 * injected members via injectFollowView.
 */
package com.beltetia.ui.view.widget.followitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FollowView_GeneratedInjector {
  void injectFollowView(FollowView followView);
}
