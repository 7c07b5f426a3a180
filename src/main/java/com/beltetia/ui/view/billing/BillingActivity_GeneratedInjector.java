/*
 * Hilt entry point, installed in the activity component, through which a BillingActivity instance
 * has its fields injected.
 */
package com.beltetia.ui.view.billing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BillingActivity.class
)
@GeneratedEntryPoint
public interface BillingActivity_GeneratedInjector {
  /**
   * The implementation is expected to delegate to BillingActivity_MembersInjector.
   */
  void injectBillingActivity(BillingActivity billingActivity);
}
