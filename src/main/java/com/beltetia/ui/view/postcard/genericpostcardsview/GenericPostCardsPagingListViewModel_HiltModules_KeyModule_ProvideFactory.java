/*
 * Supplies the String key that Hilt uses for GenericPostCardsPagingListViewModel by delegating to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance kept in
 * InstanceHolder.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a missing key fails at
    // this point and not later.
    return Preconditions.checkNotNullFromProvides(GenericPostCardsPagingListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded. The JVM does that exactly once and
     * thread-safely, so create needs no locking.
     */
    private static final GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static GenericPostCardsPagingListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
