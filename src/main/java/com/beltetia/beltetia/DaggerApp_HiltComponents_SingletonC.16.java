package com.beltetia.beltetia;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.beltetia.domain.interactor.FeedStoryInteractor;
import com.beltetia.domain.interactor.FollowInteractor;
import com.beltetia.domain.interactor.MediaInteractor;
import com.beltetia.domain.interactor.PartnerChannelsInteractor;
import com.beltetia.domain.interactor.PostCardInteractor;
import com.beltetia.beltetia.injection.module.AppModule_ProvideStripePaymentSheetConfigurationFactory;
import com.beltetia.beltetia.injection.module.DataModule_StaticDataFactory;
import com.beltetia.beltetia.injection.module.InteractorModule_Companion_ProvideUserCacheFactory;
import com.beltetia.beltetia.navigation.BioNavigatorImpl;
import com.beltetia.beltetia.navigation.BioOverviewNavigatorImpl;
import com.beltetia.beltetia.navigation.ProfileHeaderNavigator;
import com.beltetia.beltetia.views.card.elementviews.playerselection.ShareCoachPlayerSelectionCtaActivity;
import com.beltetia.beltetia.views.coach.feedback.team.TeamFeedbackActivity;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowActivity;
import com.beltetia.beltetia.views.shieldpicker.ShieldPickerActivity;
import com.beltetia.beltetia.views.support.SupportActivity;
import com.beltetia.beltetia.views.trophies.detail.cabinet.TrophyCabinetActivity;
import com.beltetia.ui.ViewTestingActivity;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.ui.view.base.BaseFragment_MembersInjector;
import com.beltetia.ui.view.base.TransparentFragmentContainerActivity;
import com.beltetia.ui.view.bio.BioOverviewFragment;
import com.beltetia.ui.view.bio.BioOverviewFragment_MembersInjector;
import com.beltetia.ui.view.bio.edit.EditBioFragment;
import com.beltetia.ui.view.bio.edit.EditBioFragment_MembersInjector;
import com.beltetia.ui.view.card.elementviews.LinkElementView;
import com.beltetia.ui.view.card.elementviews.LinkElementView_MembersInjector;
import com.beltetia.ui.view.club.ClubMembersFragment;
import com.beltetia.ui.view.club.ClubMembersFragment_MembersInjector;
import com.beltetia.ui.view.club.ClubMembersPageBinder;
import com.beltetia.ui.view.club.ClubMembersPageFragment;
import com.beltetia.ui.view.club.ClubMembersPageFragment_MembersInjector;
import com.beltetia.ui.view.club.ClubTeamsFragment;
import com.beltetia.ui.view.club.ClubTeamsFragment_MembersInjector;
import com.beltetia.ui.view.club.ClubTeamsPageFragment;
import com.beltetia.ui.view.club.ClubTeamsPageFragment_MembersInjector;
import com.beltetia.ui.view.events.EventDetailsFragment;
import com.beltetia.ui.view.events.EventDetailsFragment_MembersInjector;
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment;
import com.beltetia.ui.view.events.tryouts.EventApplicationFragment_MembersInjector;
import com.beltetia.ui.view.feedstories.FeedStoryFabsView;
import com.beltetia.ui.view.feedstories.FeedStoryFabsView_MembersInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.AdFeedStoryView;
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView;
import com.beltetia.ui.view.feedstories.feedstoryviews.LikeView_MembersInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView;
import com.beltetia.ui.view.feedstories.feedstoryviews.MediaFeedStoryView_MembersInjector;
import com.beltetia.ui.view.feedstories.feedstoryviews.PostCardFeedStoryView;
import com.beltetia.ui.view.feedstories.feedstoryviews.PostCardFeedStoryView_MembersInjector;
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView;
import com.beltetia.ui.view.postcard.CtaMatchInputPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.DualCtaPostCardView;
import com.beltetia.ui.view.postcard.DualCtaPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.JourneyPostCardView;
import com.beltetia.ui.view.postcard.JourneyPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView;
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.ScoutsListPostCardView;
import com.beltetia.ui.view.postcard.ScoutsListPostCardView_MembersInjector;
import com.beltetia.ui.view.postcard.ShortlistPostCardView;
import com.beltetia.ui.view.postcard.SupportedUserPostCardView;
import com.beltetia.ui.view.profile.PlayerProfileHeaderView;
import com.beltetia.ui.view.profile.PlayerProfileHeaderView_MembersInjector;
import com.beltetia.ui.view.profile.UserProfileHeaderView;
import com.beltetia.ui.view.profile.UserProfileHeaderView_MembersInjector;
import com.beltetia.ui.view.widget.MatchSkillInputViewV2;
import com.beltetia.ui.view.widget.MatchSkillInputViewV2_MembersInjector;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView;
import com.beltetia.ui.view.widget.BeltetiaVideoPlayerView_MembersInjector;
import com.beltetia.ui.view.widget.followitem.FollowView;
import com.beltetia.ui.view.widget.followitem.FollowView_MembersInjector;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Self reference, handed to nested components and providers so that each of them points at this
   * same singleton instance.
   */
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. It keeps the singleton and activity-retained components so activity
   * bindings can reach wider-scoped ones.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Self reference, passed to the view builder and to SwitchingProvider so that children share
     * this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Public entry points only delegate to private helpers. The helpers hold the member
     * assignments and return the instance.
     */
    @Override
    public void injectShareCoachPlayerSelectionCtaActivity(ShareCoachPlayerSelectionCtaActivity activity) {
      injectShareCoachPlayerSelectionCtaActivity2(activity);
    }

    @Override
    public void injectShieldPickerActivity(ShieldPickerActivity activity) {
      injectShieldPickerActivity2(activity);
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    @Override
    public void injectSupportActivity(SupportActivity activity) {
      injectSupportActivity2(activity);
    }

    @Override
    public void injectTeamFeedbackActivity(TeamFeedbackActivity activity) {
      injectTeamFeedbackActivity2(activity);
    }

    @Override
    public void injectTeamJoinFlowActivity(TeamJoinFlowActivity activity) {
      injectTeamJoinFlowActivity2(activity);
    }

    @Override
    public void injectTransparentFragmentContainerActivity(TransparentFragmentContainerActivity activity) {
      injectTransparentFragmentContainerActivity2(activity);
    }

    @Override
    public void injectTrophyCabinetActivity(TrophyCabinetActivity activity) {
      injectTrophyCabinetActivity2(activity);
    }

    @Override
    public void injectViewTestingActivity(ViewTestingActivity activity) {
      injectViewTestingActivity2(activity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder tied to this activity and its parent components. Views
      // built from it therefore share these scopes.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * One provider class serves several activity-scoped bindings, chosen by the integer id. This
     * avoids a separate provider class per binding. Any new binding needs both a new id and a
     * matching branch in get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      /**
       * All three component references must be non-null, because get() passes activityCImpl
       * straight to the static accessors.
       */
      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      // 0: hosting activity, 1: team invite flow controller, 2: rate app controller
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Read the field once into a local so the whole chain of comparisons tests the same value.
        int id = this.id;
        if (id != 0) {
          if (id != 1) {
            if (id != 2) {
              // Ids are fixed at construction, so an id outside 0 to 2 is not caught when the
              // provider is built. It fails here, on the first get(), with the bad id as the error
              // message.
              throw new AssertionError(this.id);
            }
            return (T) ActivityCImpl.rateAppController(activityCImpl);
          }
          return (T) ActivityCImpl.teamInviteFlowController(activityCImpl);
        }
        return (T) ActivityCImpl.fragmentActivity(activityCImpl);
      }
    }
  }

  /**
   * View-level component in the Hilt hierarchy. It keeps references to the singleton,
   * activity-retained and activity components, so bindings from any of those scopes can reach a
   * view.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    /**
     * Self reference, kept the same way as in the parent components.
     */
    private final ViewCImpl viewCImpl = this;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only distinguishes this constructor from the private one.
    public ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int marker) {
      // Delegates to the private constructor, which keeps only the three parent components.
      this(singletonC, activityRetainedCImpl, activityCImpl, view);
    }

    @CanIgnoreReturnValue
    private FollowView injectFollowView2(FollowView view) {
      // The provider is looked up and get() is called on every injection. The cast narrows the
      // provider's result to the field's type.
      FollowView_MembersInjector.injectFollowController(view,
          (FollowInteractor) DaggerApp_HiltComponents_SingletonC.followInteractorProvider(singletonC).get());
      // A static factory with no arguments, so no module instance is needed for the user cache.
      FollowView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private MediaFeedStoryView injectMediaFeedStoryView2(MediaFeedStoryView view) {
      // Injection order follows the members injector calls. Each field is set independently, and
      // none reads another during injection.
      MediaFeedStoryView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      MediaFeedStoryView_MembersInjector.injectFollowController(view,
          (FollowInteractor) DaggerApp_HiltComponents_SingletonC.followInteractorProvider(singletonC).get());
      MediaFeedStoryView_MembersInjector.injectMediaInteractor(view,
          (MediaInteractor) DaggerApp_HiltComponents_SingletonC.mediaInteractorProvider(singletonC).get());
      // The impressions controller comes from the singleton component. Media stories and the video
      // player below are given it the same way.
      MediaFeedStoryView_MembersInjector.injectImpressionsInteractor(view,
          DaggerApp_HiltComponents_SingletonC.impressionsController(singletonC));
      return view;
    }

    @CanIgnoreReturnValue
    private PlayerProfileHeaderView injectPlayerProfileHeaderView2(PlayerProfileHeaderView view) {
      PlayerProfileHeaderView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Each header view gets its own new navigator, never a shared one.
      PlayerProfileHeaderView_MembersInjector.injectNavigator(view, new ProfileHeaderNavigator());
      return view;
    }

    @CanIgnoreReturnValue
    private UserProfileHeaderView injectUserProfileHeaderView2(UserProfileHeaderView view) {
      UserProfileHeaderView_MembersInjector.injectCurrentUser(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // As in the player header, a fresh navigator per view.
      UserProfileHeaderView_MembersInjector.injectNavigator(view, new ProfileHeaderNavigator());
      return view;
    }

    /**
     * The view is accepted but never stored. Nothing in this component depends on which view it
     * was created for. Every binding comes from the singleton, retained or activity components, or
     * is built fresh.
     */
    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @CanIgnoreReturnValue
    private CtaMatchInputPostCardView injectCtaMatchInputPostCardView2(CtaMatchInputPostCardView view) {
      CtaMatchInputPostCardView_MembersInjector.injectNavigator(view,
          DaggerApp_HiltComponents_SingletonC.postCardNavigator(singletonC));
      return view;
    }

    @CanIgnoreReturnValue
    private DualCtaPostCardView injectDualCtaPostCardView2(DualCtaPostCardView view) {
      // All three post card views that take a PostCardInteractor fetch it from the same singleton
      // provider at injection time.
      DualCtaPostCardView_MembersInjector.injectPostCardInteractor(view,
          (PostCardInteractor) DaggerApp_HiltComponents_SingletonC.postCardInteractorProvider(singletonC).get());
      return view;
    }

    @CanIgnoreReturnValue
    private FeedStoryFabsView injectFeedStoryFabsView2(FeedStoryFabsView view) {
      FeedStoryFabsView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private JourneyPostCardView injectJourneyPostCardView2(JourneyPostCardView view) {
      JourneyPostCardView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private LikeView injectLikeView2(LikeView view) {
      LikeView_MembersInjector.injectFeedStoryInteractor(view,
          (FeedStoryInteractor) DaggerApp_HiltComponents_SingletonC.feedStoryInteractorProvider(singletonC).get());
      return view;
    }

    @CanIgnoreReturnValue
    private LinkElementView injectLinkElementView2(LinkElementView view) {
      LinkElementView_MembersInjector.injectPartnerChannelsAPI(view,
          (PartnerChannelsInteractor) DaggerApp_HiltComponents_SingletonC.partnerChannelsInteractorProvider(singletonC).get());
      return view;
    }

    @CanIgnoreReturnValue
    private MatchSkillInputViewV2 injectMatchSkillInputViewV22(MatchSkillInputViewV2 view) {
      MatchSkillInputViewV2_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private PostCardFeedStoryView injectPostCardFeedStoryView2(PostCardFeedStoryView view) {
      PostCardFeedStoryView_MembersInjector.injectPostCardInteractor(view,
          (PostCardInteractor) DaggerApp_HiltComponents_SingletonC.postCardInteractorProvider(singletonC).get());
      return view;
    }

    @CanIgnoreReturnValue
    private ProgressCtaPostCardView injectProgressCtaPostCardView2(ProgressCtaPostCardView view) {
      ProgressCtaPostCardView_MembersInjector.injectPostCardInteractor(view,
          (PostCardInteractor) DaggerApp_HiltComponents_SingletonC.postCardInteractorProvider(singletonC).get());
      return view;
    }

    @CanIgnoreReturnValue
    private ScoutsListPostCardView injectScoutsListPostCardView2(ScoutsListPostCardView view) {
      ScoutsListPostCardView_MembersInjector.injectCurrentUserInteractor(view,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      return view;
    }

    @CanIgnoreReturnValue
    private BeltetiaVideoPlayerView injectBeltetiaVideoPlayerView2(BeltetiaVideoPlayerView view) {
      BeltetiaVideoPlayerView_MembersInjector.injectImpressionsInteractor(view,
          DaggerApp_HiltComponents_SingletonC.impressionsController(singletonC));
      return view;
    }

    /**
     * This view has no injected members, so the call does nothing.
     */
    @Override
    public void injectAdFeedStoryView(AdFeedStoryView adFeedStoryView) {
    }

    @Override
    public void injectCtaMatchInputPostCardView(CtaMatchInputPostCardView view) {
      injectCtaMatchInputPostCardView2(view);
    }

    @Override
    public void injectDualCtaPostCardView(DualCtaPostCardView view) {
      injectDualCtaPostCardView2(view);
    }

    @Override
    public void injectFeedStoryFabsView(FeedStoryFabsView view) {
      injectFeedStoryFabsView2(view);
    }

    @Override
    public void injectFollowView(FollowView view) {
      injectFollowView2(view);
    }

    @Override
    public void injectJourneyPostCardView(JourneyPostCardView view) {
      injectJourneyPostCardView2(view);
    }

    @Override
    public void injectLikeView(LikeView view) {
      injectLikeView2(view);
    }

    @Override
    public void injectLinkElementView(LinkElementView view) {
      injectLinkElementView2(view);
    }

    @Override
    public void injectMatchSkillInputViewV2(MatchSkillInputViewV2 view) {
      injectMatchSkillInputViewV22(view);
    }

    @Override
    public void injectMediaFeedStoryView(MediaFeedStoryView view) {
      injectMediaFeedStoryView2(view);
    }

    @Override
    public void injectPlayerProfileHeaderView(PlayerProfileHeaderView view) {
      injectPlayerProfileHeaderView2(view);
    }

    @Override
    public void injectPostCardFeedStoryView(PostCardFeedStoryView view) {
      injectPostCardFeedStoryView2(view);
    }

    @Override
    public void injectProgressCtaPostCardView(ProgressCtaPostCardView view) {
      injectProgressCtaPostCardView2(view);
    }

    @Override
    public void injectScoutsListPostCardView(ScoutsListPostCardView view) {
      injectScoutsListPostCardView2(view);
    }

    /**
     * No members to inject for this view, so the call does nothing.
     */
    @Override
    public void injectShortlistPostCardView(ShortlistPostCardView shortlistPostCardView) {
    }

    /**
     * No members to inject for this view, so the call does nothing.
     */
    @Override
    public void injectSupportedUserPostCardView(SupportedUserPostCardView supportedUserPostCardView) {
    }

    @Override
    public void injectBeltetiaVideoPlayerView(BeltetiaVideoPlayerView view) {
      injectBeltetiaVideoPlayerView2(view);
    }

    @Override
    public void injectUserProfileHeaderView(UserProfileHeaderView view) {
      injectUserProfileHeaderView2(view);
    }
  }

  /**
   * Fragment-level counterpart of the view component. It holds the same three parent references.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * Self reference, kept the same way as in the parent components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only distinguishes this constructor from the private one.
    public FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment, int marker) {
      // As in the view component, the fragment argument is dropped by the private constructor. No
      // binding below reads it.
      this(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }

    @CanIgnoreReturnValue
    private BioOverviewFragment injectBioOverviewFragment2(BioOverviewFragment fragment) {
      // The base fragment's user cache is set first, then the subclass's own fields. Every
      // fragment below follows this order.
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      BioOverviewFragment_MembersInjector.injectNavigator(fragment, new BioOverviewNavigatorImpl());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubMembersFragment injectClubMembersFragment2(ClubMembersFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // This binder comes from a helper on this component. The page fragment below instead gets a
      // new instance directly.
      ClubMembersFragment_MembersInjector.injectBinder(fragment, clubMembersBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubMembersPageFragment injectClubMembersPageFragment2(ClubMembersPageFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // A fresh binder per fragment instance.
      ClubMembersPageFragment_MembersInjector.injectBinder(fragment, new ClubMembersPageBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubTeamsFragment injectClubTeamsFragment2(ClubTeamsFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ClubTeamsFragment_MembersInjector.injectBinder(fragment, clubTeamsBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ClubTeamsPageFragment injectClubTeamsPageFragment2(ClubTeamsPageFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      ClubTeamsPageFragment_MembersInjector.injectBinder(fragment, clubTeamsPageBinder());
      return fragment;
    }

    @CanIgnoreReturnValue
    private EditBioFragment injectEditBioFragment2(EditBioFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // Static data is produced from the singleton's data module at each injection. It is not held
      // on this component.
      EditBioFragment_MembersInjector.injectStaticData(fragment,
          DataModule_StaticDataFactory.staticData(DaggerApp_HiltComponents_SingletonC.dataModule(singletonC)));
      EditBioFragment_MembersInjector.injectNavigator(fragment, new BioNavigatorImpl());
      return fragment;
    }

    @CanIgnoreReturnValue
    private EventApplicationFragment injectEventApplicationFragment2(EventApplicationFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The payment sheet configuration is built from the singleton's Stripe configuration source
      // on each injection. Two fragments can therefore receive separate configuration objects.
      EventApplicationFragment_MembersInjector.injectPaymentConfig(fragment,
          AppModule_ProvideStripePaymentSheetConfigurationFactory.provideStripePaymentSheetConfiguration(
              DaggerApp_HiltComponents_SingletonC.stripeConfigurationSource(singletonC)));
      // The Google Pay configuration comes from the singleton component alongside the Stripe
      // configuration.
      EventApplicationFragment_MembersInjector.injectGooglePayConfig(fragment,
          DaggerApp_HiltComponents_SingletonC.googlePayConfiguration(singletonC));
      return fragment;
    }

    @CanIgnoreReturnValue
    private EventDetailsFragment injectEventDetailsFragment2(EventDetailsFragment fragment) {
      BaseFragment_MembersInjector.injectCurrentUserInteractor(fragment,
          InteractorModule_Companion_ProvideUserCacheFactory.provideUserCache());
      // The cast narrows the provider's result, as with the interactor providers in the view
      // component.
      EventDetailsFragment_MembersInjector.injectIntercomMessages(fragment,
          (IntercomMessages) DaggerApp_HiltComponents_SingletonC.intercomMessagesProvider(singletonC).get());
      return fragment;
    }
  }
}
