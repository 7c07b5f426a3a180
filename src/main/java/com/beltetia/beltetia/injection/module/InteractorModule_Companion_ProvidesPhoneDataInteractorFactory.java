/*
 * Supplies the PhoneDataInteractor from the InteractorModule companion object. The factory is
 * stateless, so create hands out the single INSTANCE held by the nested holder class. get forwards
 * to the companion method each time it is called.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.domain.interactor.PhoneDataInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InteractorModule_Companion_ProvidesPhoneDataInteractorFactory implements Factory<PhoneDataInteractor> {
  @Override
  public PhoneDataInteractor get() {
    return providesPhoneDataInteractor();
  }

  public static InteractorModule_Companion_ProvidesPhoneDataInteractorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PhoneDataInteractor providesPhoneDataInteractor() {
    // A null interactor from the companion method throws a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.providesPhoneDataInteractor());
  }

  public static final class InstanceHolder {
    private static final InteractorModule_Companion_ProvidesPhoneDataInteractorFactory INSTANCE = new InteractorModule_Companion_ProvidesPhoneDataInteractorFactory();

    private InstanceHolder() {}

    public static InteractorModule_Companion_ProvidesPhoneDataInteractorFactory getInstance() {
      return INSTANCE;
    }
  }
}
