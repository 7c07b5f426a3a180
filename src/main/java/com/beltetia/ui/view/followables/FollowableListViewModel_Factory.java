package com.beltetia.ui.view.followables;

import com.beltetia.lib.PagingSourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowableListViewModel_Factory implements Factory<FollowableListViewModel> {
  private final Provider<PagingSourceProvider<FollowableListPagingSource>> notificationPagingSourceProvider;

  public FollowableListViewModel_Factory(
      Provider<PagingSourceProvider<FollowableListPagingSource>> notificationPagingSourceProvider) {
    this.notificationPagingSourceProvider = notificationPagingSourceProvider;
  }

  @Override
  public FollowableListViewModel get() {
    return newInstance(notificationPagingSourceProvider.get());
  }

  public static FollowableListViewModel_Factory create(
      Provider<PagingSourceProvider<FollowableListPagingSource>> notificationPagingSourceProvider) {
    return new FollowableListViewModel_Factory(notificationPagingSourceProvider);
  }

  public static FollowableListViewModel newInstance(
      PagingSourceProvider<FollowableListPagingSource> notificationPagingSourceProvider) {
    return new FollowableListViewModel(notificationPagingSourceProvider);
  }
}
