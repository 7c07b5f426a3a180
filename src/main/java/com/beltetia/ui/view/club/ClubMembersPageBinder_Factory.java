/*
 * Dagger factory for ClubMembersPageBinder, which takes no dependencies; each get() builds a new
 * binder.
 */
package com.beltetia.ui.view.club;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ClubMembersPageBinder_Factory implements Factory<ClubMembersPageBinder> {
  @Override
  public ClubMembersPageBinder get() {
    return newInstance();
  }

  public static ClubMembersPageBinder_Factory create() {
    // The factory holds no state, so all callers share one instance, created when InstanceHolder
    // is first used.
    return InstanceHolder.INSTANCE;
  }

  public static ClubMembersPageBinder newInstance() {
    return new ClubMembersPageBinder();
  }

  public static final class InstanceHolder {
    private static final ClubMembersPageBinder_Factory INSTANCE = new ClubMembersPageBinder_Factory();

    private InstanceHolder() {}
  }
}
