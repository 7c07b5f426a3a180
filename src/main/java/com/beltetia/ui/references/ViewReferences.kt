/*
 * Gives typed, id-named properties for child views, all backed by one helper that finds a view by
 * id under a receiver and remembers it per receiver. Every property calls cacheFindView with a
 * fixed R.id value. The first read of a name on a given view searches the hierarchy, and later
 * reads use the map stored in that view's tag. The only shared state is those per-view maps. The
 * declared type of each property decides the cast applied to the found view.
 */
package com.beltetia.ui.references

import android.view.View
import android.view.ViewManager
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R

// Looked-up child views are cached in a map kept as a tag on the given view.
@Suppress("UNCHECKED_CAST")
fun <V : View> cacheFindView(view: View, @IdRes viewId: Int): V {
    // The map sits under tag key R.id.tag_layout_res_id, so the receiver owns the cache and it
    // lives as long as the view does. If that tag is empty or holds something that is not a map, a
    // fresh map is created and replaces it. For example, the first cacheFindView(row,
    // R.id.text_title) finds no tag and creates the map.
    val cache: MutableMap<Int, View> = view.getTag(R.id.tag_layout_res_id) as? MutableMap<Int, View> ?: run {
        val newCache = mutableMapOf<Int, View>()
        // The new map is stored before the lookup so that the next call on the same view reuses it
        // instead of building another.
        view.setTag(R.id.tag_layout_res_id, newCache)
        newCache
    }
    // computeIfAbsent runs findViewById only for an id not yet in the map. Continuing the example,
    // a second call on row returns the stored TextView with no search. A lookup that finds nothing
    // stores no entry, so it is retried on every read. Entries are never removed, so a child later
    // replaced under the same id still returns the first view found. The cast to V is unchecked,
    // so a view of another class fails only where the caller's typed property receives it.
    return cache.computeIfAbsent(viewId) { view.findViewById<View>(viewId) } as V
}


/**
 * The ViewManager receiver is cast to View first, so a ViewManager that is not a View throws
 * ClassCastException here.
 */
val ViewManager.container_post_card: ConstraintLayout get() = cacheFindView(this as View, R.id.container_post_card)

/**
 * findViewById matches the receiver itself, or else the first matching descendant. If a layout
 * holds two logo_view children, only the first one is returned and cached.
 */
val View.logo_view: com.beltetia.ui.view.widget.imageview.LogoView get() = cacheFindView(this, R.id.logo_view)

/**
 * Once a ViewStub inflates, it leaves the hierarchy, but the cached entry keeps returning the stub
 * rather than the inflated layout.
 */
val ViewManager.stub_empty: android.view.ViewStub get() = cacheFindView(this as View, R.id.stub_empty)

/**
 * Caches are per receiver. Reading generic_list_view from a root and from a nested container
 * builds two separate maps, each with its own entry.
 */
val View.generic_list_view: com.beltetia.ui.view.widget.recycler.GenericSrlListView get() = cacheFindView(this, R.id.generic_list_view)

/**
 * The declared type is the cast target, so the element with this id must be the androidx Toolbar,
 * not android.widget.Toolbar.
 */
val View.toolbar_view: androidx.appcompat.widget.Toolbar get() = cacheFindView(this, R.id.toolbar_view)

/**
 * All these button properties share one map per receiver with every other property here, keyed
 * only by id.
 */
val View.button_cancel: android.widget.Button get() = cacheFindView(this, R.id.button_cancel)
val View.button_change_formation: android.widget.Button get() = cacheFindView(this, R.id.button_change_formation)
val View.button_close: android.widget.Button get() = cacheFindView(this, R.id.button_close)
val View.button_continue: android.widget.Button get() = cacheFindView(this, R.id.button_continue)
val View.button_cta: android.widget.Button get() = cacheFindView(this, R.id.button_cta)
val View.button_invite: android.widget.Button get() = cacheFindView(this, R.id.button_invite)
val View.button_next: android.widget.Button get() = cacheFindView(this, R.id.button_next)
val View.button_no: android.widget.Button get() = cacheFindView(this, R.id.button_no)
val View.button_notify: android.widget.Button get() = cacheFindView(this, R.id.button_notify)
val View.button_send: android.widget.Button get() = cacheFindView(this, R.id.button_send)
val View.button_skip: android.widget.Button get() = cacheFindView(this, R.id.button_skip)
val View.button_view: android.widget.Button get() = cacheFindView(this, R.id.button_view)
val View.button_yes: android.widget.Button get() = cacheFindView(this, R.id.button_yes)
val View.check_box: android.widget.CheckBox get() = cacheFindView(this, R.id.check_box)
val View.constraint_container: androidx.constraintlayout.widget.ConstraintLayout get() = cacheFindView(this, R.id.constraint_container)
val View.container_bottom: android.widget.LinearLayout get() = cacheFindView(this, R.id.container_bottom)
/**
 * Both container properties cast to ScrollView. A NestedScrollView would not pass, because it does
 * not extend ScrollView.
 */
val View.container_content: android.widget.ScrollView get() = cacheFindView(this, R.id.container_content)
val View.container_view: android.widget.ScrollView get() = cacheFindView(this, R.id.container_view)
val View.countdown_timer: com.beltetia.ui.view.postcard.CountdownTimerTextView get() = cacheFindView(this, R.id.countdown_timer)
val View.cta_post_card: com.beltetia.ui.view.postcard.DualCtaPostCardView get() = cacheFindView(this, R.id.cta_post_card)
val View.edit_text_search: android.widget.EditText get() = cacheFindView(this, R.id.edit_text_search)
/**
 * A constraintlayout Group is itself a View, so it is found and cached like any other child.
 */
val View.group_empty: androidx.constraintlayout.widget.Group get() = cacheFindView(this, R.id.group_empty)
val View.group_locked: androidx.constraintlayout.widget.Group get() = cacheFindView(this, R.id.group_locked)
val View.image_back: android.widget.ImageView get() = cacheFindView(this, R.id.image_back)
val View.image_background: android.widget.ImageView get() = cacheFindView(this, R.id.image_background)
val View.image_form: android.widget.ImageView get() = cacheFindView(this, R.id.image_form)
val View.image_help: android.widget.ImageView get() = cacheFindView(this, R.id.image_help)
val View.image_lock: android.widget.ImageView get() = cacheFindView(this, R.id.image_lock)
val View.image_pro: android.widget.ImageView get() = cacheFindView(this, R.id.image_pro)
val View.image_share: android.widget.ImageView get() = cacheFindView(this, R.id.image_share)
val View.image_trend: android.widget.ImageView get() = cacheFindView(this, R.id.image_trend)
val View.image_view: android.widget.ImageView get() = cacheFindView(this, R.id.image_view)
val View.input_lineup: com.beltetia.ui.view.lineup.InputLineupView get() = cacheFindView(this, R.id.input_lineup)
val View.invite_post_card: com.beltetia.ui.view.postcard.InvitePostCardView get() = cacheFindView(this, R.id.invite_post_card)
val View.linear_container: android.widget.LinearLayout get() = cacheFindView(this, R.id.linear_container)
val View.logo_away: com.beltetia.ui.view.widget.imageview.LogoView get() = cacheFindView(this, R.id.logo_away)
val View.logo_club: com.beltetia.ui.view.widget.imageview.LogoView get() = cacheFindView(this, R.id.logo_club)
val View.logo_home: com.beltetia.ui.view.widget.imageview.LogoView get() = cacheFindView(this, R.id.logo_home)
val View.logo_team: com.beltetia.ui.view.widget.imageview.LogoView get() = cacheFindView(this, R.id.logo_team)
val View.lottie_loading: com.airbnb.lottie.LottieAnimationView get() = cacheFindView(this, R.id.lottie_loading)
val View.match_post_card: com.beltetia.ui.view.postcard.MatchPostCardView get() = cacheFindView(this, R.id.match_post_card)
val View.match_rating: com.beltetia.ui.view.postcard.MatchRatingView get() = cacheFindView(this, R.id.match_rating)
val View.match_result_mimr: com.beltetia.ui.view.widget.MatchInputMatchResult get() = cacheFindView(this, R.id.match_result_mimr)
val View.match_result_prediction: com.beltetia.ui.view.postcard.MatchResultPredictionView get() = cacheFindView(this, R.id.match_result_prediction)
val View.pagination_indicator: com.beltetia.ui.view.widget.CustomPaginationIndicator get() = cacheFindView(this, R.id.pagination_indicator)
val View.profile_bottom: com.beltetia.ui.view.widget.imageview.ProfilePictureImageView get() = cacheFindView(this, R.id.profile_bottom)
val View.profile_image: com.beltetia.ui.view.widget.imageview.ProfilePictureImageView get() = cacheFindView(this, R.id.profile_image)
/**
 * When the receiver is a recycled RecyclerView item, its tag survives rebinding, so lookups stay
 * cached across binds.
 */
val View.recycler_view: androidx.recyclerview.widget.RecyclerView get() = cacheFindView(this, R.id.recycler_view)
val View.sectioned_progress_bar: com.beltetia.ui.view.postcard.SectionedProgressBar get() = cacheFindView(this, R.id.sectioned_progress_bar)
val View.sectioned_rating: com.beltetia.ui.view.widget.SectionedRatingView get() = cacheFindView(this, R.id.sectioned_rating)
val View.select_skills: com.beltetia.ui.view.widget.SelectSkillsView get() = cacheFindView(this, R.id.select_skills)
val View.shield_view: com.beltetia.ui.view.widget.PlayerShieldView get() = cacheFindView(this, R.id.shield_view)
val View.skills_evaluation: com.beltetia.ui.view.match.inputv2.evaluation.SkillsEvaluationView get() = cacheFindView(this, R.id.skills_evaluation)
val View.stacked_users: com.beltetia.ui.view.widget.StackedUsersIndicatorView get() = cacheFindView(this, R.id.stacked_users)
val View.tab_layout: com.beltetia.ui.view.widget.CustomTabLayout get() = cacheFindView(this, R.id.tab_layout)
val View.team_form_guide_away: com.beltetia.ui.view.team.TeamFormGuideView get() = cacheFindView(this, R.id.team_form_guide_away)
val View.team_form_guide_home: com.beltetia.ui.view.team.TeamFormGuideView get() = cacheFindView(this, R.id.team_form_guide_home)
val View.team_rating_away: com.beltetia.ui.view.team.TeamRatingView get() = cacheFindView(this, R.id.team_rating_away)
val View.team_rating_home: com.beltetia.ui.view.team.TeamRatingView get() = cacheFindView(this, R.id.team_rating_home)
/**
 * The text_ properties cast to TextView, so a Button or an EditText with one of these ids also
 * passes.
 */
val View.text_age_group: android.widget.TextView get() = cacheFindView(this, R.id.text_age_group)
val View.text_bottom: android.widget.TextView get() = cacheFindView(this, R.id.text_bottom)
val View.text_cancel: android.widget.TextView get() = cacheFindView(this, R.id.text_cancel)
val View.text_continue: android.widget.TextView get() = cacheFindView(this, R.id.text_continue)
val View.text_cta: android.widget.TextView get() = cacheFindView(this, R.id.text_cta)
val View.text_description: android.widget.TextView get() = cacheFindView(this, R.id.text_description)
val View.text_empty: android.widget.TextView get() = cacheFindView(this, R.id.text_empty)
val View.text_footer: android.widget.TextView get() = cacheFindView(this, R.id.text_footer)
val View.text_gender: android.widget.TextView get() = cacheFindView(this, R.id.text_gender)
val View.text_label: android.widget.TextView get() = cacheFindView(this, R.id.text_label)
val View.text_message: android.widget.TextView get() = cacheFindView(this, R.id.text_message)
val View.text_missing: android.widget.TextView get() = cacheFindView(this, R.id.text_missing)
val View.text_name: android.widget.TextView get() = cacheFindView(this, R.id.text_name)
val View.text_position: android.widget.TextView get() = cacheFindView(this, R.id.text_position)
val View.text_position_value: android.widget.TextView get() = cacheFindView(this, R.id.text_position_value)
val View.text_rank: android.widget.TextView get() = cacheFindView(this, R.id.text_rank)
val View.text_score: android.widget.TextView get() = cacheFindView(this, R.id.text_score)
val View.text_share: android.widget.TextView get() = cacheFindView(this, R.id.text_share)
val View.text_skip: android.widget.TextView get() = cacheFindView(this, R.id.text_skip)
val View.text_stat: android.widget.TextView get() = cacheFindView(this, R.id.text_stat)
val View.text_stat_away: android.widget.TextView get() = cacheFindView(this, R.id.text_stat_away)
val View.text_stat_home: android.widget.TextView get() = cacheFindView(this, R.id.text_stat_home)
val View.text_subtitle: android.widget.TextView get() = cacheFindView(this, R.id.text_subtitle)
val View.text_suggested: android.widget.TextView get() = cacheFindView(this, R.id.text_suggested)
val View.text_team: android.widget.TextView get() = cacheFindView(this, R.id.text_team)
val View.text_team_away: android.widget.TextView get() = cacheFindView(this, R.id.text_team_away)
val View.text_team_home: android.widget.TextView get() = cacheFindView(this, R.id.text_team_home)
val View.text_team_rank_away: android.widget.TextView get() = cacheFindView(this, R.id.text_team_rank_away)
val View.text_team_rank_home: android.widget.TextView get() = cacheFindView(this, R.id.text_team_rank_home)
val View.text_time_value: android.widget.TextView get() = cacheFindView(this, R.id.text_time_value)
val View.text_title: android.widget.TextView get() = cacheFindView(this, R.id.text_title)
val View.text_value: android.widget.TextView get() = cacheFindView(this, R.id.text_value)
val View.text_value_days: android.widget.TextView get() = cacheFindView(this, R.id.text_value_days)
val View.text_value_hours: android.widget.TextView get() = cacheFindView(this, R.id.text_value_hours)
val View.text_value_minutes: android.widget.TextView get() = cacheFindView(this, R.id.text_value_minutes)
val View.text_view: android.widget.TextView get() = cacheFindView(this, R.id.text_view)
val View.user_list_item_view: com.beltetia.ui.view.user.UserListItemView get() = cacheFindView(this, R.id.user_list_item_view)
/**
 * Typed as plain View, so any view carrying one of these ids passes the cast.
 */
val View.view_dot: View get() = cacheFindView(this, R.id.view_dot)
/**
 * view_pager and view_pager_one name different classes, ViewPager2 and the older ViewPager, and
 * neither can stand in for the other.
 */
val View.view_pager: androidx.viewpager2.widget.ViewPager2 get() = cacheFindView(this, R.id.view_pager)
val View.view_pager_one: androidx.viewpager.widget.ViewPager get() = cacheFindView(this, R.id.view_pager_one)
val View.view_separator: View get() = cacheFindView(this, R.id.view_separator)
val View.view_top: View get() = cacheFindView(this, R.id.view_top)
/**
 * To add a property, write a receiver extension that calls cacheFindView with its R.id and the
 * exact class of the layout element.
 */
val View.web_image: com.beltetia.ui.view.widget.imageview.WebImageView get() = cacheFindView(this, R.id.web_image)
