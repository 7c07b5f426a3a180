/*
 * Fills the injected fields of an InviteContactsFragment from three providers. create wraps the
 * providers, and every injectMembers call asks each provider for a value. It first sets the
 * inherited current-user interactor through the base fragment's injector, then sets this
 * fragment's invite controller and static data by direct field writes. Because these are plain
 * field assignments, those fields must stay visible to this package and keep their names.
 */
package com.beltetia.ui.view.onboarding.teaminvite;

import com.beltetia.domain.currentuser.CurrentUserInteractor;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.ui.util.controllers.InviteController;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteContactsFragment_MembersInjector implements MembersInjector<InviteContactsFragment> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private final Provider<InviteController> inviteControllerProvider;

  private final Provider<StaticData> staticDataProvider;

  private InviteContactsFragment_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<StaticData> staticDataProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
    this.inviteControllerProvider = inviteControllerProvider;
    this.staticDataProvider = staticDataProvider;
  }

  public static MembersInjector<InviteContactsFragment> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider,
      Provider<InviteController> inviteControllerProvider,
      Provider<StaticData> staticDataProvider) {
    return new InviteContactsFragment_MembersInjector(currentUserInteractorProvider, inviteControllerProvider, staticDataProvider);
  }

  @Override
  public void injectMembers(InviteContactsFragment instance) {
    // Delegates the inherited current-user field to the base fragment's injector, so this class
    // writes only fields the fragment itself declares.
    BaseFragment_MembersInjector.injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
    injectInviteController(instance, inviteControllerProvider.get());
    injectStaticData(instance, staticDataProvider.get());
  }

  /**
   * Static, so other generated code can set this one field on its own; the annotation records
   * exactly which field is written.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.teaminvite.InviteContactsFragment.inviteController")
  public static void injectInviteController(InviteContactsFragment instance,
      InviteController inviteController) {
    instance.inviteController = inviteController;
  }

  @InjectedFieldSignature("com.beltetia.ui.view.onboarding.teaminvite.InviteContactsFragment.staticData")
  public static void injectStaticData(InviteContactsFragment instance, StaticData staticData) {
    instance.staticData = staticData;
  }
}
