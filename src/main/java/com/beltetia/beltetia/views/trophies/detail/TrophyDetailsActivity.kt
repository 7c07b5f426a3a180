/*
 * Shows the details of one trophy, reached through the "/trophies/{id}" deep link. onCreate sets
 * up the toolbar and static views, then builds the view model from the intent extras and attaches
 * three binders to its loading, error and trophy LiveData. Each trophy emission fills the header,
 * status, prize, objectives and comparison sections, rebuilding both list containers from empty,
 * and reports the view to Tracker. The error view's button calls loadData again, so a retry goes
 * through the same observers.
 */
package com.beltetia.beltetia.views.trophies.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beltetia.controllers.ScreenParameters
import com.beltetia.data.UserCache
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.models.trophies.TrophyDetails
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.lib.view.base.BundleAwareViewModelFactory
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.handle
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.base.start
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.ui.view.trophy.TrophyProgressView
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import kotlinx.android.synthetic.main.activity_trophy_details.*
import kotlinx.android.synthetic.main.list_item_trophy_objective.view.*

@AppDeepLink("/trophies/{id}")
class TrophyDetailsActivity : BaseActivity(R.layout.activity_trophy_details) {

    // Assigned in initViewModel; the error-button handler reads it only when clicked, so initViews
    // can run first.
    private lateinit var viewModel: TrophyDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initViewModel()
    }

    private fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title is cleared because the trophy name is shown in title_tv instead.
        supportActionBar?.setTitle(null)

        trophy_view.setTheme(TrophyProgressView.Theme.THEME_PRIMARY_DARK)
        error_view.onButtonClicked {
            viewModel.loadData()
        }
    }

    private fun initViewModel() {
        // The factory receives the intent extras, and the provider is scoped to this activity, so
        // a configuration change returns the existing view model and the observers rebind to its
        // current data.
        val factory = BundleAwareViewModelFactory(
            intent.extras,
            ViewModelProvider.AndroidViewModelFactory(App.instance)
        )
        viewModel = ViewModelProvider(this, factory).get(TrophyDetailsViewModel::class.java)
        bindViewModel()
    }

    private fun bindViewModel() {
        // The binders live in the companion object and take the activity as a parameter; each
        // observer is tied to this activity's lifecycle.
        viewModel.loadingLiveData.observe(this, Observer(bindLoading(this)))
        viewModel.errorLiveData.observe(this, Observer(bindError(this)))
        viewModel.trophyLiveData.observe(this, Observer(bindTrophyDetails(this)))
    }

    private fun addObjectiveListItem(objective: Trophy.Objective, containerViewGroup: ViewGroup): View {
        // Inflated without a parent, so the addView call below supplies the layout params:
        // match-parent width and wrap-content height.
        val view = layoutInflater.inflate(R.layout.list_item_trophy_objective, null)
        view.title_tv.text = objective.title
        view.subtitle_tv.text = objective.subtitle
        view.subtitle_tv.goneIfBlank()

        view.checkbox.isChecked = objective.completed

        // Every row is inflated from the same layout, so each one gets a freshly generated id to
        // tell them apart.
        view.id = View.generateViewId()
        containerViewGroup.addView(view, ViewGroup.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT)))
        return view
    }

    // Adds a user row followed by a black divider that is ScreenParameters.toPx(1f) tall, and
    // returns the user row. Every user gets a divider, including the last.
    private fun makeComparisonPlayerListItem(user: User, containerViewGroup: ViewGroup): View {
        val view = UserListItemView(this, theme = Theme.DARK)
        view.setPaddingVertical(16.dp)
        view.setPaddingHorizontal(0)
        view.user = user
        containerViewGroup.addView(view, ViewGroup.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT)))
        // Tapping the row runs the user's deep link, tagged with the trophy-details origin.
        DeeplinkController.applyDeepLink(view, user.getDeeplink(ViewOrigin.TROPHY_DETAILS))

        val divider = View(containerViewGroup.context)
        divider.id = View.generateViewId()
        divider.setBackgroundResource(R.color.black)

        containerViewGroup.addView(divider, ViewGroup.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), ScreenParameters.toPx(1f)))
        return view
    }

    private fun setPrize(trophyDetails: TrophyDetails) {
        // Progress of at least 1 counts as complete. For example, with a prize and progress 0.5
        // the prize is locked and the button is hidden; at 1.0 the button shows the prize text.
        val isCompleted = trophyDetails.trophy.progress >= 1.toFloat()
        val showPrize = trophyDetails.prize != null && isCompleted
        val isLockedPrize = trophyDetails.prize != null && !isCompleted

        // The text comes from isLockedPrize.then(...), and goneIfBlank hides prize_tv whenever
        // that text is blank.
        prize_tv.text = isLockedPrize.then(App.getLocalizedString(R.string.trophy_details_prize_locked, "name" to trophyDetails.trophy.name))
        prize_tv.goneIfBlank()

        // The click listener is attached only when the trophy is completed; the button's
        // visibility is set separately below from showPrize.
        trophyDetails.prize?.takeIf { isCompleted }?.let { prize ->
            prize_btn.text = prize.text

            val isCurrentUser = UserCache.isCurrentUser(trophyDetails.userSlug)

            val deeplink = Deeplink.Builder().setUri(prize.url).setSource(ViewOrigin.TROPHY_DETAILS).create()
            prize_btn.setOnClickListener {
                deeplink.execute(this@TrophyDetailsActivity)
                Tracker.trophyPrizeCTATapped(isCurrentUser, trophyDetails, intent?.source ?: Origin.UNKNOWN)
            }
        }

        prize_btn.visibleGone(showPrize)
    }

    companion object {
        /**
         * These extension properties read and write the "id" and "source" extras; callers fall
         * back to Origin.UNKNOWN when there is no source.
         */
        var Intent.id by IntentExtraString("id")
        var Intent.source by IntentExtraParcelable<Origin>("source")

        /**
         * A non-null error is handled and shown in error_view with the content hidden. A null
         * error reverses this, so clearing the error brings the content back.
         */
        private fun bindError(activity: TrophyDetailsActivity): (Throwable?) -> Unit {
            return { error ->
                if (error != null) {
                    error.handle()

                    activity.error_view.setError(error)
                }

                activity.error_view.visibleGone(error != null)
                activity.content_scroll_view.visibleGone(error == null)
            }
        }

        /**
         * The spinner and content_ll toggle in opposite directions; the ?. calls skip any view
         * lookup that returns null.
         */
        private fun bindLoading(activity: TrophyDetailsActivity): (Boolean?) -> Unit {
            return { isLoading ->
                activity.progress_spinner?.visibleGone(isLoading)
                activity.content_ll?.visibleGone(!isLoading!!)
            }
        }

        private fun bindTrophyDetails(activity: TrophyDetailsActivity): (TrophyDetails) -> Unit {
            return { trophyDetails ->
                activity.trophy_status.findViewById<ProfilePictureImageView>(R.id.profile_picture_iv).setOnClickListener { openProfile(activity, it, trophyDetails) }
                activity.trophy_view.trophy = trophyDetails.trophy
                activity.title_tv.text = trophyDetails.trophy.name
                activity.description_tv.text = trophyDetails.trophy.description

                activity.setPrize(trophyDetails)

                // This lookup searches the whole layout and uses the first view whose id is
                // profile_picture_iv.
                activity.findViewById<ProfilePictureImageView>(R.id.profile_picture_iv).loadImage(trophyDetails.status?.profile_picture)
                activity.logo_iv.set(trophyDetails.status?.clubLogoUrl)

                activity.status_tv.text = trophyDetails.status?.title
                activity.status_tv.goneIfBlank()

                activity.club_name_tv.text = trophyDetails.status?.clubName
                activity.club_name_tv.goneIfBlank()

                activity.league_name_tv.text = trophyDetails.status?.leagueName
                activity.league_name_tv.goneIfBlank()

                activity.trophy_event_text_tv.text = trophyDetails.status?.trophyEventText
                activity.trophy_event_text_tv.goneIfBlank()

                val isCurrentUser = UserCache.isCurrentUser(trophyDetails.userSlug)
                // The event-text link is wired only when status is present.
                trophyDetails.status?.let { status ->
                    val trophyStatusDeeplink = Deeplink.Builder().setUri(status.url).setSource(ViewOrigin.TROPHY_DETAILS).create()
                    activity.trophy_event_text_tv.setOnClickListener {
                        trophyStatusDeeplink.execute(activity)
                        Tracker.trophyLinkTapped(isCurrentUser, trophyDetails, activity.intent?.source ?: Origin.UNKNOWN)
                    }
                }

                activity.objectives_description_tv.text = trophyDetails.trophy.objectivesDescription
                activity.objectives_description_tv.goneIfBlank()

                // Both containers are cleared before rows are added, so a second emission replaces
                // rows instead of duplicating them.
                activity.objectives_container_ll.removeAllViews()
                trophyDetails.trophy.objectives?.forEach { objective ->
                    activity.addObjectiveListItem(objective, activity.objectives_container_ll)
                }

                activity.comparison_summary_tv.text = trophyDetails.comparison.text
                activity.comparison_players_container_ll.removeAllViews()
                trophyDetails.comparison.users?.forEach { user ->
                    activity.makeComparisonPlayerListItem(user, activity.comparison_players_container_ll)
                }

                // Runs on every trophy emission, so a reload is reported again.
                Tracker.trophyDetailsShown(isCurrentUser, trophyDetails, activity.intent?.source ?: Origin.UNKNOWN)
            }
        }

        private fun openProfile(activity: TrophyDetailsActivity, view: View, trophyDetails: TrophyDetails) {
            // Opens the profile using the trophy's userSlug and the trophy-details origin.
            ProfileMainFragment.start(activity, ProfileMainFragment.Params(trophyDetails.userSlug, null, false, ViewOrigin.TROPHY_DETAILS))
        }
    }
}
