package com.beltetia.beltetia.injection;

import com.beltetia.beltetia.App;

public enum Injector {
  INSTANCE;

  private AppComponent appComponent;

  /**
   * Must run before getAppContextComponent is used; calling it again replaces the component.
   */
  public void initializeApplicationComponent(App app) {
    appComponent = DaggerAppComponent.builder()
        .application(app)
        .build();
  }

  /**
   * Returns null until initializeApplicationComponent has run.
   */
  public AppComponent getAppContextComponent() {
    return appComponent;
  }
}
