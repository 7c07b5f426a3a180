/*
 * Fills FollowView's followController and currentUserInteractor fields after the view already
 * exists. create stores one provider per field. injectMembers pulls a value from each provider and
 * assigns it through the static inject methods, follow controller first. Those methods write the
 * fields directly from this class, so the fields must stay visible within the package and keep the
 * names and types recorded in the InjectedFieldSignature annotations.
 */
package com.beltetia.ui.view.widget.followitem;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.interactor.FollowInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FollowView_MembersInjector implements MembersInjector<FollowView> {
  /**
   * Named after the followController field it fills, but it supplies a FollowInteractor.
   */
  private final Provider<FollowInteractor> followControllerProvider;

  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private FollowView_MembersInjector(Provider<FollowInteractor> followControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.followControllerProvider = followControllerProvider;
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<FollowView> create(
      Provider<FollowInteractor> followControllerProvider,
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new FollowView_MembersInjector(followControllerProvider, currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(FollowView instance) {
    // Each call pulls fresh values from the providers. Injecting the same view twice may therefore
    // replace its fields with other instances, depending on how the providers are scoped.
    injectFollowController(instance, followControllerProvider.get());
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.widget.followitem.FollowView.followController")
  public static void injectFollowController(FollowView instance,
      FollowInteractor followController) {
    // Also callable on its own, so one field can be set without the other.
    instance.followController = followController;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.widget.followitem.FollowView.currentUserInteractor")
  public static void injectCurrentUserInteractor(FollowView instance,
      CurrentUserInteractor currentUserInteractor) {
    instance.currentUserInteractor = currentUserInteractor;
  }
}
