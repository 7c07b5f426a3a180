/*
 * Sets a FeedStoriesFragment's dependencies: the current-user interactor it inherits and its own
 * view model factory. The create method wraps one provider per dependency. injectMembers takes one
 * value from each provider and hands it to a static setter that writes the field directly. Only
 * the setter for the fragment's own field lives here.
 */
package com.beltetia.ui.view.feedstories;

import androidx.lifecycle.ViewModelProvider;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedStoriesFragment_MembersInjector implements MembersInjector<FeedStoriesFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeedStoriesFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedStoriesFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FeedStoriesFragment_MembersInjector(currentUserInteractorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedStoriesFragment instance) {
    // The interactor field is set through BaseFragment_MembersInjector, and it is set before the
    // fragment's own viewModelFactory field.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.feedstories.FeedStoriesFragment.viewModelFactory")
  public static void injectViewModelFactory(FeedStoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment; the view model factory is taken as given from the provider or caller.
    instance.viewModelFactory = viewModelFactory;
  }
}
