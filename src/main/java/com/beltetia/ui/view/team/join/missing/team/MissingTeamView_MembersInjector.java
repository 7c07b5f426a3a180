/*
 * Fills the staticData field of a MissingTeamView from a single provider, fetching a fresh value
 * on each injectMembers call. The value is assigned through the static injectStaticData, which
 * writes the field directly, so the field must be visible within the package.
 */
package com.beltetia.ui.view.team.join.missing.team;

import com.beltetia.domain.models.staticdata.StaticData;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingTeamView_MembersInjector implements MembersInjector<MissingTeamView> {
  private final Provider<StaticData> staticDataProvider;

  private MissingTeamView_MembersInjector(Provider<StaticData> staticDataProvider) {
    this.staticDataProvider = staticDataProvider;
  }

  public static MembersInjector<MissingTeamView> create(Provider<StaticData> staticDataProvider) {
    return new MissingTeamView_MembersInjector(staticDataProvider);
  }

  @Override
  public void injectMembers(MissingTeamView instance) {
    injectStaticData(instance, staticDataProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.ui.view.team.join.missing.team.MissingTeamView.staticData")
  public static void injectStaticData(MissingTeamView instance, StaticData staticData) {
    instance.staticData = staticData;
  }
}
