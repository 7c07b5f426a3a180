/*
 * Keeps the app-wide Dagger component in a static field; getAppContextComponent returns null until
 * initializeApplicationComponent has run.
 */
package com.beltetia.beltetia.injection;

import com.beltetia.beltetia.App;

public enum Injector {
  INSTANCE;

  public static AppComponent appContextComponent;

  public static void initializeApplicationComponent(App app) {
    appContextComponent = DaggerAppComponent.builder()
        .application(app)
        .build();
  }

  public static AppComponent getAppContextComponent() {
    return appContextComponent;
  }
}
