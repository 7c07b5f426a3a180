package com.beltetia.beltetia;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.beltetia.beltetia.injection.module.ApiClientModule;
import com.beltetia.beltetia.injection.module.AppModule;
import com.beltetia.beltetia.injection.module.DataModule;
import com.beltetia.beltetia.utils.controllers.ControllersModule;
import com.beltetia.beltetia.views.rankings.RankingsPagerFragment;
import com.beltetia.beltetia.views.rankings.list.RankingListFragment;
import com.beltetia.beltetia.views.settings.preferences.SettingsPreferencesFragment;
import com.beltetia.beltetia.views.support.matchissues.SupportMatchIssuesFragment;
import com.beltetia.beltetia.views.teampreview.TeamPreviewFragment;
import com.beltetia.ui.view.invite.fragment.TeamInviteFragment;
import com.beltetia.ui.view.media.selectmatch.SelectMatchFragment;
import com.beltetia.ui.view.media.selectmatch.SelectMatchesOwnerFragment;
import com.beltetia.ui.view.media.selectvideo.SelectSkillVideoFragment;
import com.beltetia.ui.view.media.show.ShowPlaylistFragment;
import com.beltetia.ui.view.media.taggedusers.TaggedUsersFragment;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersFragment;
import com.beltetia.ui.view.media.upload.SelectAnnotatedUsersSearchFragment;
import com.beltetia.ui.view.media.upload.TeamSelectAnnotatedUsersListFragment;
import com.beltetia.ui.view.media.upload.skills.SelectHashtagsFragment;
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment;
import com.beltetia.ui.view.membership.WelcomeMemberFragment;
import com.beltetia.ui.view.onboarding.role.SelectRoleFragment;
import com.beltetia.ui.view.onboarding.role.SelectSupporterTypeFragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess1Fragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcess3Fragment;
import com.beltetia.ui.view.opportunities.selectionProcess.SelectionProcessFragment;
import com.beltetia.ui.view.opportunities.selectionProcess.ShowcaseYourselfValuePropositionFragment;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment;
import com.beltetia.ui.view.player.SupportPlayerFragment;
import com.beltetia.ui.view.profile.SupporterEmptyStateMainNavigationFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsListFragment;
import com.beltetia.ui.view.search.SearchFragment;
import com.beltetia.ui.view.search.SearchPageFragment;
import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment;
import com.beltetia.ui.view.shortlist.ShortlistFragment;
import com.beltetia.ui.view.shortlist.ShortlistPageFragment;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment;
import com.beltetia.ui.view.support.ReportPlayerSelectionFragment;
import com.beltetia.ui.view.supportRequest.SupportRequestFragment;
import com.beltetia.ui.view.supporters.SupporterFindPlayerFragment;
import com.beltetia.ui.view.team.TeamFragment;
import com.beltetia.ui.view.team.peerassessment.UserSelectionPeerAssessmentFragment;
import com.beltetia.ui.view.terms.TermsDialogFragment;
import com.beltetia.ui.view.terms.TermsResumeDialogFragment;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.TrophiesLockedFragment;
import com.beltetia.ui.view.trophies.detail.cabinet.locked.completed.TrophiesCompletedFragment;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root component. Every nested builder and implementation receives references to all of its
 * ancestors through its constructor. The parent chains built in this file are: root, then
 * activity-retained, then activity, then fragment, then view-with-fragment. Activity-retained also
 * parents view-model, activity also parents view, and root also parents service.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  private final ControllersModule controllersModule;

  private final DataModule dataModule;

  /**
   * Held as a field so this class and the nested ones refer to the root by the same name,
   * singletonC.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. Each public inject override only forwards the fragment to the method
   * of the same name ending in 2, keeping the interface signature apart from the injection body.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to child builders so a view-with-fragment component can reach this fragment
     * component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    @Override
    public void injectProfileViewsFragment(ProfileViewsFragment profileViewsFragment) {
      injectProfileViewsFragment2(profileViewsFragment);
    }

    @Override
    public void injectProfileViewsListFragment(
        ProfileViewsListFragment profileViewsListFragment) {
      injectProfileViewsListFragment2(profileViewsListFragment);
    }

    @Override
    public void injectRankingListFragment(RankingListFragment rankingListFragment) {
      injectRankingListFragment2(rankingListFragment);
    }

    @Override
    public void injectRankingsPagerFragment(RankingsPagerFragment rankingsPagerFragment) {
      injectRankingsPagerFragment2(rankingsPagerFragment);
    }

    @Override
    public void injectReportPlayerSelectionFragment(
        ReportPlayerSelectionFragment reportPlayerSelectionFragment) {
      injectReportPlayerSelectionFragment2(reportPlayerSelectionFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchPageFragment(SearchPageFragment searchPageFragment) {
      injectSearchPageFragment2(searchPageFragment);
    }

    @Override
    public void injectSelectAnnotatedUsersFragment(
        SelectAnnotatedUsersFragment selectAnnotatedUsersFragment) {
      injectSelectAnnotatedUsersFragment2(selectAnnotatedUsersFragment);
    }

    @Override
    public void injectSelectAnnotatedUsersSearchFragment(
        SelectAnnotatedUsersSearchFragment selectAnnotatedUsersSearchFragment) {
      injectSelectAnnotatedUsersSearchFragment2(selectAnnotatedUsersSearchFragment);
    }

    @Override
    public void injectSelectHashtagsFragment(SelectHashtagsFragment selectHashtagsFragment) {
      injectSelectHashtagsFragment2(selectHashtagsFragment);
    }

    @Override
    public void injectSelectMatchFragment(SelectMatchFragment selectMatchFragment) {
      injectSelectMatchFragment2(selectMatchFragment);
    }

    @Override
    public void injectSelectMatchesOwnerFragment(
        SelectMatchesOwnerFragment selectMatchesOwnerFragment) {
      injectSelectMatchesOwnerFragment2(selectMatchesOwnerFragment);
    }

    @Override
    public void injectSelectRoleFragment(SelectRoleFragment selectRoleFragment) {
      injectSelectRoleFragment2(selectRoleFragment);
    }

    @Override
    public void injectSelectSkillVideoFragment(
        SelectSkillVideoFragment selectSkillVideoFragment) {
      injectSelectSkillVideoFragment2(selectSkillVideoFragment);
    }

    @Override
    public void injectSelectSupporterTypeFragment(
        SelectSupporterTypeFragment selectSupporterTypeFragment) {
      injectSelectSupporterTypeFragment2(selectSupporterTypeFragment);
    }

    @Override
    public void injectSelectionProcess1Fragment(
        SelectionProcess1Fragment selectionProcess1Fragment) {
      injectSelectionProcess1Fragment2(selectionProcess1Fragment);
    }

    @Override
    public void injectSelectionProcess3Fragment(
        SelectionProcess3Fragment selectionProcess3Fragment) {
      injectSelectionProcess3Fragment2(selectionProcess3Fragment);
    }

    @Override
    public void injectSelectionProcessFragment(SelectionProcessFragment selectionProcessFragment) {
      injectSelectionProcessFragment2(selectionProcessFragment);
    }

    @Override
    public void injectSettingsPreferencesFragment(
        SettingsPreferencesFragment settingsPreferencesFragment) {
      injectSettingsPreferencesFragment2(settingsPreferencesFragment);
    }

    @Override
    public void injectSettingsTeamsFragment(SettingsTeamsFragment settingsTeamsFragment) {
      injectSettingsTeamsFragment2(settingsTeamsFragment);
    }

    @Override
    public void injectShortlistFragment(ShortlistFragment shortlistFragment) {
      injectShortlistFragment2(shortlistFragment);
    }

    @Override
    public void injectShortlistPageFragment(ShortlistPageFragment shortlistPageFragment) {
      injectShortlistPageFragment2(shortlistPageFragment);
    }

    @Override
    public void injectShowPlaylistFragment(ShowPlaylistFragment showPlaylistFragment) {
      injectShowPlaylistFragment2(showPlaylistFragment);
    }

    @Override
    public void injectShowcaseYourselfValuePropositionFragment(
        ShowcaseYourselfValuePropositionFragment showcaseYourselfValuePropositionFragment) {
      injectShowcaseYourselfValuePropositionFragment2(showcaseYourselfValuePropositionFragment);
    }

    @Override
    public void injectSkillsGalleryFragment(SkillsGalleryFragment skillsGalleryFragment) {
      injectSkillsGalleryFragment2(skillsGalleryFragment);
    }

    @Override
    public void injectSkillsOverviewFragment(SkillsOverviewFragment skillsOverviewFragment) {
      injectSkillsOverviewFragment2(skillsOverviewFragment);
    }

    @Override
    public void injectSupportMatchIssuesFragment(
        SupportMatchIssuesFragment supportMatchIssuesFragment) {
      injectSupportMatchIssuesFragment2(supportMatchIssuesFragment);
    }

    @Override
    public void injectSupportPlayerFragment(SupportPlayerFragment supportPlayerFragment) {
      injectSupportPlayerFragment2(supportPlayerFragment);
    }

    @Override
    public void injectSupportRequestFragment(SupportRequestFragment supportRequestFragment) {
      injectSupportRequestFragment2(supportRequestFragment);
    }

    @Override
    public void injectSupporterEmptyStateMainNavigationFragment(
        SupporterEmptyStateMainNavigationFragment supporterEmptyStateMainNavigationFragment) {
      injectSupporterEmptyStateMainNavigationFragment2(supporterEmptyStateMainNavigationFragment);
    }

    @Override
    public void injectSupporterFindPlayerFragment(
        SupporterFindPlayerFragment supporterFindPlayerFragment) {
      injectSupporterFindPlayerFragment2(supporterFindPlayerFragment);
    }

    @Override
    public void injectTaggedUsersFragment(TaggedUsersFragment taggedUsersFragment) {
      injectTaggedUsersFragment2(taggedUsersFragment);
    }

    @Override
    public void injectTeamFragment(TeamFragment teamFragment) {
      injectTeamFragment2(teamFragment);
    }

    @Override
    public void injectTeamInviteFragment(TeamInviteFragment teamInviteFragment) {
      injectTeamInviteFragment2(teamInviteFragment);
    }

    @Override
    public void injectTeamPreviewFragment(TeamPreviewFragment teamPreviewFragment) {
      injectTeamPreviewFragment2(teamPreviewFragment);
    }

    @Override
    public void injectTeamSelectAnnotatedUsersListFragment(
        TeamSelectAnnotatedUsersListFragment teamSelectAnnotatedUsersListFragment) {
      injectTeamSelectAnnotatedUsersListFragment2(teamSelectAnnotatedUsersListFragment);
    }

    @Override
    public void injectTermsDialogFragment(TermsDialogFragment termsDialogFragment) {
      injectTermsDialogFragment2(termsDialogFragment);
    }

    @Override
    public void injectTermsResumeDialogFragment(
        TermsResumeDialogFragment termsResumeDialogFragment) {
      injectTermsResumeDialogFragment2(termsResumeDialogFragment);
    }

    @Override
    public void injectBeltetiaUnitedFragment(BeltetiaUnitedFragment beltetiaUnitedFragment) {
      injectBeltetiaUnitedFragment2(beltetiaUnitedFragment);
    }

    @Override
    public void injectTrophiesCompletedFragment(
        TrophiesCompletedFragment trophiesCompletedFragment) {
      injectTrophiesCompletedFragment2(trophiesCompletedFragment);
    }

    @Override
    public void injectTrophiesLockedFragment(TrophiesLockedFragment trophiesLockedFragment) {
      injectTrophiesLockedFragment2(trophiesLockedFragment);
    }

    @Override
    public void injectUploadSelectSkillsFragment(
        UploadSelectSkillsFragment uploadSelectSkillsFragment) {
      injectUploadSelectSkillsFragment2(uploadSelectSkillsFragment);
    }

    @Override
    public void injectUserSelectionPeerAssessmentFragment(
        UserSelectionPeerAssessmentFragment userSelectionPeerAssessmentFragment) {
      injectUserSelectionPeerAssessmentFragment2(userSelectionPeerAssessmentFragment);
    }

    @Override
    public void injectWelcomeMemberFragment(WelcomeMemberFragment welcomeMemberFragment) {
      injectWelcomeMemberFragment2(welcomeMemberFragment);
    }

    /**
     * Each call returns a fresh builder holding this component and its three ancestors. No view is
     * set yet, so that builder's build() fails until view(...) is called.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  /**
   * Child of a fragment component, holding the whole ancestor chain up to the root.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The int is never read; callers in this file pass 0. It only makes this public constructor's
     * signature differ from the private one.
     */
    public ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    /**
     * viewParam is accepted but no field keeps it.
     */
    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds a service-level component hanging directly off the root, with no activity parents.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    public ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC, int marker) {
      this(singletonC);
    }

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called. The setter rejects null, so an unset field is the
      // only way to reach this with null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service, 0);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here at the call site, not later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * The view-model component is parented by the activity-retained component, not by an activity
   * component, so it gets no Activity reference.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonC, activityRetainedCImpl);
    }

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // A SavedStateHandle must be supplied before build(); otherwise this throws.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle, 0);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }
  }

  /**
   * Builds a view component under an activity without any fragment in its chain. Compare
   * ViewWithFragmentCBuilder.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    public ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails when view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view, 0);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Like ViewCBuilder, but the resulting component also carries the fragment component.
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    public ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails when view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builds a fragment component under an existing activity component.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonC, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment, 0);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builds an activity component under an activity-retained component.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    public ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonC, activityRetainedCImpl);
    }

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails when activity(...) was not called first. Setter order does not matter, only that the
      // setter was called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Needs no seed instance. Each build() call returns a new component, so two builds never share
   * state.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    public ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC, int marker) {
      this(singletonC);
    }

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // The trailing 0 is the unused marker argument passed throughout this file.
      return new ActivityRetainedCImpl(singletonC, 0);
    }
  }

  /**
   * Entry point for the root component. Only the application context module is mandatory; the
   * other three get default instances when not supplied.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ControllersModule controllersModule;

    private DataModule dataModule;

    private AppModule appModule;

    /**
     * The int is never read. It only separates this public constructor from the private
     * no-argument one.
     */
    public Builder(int marker) {
      this();
    }

    private Builder() {
    }

    /**
     * The one module build() insists on; passing null throws immediately.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * a no-op.
     */
    @Deprecated
    public Builder apiClientModule(ApiClientModule apiClientModule) {
      // The argument is discarded, yet null still throws NullPointerException.
      Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates new ControllersModule().
     */
    public Builder controllersModule(ControllersModule controllersModule) {
      this.controllersModule = Preconditions.checkNotNull(controllersModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates new AppModule().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     * a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is discarded, yet null still throws NullPointerException.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates new DataModule().
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Setters may run in any order and any number of times. The last value wins, and calling
     * build() twice yields two separate root components sharing the same module instances.
     */
    public App_HiltComponents.SingletonC build() {
      // Default filled in only when no instance was set. A module passed through appModule(...) is
      // kept as given.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when applicationContextModule(...) was never called. There is
      // no default for this one, so the app must supply it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (controllersModule == null) {
        this.controllersModule = new ControllersModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Arguments are positional and ordered differently from both the fields and the setters:
      // appModule comes first here.
      return new DaggerApp_HiltComponents_SingletonC(appModule, applicationContextModule, controllersModule,
          dataModule, 0);
    }
  }
}
