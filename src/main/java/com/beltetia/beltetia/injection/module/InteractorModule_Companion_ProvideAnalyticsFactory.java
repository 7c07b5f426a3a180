/*
 * Supplies the AnalyticsInteractor from the InteractorModule companion object. The provider needs
 * no module instance, so the factory holds no state. create hands out one shared factory object.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.interactor.AnalyticsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InteractorModule_Companion_ProvideAnalyticsFactory implements Factory<AnalyticsInteractor> {
  @Override
  public AnalyticsInteractor get() {
    return provideAnalytics();
  }

  public static InteractorModule_Companion_ProvideAnalyticsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AnalyticsInteractor provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideAnalytics());
  }

  /**
   * The holder class keeps INSTANCE unbuilt until getInstance is first called. JVM class
   * initialization makes that first creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final InteractorModule_Companion_ProvideAnalyticsFactory INSTANCE = new InteractorModule_Companion_ProvideAnalyticsFactory();

    private InstanceHolder() {}

    public static InteractorModule_Companion_ProvideAnalyticsFactory getInstance() {
      return INSTANCE;
    }
  }
}
