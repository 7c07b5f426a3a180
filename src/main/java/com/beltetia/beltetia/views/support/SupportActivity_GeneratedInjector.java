/*
 * Hilt entry point installed in the activity component, giving that component the method it uses
 * to inject fields into a SupportActivity instance.
 */
package com.beltetia.beltetia.views.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
