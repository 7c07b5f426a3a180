/*
 * Fills the two injected fields of an EndorseMatchSkillMultiplePostCardView, the match-endorsement
 * handler and the post-card interactor, each from its own Dagger provider. The constructor and
 * create keep the providers. injectMembers pulls one value from each provider and passes it to a
 * static setter per field, so either field can also be set on its own.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.domain.interactor.PostCardInteractor;
import com.beltetia.domain.interactor.PostMatchEndorsements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EndorseMatchSkillMultiplePostCardView_MembersInjector implements MembersInjector<EndorseMatchSkillMultiplePostCardView> {
  private final Provider<PostMatchEndorsements> postMatchEndorsementsProvider;

  private final Provider<PostCardInteractor> postCardInteractorProvider;

  public EndorseMatchSkillMultiplePostCardView_MembersInjector(
      Provider<PostMatchEndorsements> postMatchEndorsementsProvider,
      Provider<PostCardInteractor> postCardInteractorProvider) {
    this.postMatchEndorsementsProvider = postMatchEndorsementsProvider;
    this.postCardInteractorProvider = postCardInteractorProvider;
  }

  @Override
  public void injectMembers(EndorseMatchSkillMultiplePostCardView instance) {
    // Fetches endorsements first and the interactor second, each with a separate get() call.
    // Whether the instances are new or shared is decided by the providers.
    injectPostMatchEndorsements(instance, postMatchEndorsementsProvider.get());
    injectPostCardInteractor(instance, postCardInteractorProvider.get());
  }

  /**
   * Static factory that builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<EndorseMatchSkillMultiplePostCardView> create(
      Provider<PostMatchEndorsements> postMatchEndorsementsProvider,
      Provider<PostCardInteractor> postCardInteractorProvider) {
    return new EndorseMatchSkillMultiplePostCardView_MembersInjector(postMatchEndorsementsProvider, postCardInteractorProvider);
  }

  /**
   * Assigns the field without any check, so a null from the provider would be stored as is. The
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView.postCardInteractor")
  public static void injectPostCardInteractor(EndorseMatchSkillMultiplePostCardView instance,
      PostCardInteractor postCardInteractor) {
    instance.postCardInteractor = postCardInteractor;
  }

  /**
   * The field must not be private for this direct write to compile. The annotation records which
   * field is filled.
   */
  @InjectedFieldSignature("com.beltetia.ui.view.postcard.EndorseMatchSkillMultiplePostCardView.postMatchEndorsements")
  public static void injectPostMatchEndorsements(EndorseMatchSkillMultiplePostCardView instance,
      PostMatchEndorsements postMatchEndorsements) {
    instance.postMatchEndorsements = postMatchEndorsements;
  }
}
