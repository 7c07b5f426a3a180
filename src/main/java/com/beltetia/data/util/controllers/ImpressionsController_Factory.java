/*
 * Dagger Factory for ImpressionsController, whose only dependency is a MediaAPI. create wraps the
 * provider once; get resolves it and hands the result to newInstance, which calls the constructor.
 */
package com.beltetia.data.util.controllers;

import com.beltetia.data.retrofit.service.MediaAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ImpressionsController_Factory implements Factory<ImpressionsController> {
  private final Provider<MediaAPI> mediaAPIProvider;

  public ImpressionsController_Factory(Provider<MediaAPI> mediaAPIProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
  }

  @Override
  public ImpressionsController get() {
    // Nothing is cached here, so each get makes a new controller.
    return newInstance(mediaAPIProvider.get());
  }

  public static ImpressionsController_Factory create(Provider<MediaAPI> mediaAPIProvider) {
    return new ImpressionsController_Factory(mediaAPIProvider);
  }

  public static ImpressionsController newInstance(MediaAPI mediaAPI) {
    return new ImpressionsController(mediaAPI);
  }
}
