/*
 * Creates UiPostCardsViewModel through its no-argument constructor. The factory holds no
 * providers, so create returns one shared instance from InstanceHolder, while every get still
 * builds a new view model.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UiPostCardsViewModel_Factory implements Factory<UiPostCardsViewModel> {
  @Override
  public UiPostCardsViewModel get() {
    return newInstance();
  }

  public static UiPostCardsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UiPostCardsViewModel newInstance() {
    return new UiPostCardsViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded, which makes lazy initialization
     * thread-safe without locking.
     */
    private static final UiPostCardsViewModel_Factory INSTANCE = new UiPostCardsViewModel_Factory();

    private InstanceHolder() {
    }

    public static UiPostCardsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
