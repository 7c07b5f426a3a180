/*
 * Dagger factory that builds PagingSourceProvider instances from an injected Provider of a paging
 * source type. get, create and newInstance all end in the same constructor call.
 */
package com.beltetia.lib;

import androidx.paging.PagingSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PagingSourceProvider_Factory<T extends PagingSource<?, ?>> implements Factory<PagingSourceProvider<T>> {
  private final Provider<T> pagingSourceProvider;

  public PagingSourceProvider_Factory(Provider<T> pagingSourceProvider) {
    this.pagingSourceProvider = pagingSourceProvider;
  }

  @Override
  public PagingSourceProvider<T> get() {
    // Passes the Provider itself rather than a paging source taken from it, so each get returns a
    // fresh PagingSourceProvider that shares the one Provider.
    return newInstance(pagingSourceProvider);
  }

  public static <T extends PagingSource<?, ?>> PagingSourceProvider_Factory<T> create(
      Provider<T> pagingSourceProvider) {
    return new PagingSourceProvider_Factory<T>(pagingSourceProvider);
  }

  public static <T extends PagingSource<?, ?>> PagingSourceProvider<T> newInstance(
      Provider<T> pagingSourceProvider) {
    return new PagingSourceProvider<T>(pagingSourceProvider);
  }
}
