/*
 * Supplies an ElementViewType from the static InteractorModule.Companion.providesElementViewType.
 * The factory needs no inputs and keeps no state, so all callers share a single instance returned
 * by create.
 */
package com.beltetia.beltetia.injection.module;

import com.beltetia.beltetia.models.cards.ElementViewType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_Companion_ProvidesElementViewTypeFactory implements Factory<ElementViewType> {
  @Override
  public ElementViewType get() {
    // No value is cached here, so each get() calls the module method again.
    return providesElementViewType();
  }

  public static InteractorModule_Companion_ProvidesElementViewTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElementViewType providesElementViewType() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.providesElementViewType());
  }

  /**
   * INSTANCE is built the first time the holder class is initialised. That happens on the first
   * create call, and only once.
   */
  public static final class InstanceHolder {
    public static final InteractorModule_Companion_ProvidesElementViewTypeFactory INSTANCE = new InteractorModule_Companion_ProvidesElementViewTypeFactory();

    private InstanceHolder() {}
  }
}
