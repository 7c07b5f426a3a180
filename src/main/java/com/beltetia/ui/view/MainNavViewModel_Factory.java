/*
 * Creates MainNavViewModel objects for Dagger. get resolves an InviteController from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.beltetia.ui.view;

import com.beltetia.ui.util.controllers.InviteController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get call builds a separate MainNavViewModel with whatever InviteController the
 * provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainNavViewModel_Factory implements Factory<MainNavViewModel> {
  private final Provider<InviteController> inviteControllerProvider;

  private MainNavViewModel_Factory(Provider<InviteController> inviteControllerProvider) {
    this.inviteControllerProvider = inviteControllerProvider;
  }

  @Override
  public MainNavViewModel get() {
    return newInstance(inviteControllerProvider.get());
  }

  public static MainNavViewModel_Factory create(
      Provider<InviteController> inviteControllerProvider) {
    return new MainNavViewModel_Factory(inviteControllerProvider);
  }

  public static MainNavViewModel newInstance(InviteController inviteController) {
    return new MainNavViewModel(inviteController);
  }
}
