/*
 * Builds CreatePostProgressViewModel instances from a provider of the Application. Each get() asks
 * the provider for an Application and passes it to newInstance, so every call yields a new view
 * model and the factory keeps none. The constructor is private, so create() is the only way to
 * obtain a factory.
 */
package com.beltetia.ui.view.feedposts.progress;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePostProgressViewModel_Factory implements Factory<CreatePostProgressViewModel> {
  private final Provider<Application> applicationProvider;

  private CreatePostProgressViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatePostProgressViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CreatePostProgressViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new CreatePostProgressViewModel_Factory(applicationProvider);
  }

  /**
   * Skips the provider entirely: the caller passes the Application, and it goes straight to the
   * view model constructor.
   */
  public static CreatePostProgressViewModel newInstance(Application application) {
    return new CreatePostProgressViewModel(application);
  }
}
