/*
 * Builds CreatePostViewModel instances from an Application, a FeedInteractor and a
 * CurrentUserInteractor. create stores the three providers, and get reads each once and forwards
 * the values to newInstance, which calls the constructor. Callers that already hold the three
 * values can use newInstance directly.
 */
package com.beltetia.ui.view.media.upload.post;

import android.app.Application;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.FeedInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeedInteractor> feedInteractorProvider;

  private final Provider<CurrentUserInteractor> currUserInteractorProvider;

  private CreatePostViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeedInteractor> feedInteractorProvider,
      Provider<CurrentUserInteractor> currUserInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.feedInteractorProvider = feedInteractorProvider;
    this.currUserInteractorProvider = currUserInteractorProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // Arguments follow newInstance's parameter order: application, feed interactor, then
    // current-user interactor. The three types differ, so a swapped order would not compile.
    return newInstance(applicationProvider.get(), feedInteractorProvider.get(), currUserInteractorProvider.get());
  }

  public static CreatePostViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeedInteractor> feedInteractorProvider,
      Provider<CurrentUserInteractor> currUserInteractorProvider) {
    return new CreatePostViewModel_Factory(applicationProvider, feedInteractorProvider, currUserInteractorProvider);
  }

  public static CreatePostViewModel newInstance(Application application,
      FeedInteractor feedInteractor, CurrentUserInteractor currUserInteractor) {
    // A new view model on every call; nothing is cached here.
    return new CreatePostViewModel(application, feedInteractor, currUserInteractor);
  }
}
