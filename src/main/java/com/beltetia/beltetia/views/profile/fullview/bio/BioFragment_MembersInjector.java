/*
 * Fills BioFragment's bioPresenter field for Dagger. injectMembers takes one BioPresenter from the
 * held provider and passes it to the static injectBioPresenter, which just assigns the field.
 */
package com.beltetia.beltetia.views.profile.fullview.bio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BioFragment_MembersInjector implements MembersInjector<BioFragment> {
  private final Provider<BioPresenter> bioPresenterProvider;

  public BioFragment_MembersInjector(Provider<BioPresenter> bioPresenterProvider) {
    this.bioPresenterProvider = bioPresenterProvider;
  }

  public static MembersInjector<BioFragment> create(
      Provider<BioPresenter> bioPresenterProvider) {
    return new BioFragment_MembersInjector(bioPresenterProvider);
  }

  @Override
  public void injectMembers(BioFragment instance) {
    // The provider is asked once per call, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns next.
    injectBioPresenter(instance, bioPresenterProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.profile.fullview.bio.BioFragment.bioPresenter")
  public static void injectBioPresenter(BioFragment instance, BioPresenter bioPresenter) {
    instance.bioPresenter = bioPresenter;
  }
}
