/*
 * Routes an androidx Observer callback to one of many screen handlers, chosen by an integer code
 * fixed at construction. Each instance pairs a receiver with that code; onChanged casts both the
 * receiver and the emitted value to the types the chosen case expects, then calls the handler. One
 * class thus serves observers for the leaderboard, login, matches, invites, uploads,
 * notifications, profile, search, skills and post-card screens. The code and receiver must agree,
 * since nothing checks them before the casts.
 */
package com.beltetia.ui.view.leaderboard;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.beltetia.domain.models.postcard.PostCard;
import com.beltetia.ui.util.Resource;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterCodeFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterNameFragment;
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterPhoneNumberFragment;
import com.beltetia.ui.view.matches.MatchesFragment;
import com.beltetia.ui.view.matchinvite.MatchInviteReceivedFragment;
import com.beltetia.ui.view.media.upload.skills.UploadSelectSkillsFragment;
import com.beltetia.ui.view.notifications.NotificationsFragment;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment;
import com.beltetia.ui.view.postcard.genericpostcardsview.PostCardsListFragment;
import com.beltetia.ui.view.profile.ProfileMainFragment;
import com.beltetia.ui.view.profile.connections.profileviews.ProfileViewsListFragment;
import com.beltetia.ui.view.search.SearchPageFragment;
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment;
import com.beltetia.ui.view.skills.overview.SkillsOverviewBinder;
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView;

import java.util.List;

import kotlin.Unit;

public final /* synthetic */
class ObserverDispatcher
    implements Observer {
  /**
   * Selects the branch in onChanged; a code that does not fit the receiver's type throws
   * ClassCastException when the first value arrives.
   */
  public final /* synthetic */ int dispatchId;
  /**
   * The fragment, or for code 15 and above the view, whose handler runs; typed as Object and cast
   * only inside each case.
   */
  public final /* synthetic */ Object receiver;

  /**
   * Takes the receiver first and the code second; both are final, so an instance keeps the same
   * route for its whole life.
   */
  public /* synthetic */ ObserverDispatcher(Object obj, int i) {
    this.dispatchId = i;
    this.receiver = obj;
  }

  @Override
  public final void onChanged(Object obj) {
    // Each case returns at once, so exactly one handler runs for each emitted value.
    switch (this.dispatchId) {
      // Codes 0, 12 and 13 call an update method on the receiver with paging data; the other cases
      // pass the receiver to a static handler. A null value passes every cast and reaches the
      // handler as null.
      case 0:
        ((LeaderboardZoneFragment) this.receiver).update((PagingData) obj);
        return;
      case 1:
        PhoneLoginEnterCodeFragment.onLoadingChanged((PhoneLoginEnterCodeFragment) this.receiver, (Boolean) obj);
        return;
      case 2:
        PhoneLoginEnterNameFragment.onLoadingChanged((PhoneLoginEnterNameFragment) this.receiver, (Boolean) obj);
        return;
      case 3:
        PhoneLoginEnterPhoneNumberFragment.handleLoadingChanged((PhoneLoginEnterPhoneNumberFragment) this.receiver, (Boolean) obj);
        return;
      case 4:
        MatchesFragment.showOverlayForCard((MatchesFragment) this.receiver, (PostCard) obj);
        return;
      case 5:
        MatchInviteReceivedFragment.handleResult((MatchInviteReceivedFragment) this.receiver, (Resource) obj);
        return;
      case 6:
        UploadSelectSkillsFragment.onSelectedSkillsChanged((UploadSelectSkillsFragment) this.receiver, (List) obj);
        return;
      case 7:
        NotificationsFragment.onCountChanged((NotificationsFragment) this.receiver, (Integer) obj);
        return;
      case 8:
        BeltetiaUnitedFragment.updateStories((BeltetiaUnitedFragment) this.receiver, (PagingData) obj);
        return;
      case 9:
        PostCardsListFragment.applyBottomPadding((PostCardsListFragment) this.receiver, (Integer) obj);
        return;
      case 10:
        ProfileMainFragment.onRefreshRequested((ProfileMainFragment) this.receiver, (Boolean) obj);
        return;
      case 11:
        ProfileViewsListFragment.submitPagingData((ProfileViewsListFragment) this.receiver, (PagingData) obj);
        return;
      case 12:
        ((SearchPageFragment) this.receiver).update((PagingData) obj);
        return;
      case 13:
        ((SkillsGalleryFragment) this.receiver).update((PagingData) obj);
        return;
      case 14:
        // The receiver is a SkillsOverviewFragment, but the handler is a static method of
        // SkillsOverviewBinder that takes a Long.
        SkillsOverviewBinder.showSkillGallery((SkillsOverviewFragment) this.receiver, (Long) obj);
        return;
      // Any code outside 0 to 14, negatives included, lands here and calls
      // GenericPostCardsPagingView.onRefreshChanged with a Unit value; a receiver of another type
      // fails the cast.
      default:
        GenericPostCardsPagingView.onRefreshChanged((GenericPostCardsPagingView) this.receiver, (Unit) obj);
        return;
    }
  }
}
