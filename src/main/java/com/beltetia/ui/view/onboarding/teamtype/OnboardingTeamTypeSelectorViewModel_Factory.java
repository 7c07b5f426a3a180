/*
 * Creates OnboardingTeamTypeSelectorViewModel, which takes no dependencies, so the factory holds
 * no providers. get calls newInstance, which always builds a new view model.
 */
package com.beltetia.ui.view.onboarding.teamtype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingTeamTypeSelectorViewModel_Factory implements Factory<OnboardingTeamTypeSelectorViewModel> {
  @Override
  public OnboardingTeamTypeSelectorViewModel get() {
    return newInstance();
  }

  public static OnboardingTeamTypeSelectorViewModel_Factory create() {
    // Returns one shared factory, since a factory with no state needs only one instance; the
    // holder class creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingTeamTypeSelectorViewModel newInstance() {
    return new OnboardingTeamTypeSelectorViewModel();
  }

  public static final class InstanceHolder {
    public static final OnboardingTeamTypeSelectorViewModel_Factory INSTANCE = new OnboardingTeamTypeSelectorViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
