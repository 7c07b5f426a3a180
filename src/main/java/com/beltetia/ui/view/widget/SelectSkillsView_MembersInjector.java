/*
 * Fills SelectSkillsView's injected currentUserInteractor field. create stores a provider, and
 * injectMembers takes one CurrentUserInteractor from it per call and passes it to the static
 * injectCurrentUserInteractor, which assigns the field directly.
 */
package com.beltetia.ui.view.widget;

import com.beltetia.domain.currentuser.CurrentUserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectSkillsView_MembersInjector implements MembersInjector<SelectSkillsView> {
  private final Provider<CurrentUserInteractor> currentUserInteractorProvider;

  private SelectSkillsView_MembersInjector(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    this.currentUserInteractorProvider = currentUserInteractorProvider;
  }

  public static MembersInjector<SelectSkillsView> create(
      Provider<CurrentUserInteractor> currentUserInteractorProvider) {
    return new SelectSkillsView_MembersInjector(currentUserInteractorProvider);
  }

  @Override
  public void injectMembers(SelectSkillsView instance) {
    // The provider is read each time injectMembers runs, so injecting the same view twice may
    // assign a different interactor if the provider is unscoped.
    injectCurrentUserInteractor(instance, currentUserInteractorProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.widget.SelectSkillsView.currentUserInteractor")
  public static void injectCurrentUserInteractor(SelectSkillsView instance,
      CurrentUserInteractor currentUserInteractor) {
    // This is a direct write from another class, so the field must not be private in
    // SelectSkillsView.
    instance.currentUserInteractor = currentUserInteractor;
  }
}
