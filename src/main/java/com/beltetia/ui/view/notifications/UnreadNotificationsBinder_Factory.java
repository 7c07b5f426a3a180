/*
 * A factory for UnreadNotificationsBinder that needs no dependencies. A single factory object is
 * shared through InstanceHolder and is created when getInstance() is first called.
 */
package com.beltetia.ui.view.notifications;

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
    // A new binder is still created on every call; only the factory object is shared.
    return new UnreadNotificationsBinder();
  }

  public static final class InstanceHolder {
    private static final UnreadNotificationsBinder_Factory INSTANCE = new UnreadNotificationsBinder_Factory();

    private InstanceHolder() {}

    public static UnreadNotificationsBinder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
