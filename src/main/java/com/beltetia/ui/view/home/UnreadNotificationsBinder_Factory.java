/*
 * Creates UnreadNotificationsBinder objects, which need no dependencies. Every get calls the
 * no-argument constructor, so each caller receives a separate binder. The factory itself holds no
 * state and is shared through InstanceHolder.
 */
package com.beltetia.ui.view.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UnreadNotificationsBinder_Factory implements Factory<UnreadNotificationsBinder> {
  @Override
  public UnreadNotificationsBinder get() {
    return newInstance();
  }

  public static UnreadNotificationsBinder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UnreadNotificationsBinder newInstance() {
    // No binder is cached here. Calling get twice gives two distinct instances.
    return new UnreadNotificationsBinder();
  }

  public static final class InstanceHolder {
    private static final UnreadNotificationsBinder_Factory INSTANCE = new UnreadNotificationsBinder_Factory();

    private InstanceHolder() {
    }

    public static UnreadNotificationsBinder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
