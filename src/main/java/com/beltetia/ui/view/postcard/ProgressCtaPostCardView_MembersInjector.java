/*
 * Fills the postCardInteractor field of an already constructed ProgressCtaPostCardView from a
 * Provider. The constructor and create only store the provider. Each injectMembers call asks it
 * for an instance, so whether views share one interactor depends on how that provider is scoped.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.interactor.PostCardInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProgressCtaPostCardView_MembersInjector implements MembersInjector<ProgressCtaPostCardView> {
  private final Provider<PostCardInteractor> postCardInteractorProvider;

  public ProgressCtaPostCardView_MembersInjector(
      Provider<PostCardInteractor> postCardInteractorProvider) {
    this.postCardInteractorProvider = postCardInteractorProvider;
  }

  public static MembersInjector<ProgressCtaPostCardView> create(
      Provider<PostCardInteractor> postCardInteractorProvider) {
    return new ProgressCtaPostCardView_MembersInjector(postCardInteractorProvider);
  }

  @Override
  public void injectMembers(ProgressCtaPostCardView instance) {
    // Calling get here rather than in the constructor means no interactor is obtained until a view
    // is actually injected.
    injectPostCardInteractor(instance, postCardInteractorProvider.get());
  }

  /**
   * Public and static so other injection code can set the field without an injector instance; this
   * needs the field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.ProgressCtaPostCardView.postCardInteractor")
  public static void injectPostCardInteractor(ProgressCtaPostCardView instance,
      PostCardInteractor postCardInteractor) {
    instance.postCardInteractor = postCardInteractor;
  }
}
