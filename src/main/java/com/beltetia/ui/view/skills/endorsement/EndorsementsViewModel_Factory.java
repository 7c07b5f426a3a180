/*
 * Builds EndorsementsViewModel instances for Dagger from a SkillsInteractor and a
 * SavedStateHandle. The static create method wraps the two providers once. Each get call then
 * resolves both providers and passes them to newInstance, so every call constructs a new view
 * model. Any sharing of the two dependencies depends only on the providers themselves.
 */
package com.beltetia.ui.view.skills.endorsement;

import androidx.lifecycle.SavedStateHandle;

import com.beltetia.domain.interactor.SkillsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndorsementsViewModel_Factory implements Factory<EndorsementsViewModel> {
  private final Provider<SkillsInteractor> skillsInteractorProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private EndorsementsViewModel_Factory(
      Provider<SkillsInteractor> skillsInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.skillsInteractorProvider = skillsInteractorProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public EndorsementsViewModel get() {
    // Providers are resolved here rather than in the constructor, so neither dependency is
    // requested until a view model is actually built.
    return newInstance(skillsInteractorProvider.get(), stateProvider.get());
  }

  public static EndorsementsViewModel_Factory create(
      Provider<SkillsInteractor> skillsInteractorProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new EndorsementsViewModel_Factory(skillsInteractorProvider, stateProvider);
  }

  // Constructs the view model directly; get uses it, and callers that already hold both
  // dependencies can skip the providers.
  public static EndorsementsViewModel newInstance(SkillsInteractor skillsInteractor,
      SavedStateHandle state) {
    return new EndorsementsViewModel(skillsInteractor, state);
  }
}
