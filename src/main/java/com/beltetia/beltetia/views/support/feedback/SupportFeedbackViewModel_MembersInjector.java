/*
 * Injects a user API, a team API and a ReportPlayer into a SupportFeedbackViewModel from three
 * stored providers. Each injectMembers call takes one value from each provider and hands it to a
 * static helper that assigns the matching field. Because the helpers are static, they can also set
 * a single field without an injector.
 */
package com.beltetia.beltetia.views.support.feedback;

import com.beltetia.data.service.TeamApiImpl;
import com.beltetia.data.service.UserAPIImpl;
import com.beltetia.domain.interactor.ReportPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportFeedbackViewModel_MembersInjector implements MembersInjector<SupportFeedbackViewModel> {
  /**
   * Only the providers are held; their values are fetched inside injectMembers.
   */
  private final Provider<UserAPIImpl> userAPIProvider;

  private final Provider<TeamApiImpl> teamAPIProvider;

  private final Provider<ReportPlayer> reportPlayerProvider;

  public SupportFeedbackViewModel_MembersInjector(Provider<UserAPIImpl> userAPIProvider,
      Provider<TeamApiImpl> teamAPIProvider, Provider<ReportPlayer> reportPlayerProvider) {
    this.userAPIProvider = userAPIProvider;
    this.teamAPIProvider = teamAPIProvider;
    this.reportPlayerProvider = reportPlayerProvider;
  }

  public static MembersInjector<SupportFeedbackViewModel> create(Provider<UserAPIImpl> userAPIProvider,
      Provider<TeamApiImpl> teamAPIProvider, Provider<ReportPlayer> reportPlayerProvider) {
    return new SupportFeedbackViewModel_MembersInjector(userAPIProvider, teamAPIProvider, reportPlayerProvider);
  }

  @Override
  public void injectMembers(SupportFeedbackViewModel instance) {
    // Fields are set in a fixed order: user API, then team API, then report player. No value is
    // checked for null.
    injectUserAPI(instance, userAPIProvider.get());
    injectTeamAPI(instance, teamAPIProvider.get());
    injectReportPlayer(instance, reportPlayerProvider.get());
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel.userAPI")
  public static void injectUserAPI(SupportFeedbackViewModel instance, UserAPIImpl userAPI) {
    instance.userAPI = userAPI;
  }

  @InjectedFieldSignature("com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel.teamAPI")
  public static void injectTeamAPI(SupportFeedbackViewModel instance, TeamApiImpl teamAPI) {
    instance.teamAPI = teamAPI;
  }

  /**
   * The annotation names the field this helper assigns; that field must be non-private for the
   * direct write to compile.
   */
  @InjectedFieldSignature("com.beltetia.beltetia.views.support.feedback.SupportFeedbackViewModel.reportPlayer")
  public static void injectReportPlayer(SupportFeedbackViewModel instance,
      ReportPlayer reportPlayer) {
    instance.reportPlayer = reportPlayer;
  }
}
