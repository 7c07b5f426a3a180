/*
 * Fills a GalleryFragment's injectable fields from two providers. A caller builds the injector
 * with create or the constructor, then calls injectMembers for each fragment. Every call asks both
 * providers for a value at that moment, sets the current-user interactor through the base
 * fragment's injector, and then sets the view-model factory. The static injectViewModelFactory can
 * set that one field alone, without the providers.
 */
package com.beltetia.ui.view.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  /**
   * Read only inside injectMembers, so each injection gets whatever this provider returns at that
   * moment.
   */
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GalleryFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GalleryFragment_MembersInjector(currentUserInteractorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // The superclass field is written first. The subclass field is written afterwards on the next
    // line.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.gallery.GalleryFragment.viewModelFactory")
  public static void injectViewModelFactory(GalleryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write. It compiles only while viewModelFactory stays visible to this
    // class, so making that field private would break it.
    instance.viewModelFactory = viewModelFactory;
  }
}
