/*
 * Supplies PostCardAPIImpl objects to Dagger. Each get call resolves both the PostCardAPI and
 * PostCardGqlApi providers and passes them, in that order, to a new PostCardAPIImpl.
 */
package com.beltetia.data.service;

import com.beltetia.data.retrofit.service.PostCardAPI;
import com.beltetia.data.retrofit.service.PostCardGqlApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PostCardAPIImpl_Factory implements Factory<PostCardAPIImpl> {
  private final Provider<PostCardAPI> postcardAPIProvider;

  private final Provider<PostCardGqlApi> postcardGqlApiProvider;

  public PostCardAPIImpl_Factory(Provider<PostCardAPI> postcardAPIProvider,
      Provider<PostCardGqlApi> postcardGqlApiProvider) {
    this.postcardAPIProvider = postcardAPIProvider;
    this.postcardGqlApiProvider = postcardGqlApiProvider;
  }

  @Override
  public PostCardAPIImpl get() {
    // Both dependencies are resolved on every call, so whether instances share them depends on the
    // providers' scopes.
    return newInstance(postcardAPIProvider.get(), postcardGqlApiProvider.get());
  }

  public static PostCardAPIImpl_Factory create(Provider<PostCardAPI> postcardAPIProvider,
      Provider<PostCardGqlApi> postcardGqlApiProvider) {
    return new PostCardAPIImpl_Factory(postcardAPIProvider, postcardGqlApiProvider);
  }

  public static PostCardAPIImpl newInstance(PostCardAPI postcardAPI,
      PostCardGqlApi postcardGqlApi) {
    return new PostCardAPIImpl(postcardAPI, postcardGqlApi);
  }
}
