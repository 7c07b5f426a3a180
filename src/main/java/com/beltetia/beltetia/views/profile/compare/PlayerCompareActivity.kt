/*
 * Shows two players side by side and colors each compared number by whether that side beats,
 * trails or ties the other. The slugs and origin are read from intent extras into a lazily built
 * view model. onCreate subscribes to two LiveData streams. The comparison stream fills in the
 * header, stats and top skills, animating each number up from zero. The CTA stream either opens
 * match details for a result, after which the view model refreshes, or shares the header to
 * Snapchat; the companion builds intents with the same extra keys the factory reads.
 */
package com.beltetia.beltetia.views.profile.compare

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.profile.ComparePlayers
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.match.details.MatchDetailsActivity
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.util.annotations.AppDeepLink
import com.beltetia.ui.view.base.BaseActivity
import com.beltetia.ui.view.base.start
import com.beltetia.ui.view.profile.ProfileMainFragment
import com.beltetia.utils.TToast
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.synthetic.main.activity_player_compare.*

@AppDeepLink("/users/{slug}/compare")
class PlayerCompareActivity : BaseActivity(R.layout.activity_player_compare) {

  // Outcome of one value measured against the opposing player's value; it only picks the final
  // text color.
  enum class CompareState {
    TIED, WON, LOST
  }

  // Built on first access, which is observeData in onCreate. A missing slug becomes an empty
  // string, a missing compare slug stays null, and a source that is not an Origin falls back to
  // UNKNOWN.
  val viewModel: PlayerCompareViewModel by lazy {
    ViewModelProvider(
        this,
        PlayerCompareViewModelFactory(
            intent?.extras?.getString("slug", "") ?: "",
            intent?.extras?.getString("compare_user_slug", ""),
            (intent?.extras?.get("source") as? Origin) ?: Origin.UNKNOWN
        )
    ).get(PlayerCompareViewModel::class.java)
  }

  private fun initViews() {
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  private fun observeCtaData() {
    // The CTA type is matched as a plain string: "Update PI", "Snap", or anything else, null
    // included, which hides both CTA views.
    viewModel.ctaType.observe(this, Observer { it ->
      if (it == "Update PI") {
        cta_button.text = App.getLocalizedString(R.string.player_compare_cta_update_matches)
        cta_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_warning), null, null, null)
        cta_button.setOnClickListener {
          Tracker.playerCompareCtaTapped("Update PI")
          // The result comes back through onActivityResult under RC_MATCH_INPUT, which hides the
          // button and asks the view model to refresh.
          startActivityForResult(
              MatchDetailsActivity.createIntent(this, viewModel.matchSlug, viewModel.teamSlug, ViewOrigin.PLAYER_COMPARE),
              RC_MATCH_INPUT
          )
        }
        // Passing true also reveals the improve-rating hint once the delay ends.
        showCtaButton(true)
      } else if (it == "Snap") {
        // The hint is hidden at once here, and showCtaButton(false) never reveals it.
        improve_rating_tv.setVisible(false)
        cta_button.text = App.getLocalizedString(R.string.player_compare_cta_snap)
        cta_button.setBackgroundResource(R.drawable.selector_button_yellow)
        cta_button.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_snapchat_logo), null, null, null)
        cta_button.setOnClickListener {
          Tracker.playerCompareCtaTapped("Snap")
          ShareUtils.shareViewToSnapChat(this, header_container_cl)
        }
        showCtaButton(false)
      } else {
        cta_button.setVisible(false)
        improve_rating_tv.setVisible(false)
      }
    })
  }

  private fun observeData() {
    viewModel.comparison.observe(this, Observer { resource ->
      when (resource?.status) {
        // While loading, both CTA views stay hidden until the CTA stream shows them again.
        Status.LOADING -> startLoadingAnimations()
        Status.SUCCESS -> {
          // A success without data binds nothing and leaves the previous values on screen.
          resource.data?.let { bindData(it.left, it.right) }
        }
        Status.ERROR -> TToast.execute(this, "DEBUG: ErrorParsing ${resource.error}")
        else -> Unit
      }
    })
  }

  private fun showCtaButton(isUpdatePi: Boolean) {
    // The 1800 ms delay is longer than the 1500 ms rating animation, so the button appears after
    // the numbers have settled.
    Handler().postDelayed({
      if (isUpdatePi) {
        improve_rating_tv.setVisible(true)
      }
      cta_button.setVisible(true)
    }, 1800L)
  }

  private fun startLoadingAnimations() {
    cta_button.setVisible(false)
    improve_rating_tv.setVisible(false)
  }

  private fun animateRating(value: Int?, textView: TextView, state: CompareState) {
    // Integer stats use the pattern "0", so they show without decimals; a null value is skipped by
    // the Float overload.
    animateRating(value?.toFloat(), textView, state, "0")
  }

  private fun bindData(leftComparedUser: ComparePlayers.ComparedUser, rightComparedUser: ComparePlayers.ComparedUser) {
    // Null ratings become 0f, so both header ratings always animate and compare. For example, null
    // against 7.5 gives the left side LOST.
    bindHeaderData(
        leftComparedUser.user,
        leftComparedUser.rating ?: 0f,
        rightComparedUser.user,
        rightComparedUser.rating ?: 0f
    )
    bindStats(leftComparedUser.stats, rightComparedUser.stats)
    bindTopSkills(leftComparedUser.topSkillIds, rightComparedUser.topSkillIds)
  }

  private fun bindHeaderData(leftUser: User, leftRating: Float, rightUser: User, rightRating: Float) {
    // left
    left_profile_iv.loadImage(leftUser.profilePicture)
    // A team logo is preferred; the club logo is used only when there is no team or its logo is
    // null.
    left_logo_view.set(leftUser.team?.logoUrl ?: leftUser.club?.logoUrl)
    left_player_name_tv.text = leftUser.fullName
    left_position_text_view.text = leftUser.primaryPosition?.name ?: "-"
    left_profile_iv.setOnClickListener {
      Tracker.playerCompareUserTapped(leftUser.slug, "Left")
      ProfileMainFragment.start(
          this,
          ProfileMainFragment.Params(leftUser.slug, null, false, ViewOrigin.PLAYER_COMPARE)
      )
    }
    // The pattern "0.0" shows one decimal, so 7.46 is displayed as "7.5". The right side passes
    // the arguments in swapped order, so one side gets WON when the other gets LOST.
    animateRating(leftRating, left_player_rating, getState(leftRating, rightRating), "0.0")

    // right
    right_profile_iv.loadImage(rightUser.profilePicture)
    right_logo_view.set(rightUser.team?.logoUrl ?: rightUser.club?.logoUrl)
    right_player_name_tv.text = rightUser.fullName
    right_position_text_view.text = rightUser.primaryPosition?.name ?: "-"
    right_profile_iv.setOnClickListener {
      Tracker.playerCompareUserTapped(rightUser.slug, "Right")
      ProfileMainFragment.start(
          this,
          ProfileMainFragment.Params(rightUser.slug, null, false, ViewOrigin.PLAYER_COMPARE)
      )
    }
    animateRating(
        rightRating,
        right_player_rating,
        getState(rightRating, leftRating),
        "0.0"
    )
  }

  // A null stat is never written to its TextView, because animateRating returns early, yet
  // getState still counts it as 0. For example, null goals against 3 leave the left text unchanged
  // and color the right side WON.
  private fun bindStats(leftStats: ComparePlayers.ComparedUser.Stats, rightStats: ComparePlayers.ComparedUser.Stats) {
    // matches
    animateRating(leftStats.matches, matches_left_value, getState(leftStats.matches, rightStats.matches))
    animateRating(rightStats.matches, matches_right_value, getState(rightStats.matches, leftStats.matches))

    // goals
    animateRating(leftStats.goals, goals_left_value, getState(leftStats.goals, rightStats.goals))
    animateRating(rightStats.goals, goals_right_value, getState(rightStats.goals, leftStats.goals))

    // assists
    animateRating(leftStats.assists, assists_left_value, getState(leftStats.assists, rightStats.assists))
    animateRating(rightStats.assists, assists_right_value, getState(rightStats.assists, leftStats.assists))

    // clean sheets
    animateRating(leftStats.cleanSheets, clean_sheets_left_value, getState(leftStats.cleanSheets, rightStats.cleanSheets))
    animateRating(rightStats.cleanSheets, clean_sheets_right_value, getState(rightStats.cleanSheets, leftStats.cleanSheets))

    // votes
    animateRating(leftStats.votes, votes_left_value, getState(leftStats.votes, rightStats.votes))
    animateRating(rightStats.votes, votes_right_value, getState(rightStats.votes, leftStats.votes))
  }

  private fun bindTopSkills(leftTopSkills: List<Int>, rightTopSkills: List<Int>) {
    // Only when both lists are empty is the section hidden; if just one is empty, its side stays
    // blank.
    if (leftTopSkills.isEmpty() && rightTopSkills.isEmpty()) {
      top_skills_container.setVisible(false)
      return
    }

    // Cleared first so that a second bind after onRefresh does not append to the old names.
    left_top_skills.text = ""
    right_top_skills.text = ""

    // Each name is prefixed with a space, and a newline follows every entry except index 2. Three
    // skills A, B, C become " A\n B\n C".
    SkillsUtils.getSkillsByIds(leftTopSkills).forEachIndexed { index, skill ->
      left_top_skills.text = "${left_top_skills.text} ${skill.name}"
      if (index != 2) {
        left_top_skills.text = "${left_top_skills.text}\n"
      }
    }

    SkillsUtils.getSkillsByIds(rightTopSkills).forEachIndexed { index, skill ->
      right_top_skills.text = "${right_top_skills.text} ${skill.name}"
      if (index != 2) {
        right_top_skills.text = "${right_top_skills.text}\n"
      }
    }
    top_skills_container.setVisible(true)
  }

  private fun getState(rating: Int?, otherRating: Int?): CompareState =
      getState(rating?.toFloat(), otherRating?.toFloat())

  // Nulls count as 0, so two nulls, or a null against 0, are TIED.
  private fun getState(rating: Float?, otherRating: Float?): CompareState {
    return when {
      (rating ?: 0f) > (otherRating ?: 0f) -> CompareState.WON
      (rating ?: 0f) < (otherRating ?: 0f) -> CompareState.LOST
      else -> CompareState.TIED
    }
  }

  private fun animateRating(value: Float?, textView: TextView, state: CompareState, pattern: String) {

    // A null value leaves the text and its color untouched.
    value ?: return

    // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale is.
    val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
    formatter.applyPattern(pattern)

    // Counts up from 0 to the final value over RATING_ANIMATION_DURATION, easing in and out.
    ValueAnimator.ofFloat(0f, value).apply {
      interpolator = AccelerateDecelerateInterpolator()
      duration = RATING_ANIMATION_DURATION

      addUpdateListener {
        // Each frame shows the current animated value, formatted with the pattern.
        textView.text = formatter.format(it.animatedValue)
        it.addListener(object : Animator.AnimatorListener {
          override fun onAnimationEnd(animation: Animator) {
            // The win, loss or tie color is applied only once the count-up finishes.
            textView.setTextColor(getComparisonTextColor(state))
          }

          override fun onAnimationRepeat(animation: Animator) {}
          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationStart(animation: Animator) {}
        })
      }
      start()
    }
  }

  private fun getComparisonTextColor(comparison: CompareState) =
      when (comparison) {
        CompareState.WON -> ContextCompat.getColor(this, R.color.typography_accent_negative)
        CompareState.LOST -> ContextCompat.getColor(this, R.color.typography_error)
        CompareState.TIED -> ContextCompat.getColor(this, R.color.white)
      }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any other request code is passed on to the base class unchanged.
    if (requestCode == RC_MATCH_INPUT) {
      cta_button.setVisible(false)
      viewModel.onRefresh()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The toolbar is set up before the observers are registered, and registering them creates the
    // view model.
    initViews()
    observeData()
    observeCtaData()
  }

  companion object {
    private const val RATING_ANIMATION_DURATION = 1500L
    /**
     * This request code is used only for the match details launch started from the "Update PI"
     * CTA.
     */
    private const val RC_MATCH_INPUT = 2131

    /**
     * The extra keys here must match the ones the view model factory reads in the activity.
     */
    private fun getIntent(
        context: Context,
        slug: String,
        compareUserSlug: String?,
        source: Origin
    ): Intent = Intent(context, PlayerCompareActivity::class.java).apply {
      putExtra("slug", slug)
      putExtra("source", source)
      putExtra("compare_user_slug", compareUserSlug)
    }

    @JvmStatic
    fun start(context: Context, slug: String, compareUserSlug: String? = null, source: Origin) {
      context.startActivity(getIntent(context, slug, compareUserSlug, source))
    }

    @JvmStatic
    fun startForResult(
        activity: Activity,
        slug: String,
        compareUserSlug: String? = null,
        requestCode: Int,
        source: Origin
    ) {
      activity.startActivityForResult(
          getIntent(activity, slug, compareUserSlug, source),
          requestCode
      )
    }

    @JvmStatic
    fun startForResult(
        fragment: Fragment,
        slug: String,
        compareUserSlug: String? = null,
        requestCode: Int,
        source: Origin
    ) {
      // A fragment with no context, such as one that is not attached, launches nothing and reports
      // no error.
      fragment.context?.let {
        fragment.startActivityForResult(getIntent(it, slug, compareUserSlug, source), requestCode)
      }
    }
  }
}
