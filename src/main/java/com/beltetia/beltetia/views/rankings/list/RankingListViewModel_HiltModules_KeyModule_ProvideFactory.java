/*
 * Factory whose only product is the string key returned by
 * RankingListViewModel_HiltModules.KeyModule.provide(), and Preconditions rejects a null key with
 * an exception. The factory holds no state, so create() always returns the one instance kept in
 * InstanceHolder.
 */
package com.beltetia.beltetia.views.rankings.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RankingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RankingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RankingListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE when InstanceHolder is first touched, which happens on the first
     * create() call.
     */
    private static final RankingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RankingListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
