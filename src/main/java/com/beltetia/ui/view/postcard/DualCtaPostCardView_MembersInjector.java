/*
 * Sets a DualCtaPostCardView's post-card interactor from a Dagger provider. injectMembers obtains
 * one value per call, and the static injectPostCardInteractor assigns it, so callers can also use
 * that method alone.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.interactor.PostCardInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DualCtaPostCardView_MembersInjector implements MembersInjector<DualCtaPostCardView> {
  private final Provider<PostCardInteractor> postCardInteractorProvider;

  public DualCtaPostCardView_MembersInjector(Provider<PostCardInteractor> postCardInteractorProvider) {
    this.postCardInteractorProvider = postCardInteractorProvider;
  }

  @Override
  public void injectMembers(DualCtaPostCardView instance) {
    // A fresh get() happens per view, so sharing between cards follows the provider's scoping.
    injectPostCardInteractor(instance, postCardInteractorProvider.get());
  }

  public static MembersInjector<DualCtaPostCardView> create(
      Provider<PostCardInteractor> postCardInteractorProvider) {
    return new DualCtaPostCardView_MembersInjector(postCardInteractorProvider);
  }

  /**
   * Direct field write: postCardInteractor must be visible within this package. The annotation
   * ties the method to that field's full name.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.DualCtaPostCardView.postCardInteractor")
  public static void injectPostCardInteractor(DualCtaPostCardView instance,
      PostCardInteractor postCardInteractor) {
    instance.postCardInteractor = postCardInteractor;
  }
}
