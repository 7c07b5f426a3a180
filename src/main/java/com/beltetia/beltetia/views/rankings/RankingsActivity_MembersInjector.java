/*
 * Fills the injectable fields of a RankingsActivity from two Dagger providers. create only stores
 * the providers. Each injectMembers call takes one value from each provider: the current-user
 * field is set through the base activity's injector, and the invite controller is set here.
 */
package com.beltetia.beltetia.views.rankings;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RankingsActivity_MembersInjector implements MembersInjector<RankingsActivity> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private RankingsActivity_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<RankingsActivity> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new RankingsActivity_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(RankingsActivity instance) {
    // The superclass field is filled first, through BaseActivity_MembersInjector. get() is called
    // once per injection, so whether two activities share an instance depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.rankings.RankingsActivity.inviteController")
  public static void injectInviteController(RankingsActivity instance,
      InviteController inviteController) {
    // This assigns the field directly, so inviteController must be visible to this class. Because
    // the method is static, a caller can inject a ready value without any provider.
    instance.inviteController = inviteController;
  }
}
