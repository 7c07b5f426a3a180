/*
 * Sets the intercomMessages field of TeamJoinStatusPostCardView. The provider given to create is
 * stored and queried once in each injectMembers call. The result is passed to
 * injectIntercomMessages, which assigns the field directly.
 */
package com.beltetia.ui.view.postcard;

import com.beltetia.ui.util.controllers.IntercomMessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeamJoinStatusPostCardView_MembersInjector implements MembersInjector<TeamJoinStatusPostCardView> {
  /**
   * Resolved lazily: nothing is requested until injectMembers runs.
   */
  private final Provider<IntercomMessages> intercomMessagesProvider;

  private TeamJoinStatusPostCardView_MembersInjector(
      Provider<IntercomMessages> intercomMessagesProvider) {
    this.intercomMessagesProvider = intercomMessagesProvider;
  }

  @Override
  public void injectMembers(TeamJoinStatusPostCardView instance) {
    // One provider call per injected view.
    injectIntercomMessages(instance, intercomMessagesProvider.get());
  }

  public static MembersInjector<TeamJoinStatusPostCardView> create(
      Provider<IntercomMessages> intercomMessagesProvider) {
    return new TeamJoinStatusPostCardView_MembersInjector(intercomMessagesProvider);
  }

  @InjectedFieldSignature("com.beltetia.ui.view.postcard.TeamJoinStatusPostCardView.intercomMessages")
  public static void injectIntercomMessages(TeamJoinStatusPostCardView instance,
      IntercomMessages intercomMessages) {
    // Replaces whatever the field held; the field must not be private for this write to compile.
    instance.intercomMessages = intercomMessages;
  }
}
