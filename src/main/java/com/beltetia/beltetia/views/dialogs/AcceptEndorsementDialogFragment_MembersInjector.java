/*
 * Supplies the fragment's endorseController field from a Provider. injectMembers calls
 * Provider.get on each call and assigns the value through the static injectEndorseController,
 * which callers can also use directly with a controller they already hold.
 */
package com.beltetia.beltetia.views.dialogs;

import com.beltetia.data.util.controllers.EndorseController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AcceptEndorsementDialogFragment_MembersInjector implements MembersInjector<AcceptEndorsementDialogFragment> {
  private final Provider<EndorseController> endorseControllerProvider;

  public AcceptEndorsementDialogFragment_MembersInjector(
      Provider<EndorseController> endorseControllerProvider) {
    this.endorseControllerProvider = endorseControllerProvider;
  }

  public static MembersInjector<AcceptEndorsementDialogFragment> create(
      Provider<EndorseController> endorseControllerProvider) {
    return new AcceptEndorsementDialogFragment_MembersInjector(endorseControllerProvider);
  }

  @Override
  public void injectMembers(AcceptEndorsementDialogFragment instance) {
    // The fragment's endorseController must be set here before dismiss() or a button tap, since
    // both use it without a null check.
    injectEndorseController(instance, endorseControllerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment.endorseController")
  public static void injectEndorseController(AcceptEndorsementDialogFragment instance,
      EndorseController endorseController) {
    instance.endorseController = endorseController;
  }
}
