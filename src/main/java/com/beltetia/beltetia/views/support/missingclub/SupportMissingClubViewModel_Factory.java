/*
 * Builds a SupportMissingClubViewModel whose only dependency is a ClubAPI taken from the stored
 * provider. create() wraps the provider, get() resolves it and passes the result to newInstance(),
 * and newInstance() calls the constructor. No view model is kept, so each get() constructs a new
 * one.
 */
package com.beltetia.beltetia.views.support.missingclub;

import com.beltetia.data.retrofit.service.ClubAPI;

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
public final class SupportMissingClubViewModel_Factory implements Factory<SupportMissingClubViewModel> {
  private final Provider<ClubAPI> clubAPIProvider;

  private SupportMissingClubViewModel_Factory(Provider<ClubAPI> clubAPIProvider) {
    this.clubAPIProvider = clubAPIProvider;
  }

  @Override
  public SupportMissingClubViewModel get() {
    // The ClubAPI provider is asked again on every call. Whether that yields a shared ClubAPI
    // depends on its binding, not on this factory.
    return newInstance(clubAPIProvider.get());
  }

  public static SupportMissingClubViewModel_Factory create(Provider<ClubAPI> clubAPIProvider) {
    return new SupportMissingClubViewModel_Factory(clubAPIProvider);
  }

  public static SupportMissingClubViewModel newInstance(ClubAPI clubAPI) {
    return new SupportMissingClubViewModel(clubAPI);
  }
}
