/*
 * Fills the staticData field of PreMatchSkillsPostCardView. create stores a StaticData provider.
 * injectMembers takes one value from it per call and passes it to injectStaticData, which assigns
 * the field.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.models.staticdata.StaticData;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PreMatchSkillsPostCardView_MembersInjector implements MembersInjector<PreMatchSkillsPostCardView> {
  /**
   * Held unresolved until an instance is injected.
   */
  private final Provider<StaticData> staticDataProvider;

  private PreMatchSkillsPostCardView_MembersInjector(Provider<StaticData> staticDataProvider) {
    this.staticDataProvider = staticDataProvider;
  }

  @Override
  public void injectMembers(PreMatchSkillsPostCardView instance) {
    injectStaticData(instance, staticDataProvider.get());
  }

  /**
   * The sole factory, since the constructor is private.
   */
  public static MembersInjector<PreMatchSkillsPostCardView> create(
      Provider<StaticData> staticDataProvider) {
    return new PreMatchSkillsPostCardView_MembersInjector(staticDataProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.PreMatchSkillsPostCardView.staticData")
  public static void injectStaticData(PreMatchSkillsPostCardView instance, StaticData staticData) {
    // A direct write into a non-private field of the view; any earlier value is replaced.
    instance.staticData = staticData;
  }
}
