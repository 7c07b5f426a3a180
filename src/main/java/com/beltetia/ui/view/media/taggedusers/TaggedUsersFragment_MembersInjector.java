/*
 * Fills the dependency fields of a TaggedUsersFragment. The constructor or create stores two
 * providers, and injectMembers takes one value from each and writes it into the instance: first
 * the current-user interactor declared on the base fragment, then the invite controller.
 */
package com.beltetia.ui.view.media.taggedusers;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TaggedUsersFragment_MembersInjector implements MembersInjector<TaggedUsersFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  public TaggedUsersFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
  }

  public static MembersInjector<TaggedUsersFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider) {
    return new TaggedUsersFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider);
  }

  @Override
  public void injectMembers(TaggedUsersFragment instance) {
    // The base fragment's field is set through that class's own static setter, so its assignment
    // lives in one place; each provider's get runs on every injectMembers call, so whether values
    // are shared depends on the providers passed in.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package rather than private; the
   * annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment.inviteController")
  public static void injectInviteController(TaggedUsersFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }
}
