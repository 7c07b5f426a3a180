/*
 * Shows one match result inside a card: an optional title, both scores, team names and logos, a
 * match-type badge, and a long-press menu to edit or delete the match. onSetElement fills the
 * child views from the element's data, then setLayout sets alpha, clickability, style and margins.
 * setTheme, setStyle and onLayout all lead to updateLayoutParams, which colors the badge by
 * matchType, applies borders and turns text white for the dark style. matchType, theme and
 * elementTheme are shared state between these paths. A delete goes through a confirmation dialog,
 * a progress dialog and an Rx request held in deleteMatchDisposable, which blocks a second menu
 * while the request is live and is disposed on detach.
 */
package com.beltetia.ui.view.element

import android.animation.LayoutTransition
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.observable.TeamModifiedEvent
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.util.ViewUtils
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.extension.getDisplayText
import com.beltetia.ui.extension.handle
import com.beltetia.ui.injection.UiInjector
import com.beltetia.ui.view.element.viewgroups.ElementLinearLayout
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.utils.TResources
import com.beltetia.utils.TToast
import com.beltetia.utils.TVibrate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class MatchResultElementView : ElementLinearLayout<MatchResultElement> {

    /**
     * Holds the running delete request. While it is non-null and not disposed, long presses are
     * swallowed without a menu. The success and error callbacks clear it, and onDetachedFromWindow
     * disposes it.
     */
    private var deleteMatchDisposable: Disposable? = null

    @Inject
    lateinit var matchInteractor: MatchInteractor

    /**
     * Horizontal margins use the full value and vertical margins use half, so if toPx yields 16
     * px, left and right get 16 and top and bottom get 8.
     */
    private var margin: Int = ScreenParameters.toPx(8f)
    /**
     * Set from the data in onSetElement and read by updateLayoutParams to pick the badge color and
     * outline; null gives a transparent badge.
     */
    var matchType: NewMatch.Type? = null
    /**
     * Last card theme passed to setTheme; it stays null until then, so onLayout does nothing
     * before the first setTheme.
     */
    private var theme: ElementCard.Theme? = null
    /**
     * Only setStyle writes this. When it is null, updateLayoutParams stops right after the
     * borders.
     */
    private var elementTheme: MatchResultElement.Theme? = null

    /** show border even if alone in card */
    var forceShowBorder = false
    /** tell the element to not set layout params or background from card struct */
    var usingManualLayout = false
    /** not set background from card struct */
    var usingManualBackground = false
    /** true when the data asks for a border and the element is not alone in card */
    private var showBorder: Boolean = false

    /**
     * Inflates the match result layout into this view, injects matchInteractor through the
     * injector registered for this class, and installs a LayoutTransition on the view.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.card_element_match_result, this)
        // The registry is keyed by class and yields a generic injector, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        (UiInjector.injectors[MatchResultElementView::class.java] as UiInjector.Injector<MatchResultElementView>).inject(this)
        layoutTransition = LayoutTransition()
    }

    override fun onDetachedFromWindow() {
        // Disposing a pending delete triggers its doOnDispose, which dismisses the progress dialog
        // along with the view.
        deleteMatchDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // After each layout pass the stored card theme is reapplied, so badge colors, borders and
        // dark text colors are set again.
        theme?.let { updateLayoutParams(it) }
    }

    /**
     * Maps the element style onto a card theme: DARK gives DARK, while NONE, NORMAL or null give
     * NORMAL. elementTheme is stored first because updateLayoutParams reads it.
     */
    fun setStyle(elementStyle: MatchResultElement.Theme?) {
        elementTheme = elementStyle
        updateLayoutParams(if (elementStyle == MatchResultElement.Theme.DARK) ElementCard.Theme.DARK else ElementCard.Theme.NORMAL)
    }

    override fun setTheme(theme: ElementCard.Theme) {
        super.setTheme(theme)
        this.theme = theme
        updateLayoutParams(theme)
    }

    /**
     * All view binding sits in one try, so a failure goes to handle() and setLayout below still
     * runs.
     */
    override fun onSetElement(element: MatchResultElement) {
        try {
            val data = element.data
            matchType = data.matchType
            // League matches drop the pattern. Other types get it unless usingManualBackground is
            // set, in which case the existing background is left alone.
            if (matchType == NewMatch.Type.LEAGUE) {
                findViewById<View>(R.id.pattern_bg).setBackgroundResource(0)
            } else if (!usingManualBackground) {
                findViewById<View>(R.id.pattern_bg).setBackgroundResource(R.drawable.bg_crowdsourced_match_result_element)
            }

            // The pattern is fully opaque for the dark style and faint (0.05) otherwise.
            if (element.data.theme == MatchResultElement.Theme.DARK) {
                findViewById<View>(R.id.pattern_bg).alpha = 1f
            } else {
                findViewById<View>(R.id.pattern_bg).alpha = 0.05f
            }

            // The listener is attached only when edit or delete is allowed. It is cleared
            // otherwise, so a listener from an earlier bound element does not survive rebinding.
            if(data.canDelete || data.canEdit) {
                setOnLongClickListener { v: View ->
                    if(data.canDelete || data.canEdit) {
                        // A delete is in flight, so the press is consumed without opening a menu.
                        if (deleteMatchDisposable != null && !deleteMatchDisposable!!.isDisposed) {
                            return@setOnLongClickListener true
                        }
                        TVibrate.vibrateTimeBased(context as Activity, 100)
                        val menu = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenu_Light), this)
                        menu.menuInflater.inflate(R.menu.menu_match_result_element, menu.menu)
                        // Hides what the data forbids, so canEdit true and canDelete false shows
                        // only Edit.
                        menu.menu.findItem(R.id.action_edit).isVisible = data.canEdit
                        menu.menu.findItem(R.id.action_delete).isVisible = data.canDelete
                        // The dismiss listener also runs after an item is picked; this flag keeps
                        // that case from also being tracked as Cancel.
                        var itemSelected = false
                        menu.setOnMenuItemClickListener {
                            itemSelected = true
                            if (it.itemId == R.id.action_edit) {
                                Tracker.matchResultElementContextMenuOptionSelected("Edit", data.canEdit, data.canDelete)
                                // A missing user team slug is passed as an empty string.
                                UiApp.appInteractor.editMatch(context, element.data.slug, null, data.userTeamSlug ?: "", element.source)
                            } else if (it.itemId == R.id.action_delete) {
                                Tracker.matchResultElementContextMenuOptionSelected("Delete", data.canEdit, data.canDelete)
                                // Only opens the confirmation dialog; nothing is sent until the
                                // user confirms.
                                deleteMatch(element.data.userTeamSlug ?: "", element.data.slug.orEmpty(), element.source)
                            }
                            return@setOnMenuItemClickListener true
                        }
                        menu.setOnDismissListener {
                            if (!itemSelected) {
                                Tracker.matchResultElementContextMenuOptionSelected("Cancel", data.canEdit, data.canDelete)
                            }
                        }
                        menu.show()
                        Tracker.matchResultElementContextMenuShown(element.source, data.canEdit, data.canDelete)
                    }
                    return@setOnLongClickListener true // always consume the touches (so the other ones in the card wont get called)
                }
            } else {
                setOnLongClickListener(null)
            }

            drawPendingAction = data.actionsPending

            // A border is requested only when the data asks for one and other elements share the
            // card; forceShowBorder can still add it in isShowBorder.
            showBorder = data.border && !element.isAloneInCard

            // A missing title collapses the header to height 0 instead of hiding it. A later bind
            // with a title restores wrap-content height.
            if (element.data.titleText != null) {
                findViewById<TextView?>(R.id.header_title_tv).apply {
                    text = element.data.titleText
                    val lp = layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = lp
                }
            } else {
                findViewById<TextView?>(R.id.header_title_tv).apply {
                    text = null
                    layoutParams = layoutParams.apply { height = 0 }
                }
            }

            // A null score shows "-", so home 2 and away null display as "2" and "-".
            findViewById<TextView?>(R.id.header_home_score_tv).text = data.homeTeamScore?.let { "$it" } ?: "-"
            findViewById<TextView?>(R.id.header_away_score_tv).text = data.awayTeamScore?.let { "$it" } ?: "-"

            val homeTeam = data.homeTeam
            val awayTeam = data.awayTeam
            // A missing team falls back to the localized home or away placeholder.
            findViewById<TextView?>(R.id.header_match_report_home_name_tv).text = homeTeam?.displayName ?: UiApp.getLocalizedString(R.string.edit_match_home_team)
            findViewById<TextView?>(R.id.header_match_report_away_name_tv).text = awayTeam?.displayName ?: UiApp.getLocalizedString(R.string.edit_match_away_team)

            // Outside onboarding, a team with an action gets its logo URL plus a deeplink tagged
            // with the element source and an elevation animator. Without an action, the LogoView
            // receives the team and source. Onboarding sets plain URLs only.
            if (element.source != ViewOrigin.ONBOARDING) {
                val homeAction = element.data.homeAction
                if (homeAction != null) {
                    findViewById<LogoView?>(R.id.header_match_report_home_logo_riv).set(homeTeam?.logoUrl)
                    findViewById<LogoView?>(R.id.header_match_report_home_logo_riv).also {
                        DeeplinkController.applyDeepLink(it, homeAction.deeplink.setDeeplinkSource(element.source))
                        DeeplinkController.applyElevationStateListAnimator(it)
                    }
                } else {
                    findViewById<LogoView?>(R.id.header_match_report_home_logo_riv).set(homeTeam, element.source)
                }

                val awayAction = element.data.awayAction
                if (awayAction != null) {
                    findViewById<LogoView?>(R.id.header_match_report_away_logo_riv).set(awayTeam?.logoUrl)
                    findViewById<LogoView?>(R.id.header_match_report_away_logo_riv).also {
                        DeeplinkController.applyDeepLink(it, awayAction.deeplink.setDeeplinkSource(element.source))
                        DeeplinkController.applyElevationStateListAnimator(it)
                    }
                } else {
                    findViewById<LogoView?>(R.id.header_match_report_away_logo_riv).set(awayTeam, element.source)
                }
            } else {
                findViewById<LogoView?>(R.id.header_match_report_home_logo_riv).set(homeTeam?.logoUrl)
                findViewById<LogoView?>(R.id.header_match_report_away_logo_riv).set(awayTeam?.logoUrl)
            }

            // The badge is hidden when there is no display text for the type, and also when that
            // text is blank.
            findViewById<TextView>(R.id.match_type_tv).textOrGone(matchType?.getDisplayText())
            findViewById<TextView>(R.id.match_type_tv).goneIfBlank()
        } catch (e: Exception) {
            e.handle()
        }

        // Kept outside the try so alpha, style and margins are applied even when binding threw.
        setLayout(element)
    }

    /**
     * Only a non-null action is forwarded to the base class and gets the rebound animation; the
     * layout is refreshed in both cases.
     */
    override fun setAction(element: MatchResultElement, action: Action?) {
        if (action != null) {
            super.setAction(element, action)
            ReboundAnimation.apply(this)
        }
        setLayout(element)
    }

    fun setDeeplinksEnabled(enabled: Boolean) {
        ViewUtils.enableDisableView(this, enabled)
    }

    /**
     * Picks badge text color and outline from matchType. League text turns white if either the
     * card theme or the element style is dark, e.g. LEAGUE with card NORMAL and elementTheme DARK
     * gives white. Then it applies borders, then per-style colors.
     */
    private fun updateLayoutParams(theme: ElementCard.Theme) {
        findViewById<TextView?>(R.id.match_type_tv).setTextColor(ContextCompat.getColor(context, when (matchType) {
            NewMatch.Type.LEAGUE -> if (theme == ElementCard.Theme.DARK || elementTheme == MatchResultElement.Theme.DARK) R.color.white else R.color.match_type_league
            NewMatch.Type.CUP -> R.color.match_type_cup
            NewMatch.Type.FRIENDLY -> R.color.match_type_friendly
            NewMatch.Type.TOURNAMENT -> R.color.match_type_tournament
            else -> android.R.color.transparent
        }))
        findViewById<TextView?>(R.id.match_type_tv).setBackgroundResource(when (matchType) {
            NewMatch.Type.LEAGUE -> R.drawable.shape_rounded_corners_match_type_league_outline_3dp
            NewMatch.Type.CUP -> R.drawable.shape_rounded_corners_match_type_cup_outline_3dp
            NewMatch.Type.FRIENDLY -> R.drawable.shape_rounded_corners_match_type_friendly_outline_3dp
            NewMatch.Type.TOURNAMENT -> R.drawable.shape_rounded_corners_match_type_tournament_outline_3dp
            else -> android.R.color.transparent
        })

        // Runs before the null check, so margins are set even when no element style exists.
        setBorders()

        if (elementTheme == null) return

        when (elementTheme) {
            MatchResultElement.Theme.DARK -> {
                // For the dark style, the rebound animation is added only when a deeplink is
                // attached to this view.
                if (DeeplinkController.hasDeeplink(this)) {
                    ReboundAnimation.apply(this)
                }

                findViewById<TextView>(R.id.header_title_tv).setTextColor(TResources.getColor(context, android.R.color.white))
                findViewById<TextView?>(R.id.header_home_score_tv).setTextColor(TResources.getColor(context, android.R.color.white))
                findViewById<TextView?>(R.id.header_colon_tv).setTextColor(TResources.getColor(context, android.R.color.white))
                findViewById<TextView?>(R.id.header_away_score_tv).setTextColor(TResources.getColor(context, android.R.color.white))
                findViewById<TextView?>(R.id.header_match_report_home_name_tv).setTextColor(TResources.getColor(context, android.R.color.white))
                findViewById<TextView?>(R.id.header_match_report_away_name_tv).setTextColor(TResources.getColor(context, android.R.color.white))
                findViewById<LogoView>(R.id.header_match_report_home_logo_riv).logoImageView.setTheme(Theme.DARK)
                findViewById<LogoView>(R.id.header_match_report_away_logo_riv).logoImageView.setTheme(Theme.DARK)
            }
            // NONE leaves text colors and logo themes as they were.
            MatchResultElement.Theme.NONE -> {}
            else -> {
                // Any other style, i.e. NORMAL, puts both logos back to the normal theme.
                findViewById<LogoView>(R.id.header_match_report_home_logo_riv).logoImageView.setTheme(Theme.NORMAL)
                findViewById<LogoView>(R.id.header_match_report_away_logo_riv).logoImageView.setTheme(Theme.NORMAL)
            }
        }
    }

    /**
     * Needs layoutParams to be a MarginLayoutParams; setLayout creates one when none exist. The
     * background is changed only in the bordered branch, and the borderless branch zeroes the
     * margins.
     */
    private fun setBorders() {
        if (usingManualLayout) return

        if (isShowBorder()) {
            (layoutParams as MarginLayoutParams).apply {
                this.leftMargin = margin
                this.rightMargin = margin
                this.topMargin = margin / 2
                this.bottomMargin = margin / 2
            }
            if (!usingManualBackground) {
                if (elementTheme == MatchResultElement.Theme.DARK) {
                    setBackgroundResource(R.drawable.shape_rounded_corners_color_primary_dark_outline_grey_3dp)
                } else {
                    setBackgroundResource(R.drawable.shape_rounded_corners_outline_light_grey_3dp)
                }
            }
        } else {
            (layoutParams as MarginLayoutParams).apply {
                this.leftMargin = 0
                this.rightMargin = 0
                this.topMargin = 0
                this.bottomMargin = 0
            }
        }
    }

    /**
     * Either the data-driven flag or the caller's override turns the border on.
     */
    private fun isShowBorder(): Boolean {
        return (showBorder || forceShowBorder)
    }

    /**
     * The ProgressDialog is dismissed on completion, on error or when the request is disposed.
     */
    private fun deleteMatch(teamSlug: String, matchSlug: String, source: Origin) {
        // On confirm, shows an indeterminate progress dialog, tracks the deletion and subscribes
        // on the main thread so callbacks can touch views. The error path dismisses the dialog
        // itself because doOnComplete does not fire on error.
        AlertDialog.Builder(context, R.style.AlertDialogThemeLight_Destructive)
                .setMessage(R.string.edit_match_delete_match_confirmation_message)
                .setPositiveButton(R.string.utility_delete) { di: DialogInterface, i: Int ->
                    di.dismiss()

                    val loading = ProgressDialog(context).apply {
                        setMessage(UiApp.getLocalizedString(R.string.utility_loading))
                        isIndeterminate = true
                        show()
                    }

                    Tracker.matchDeleted(matchSlug, source)

                    // Storing the subscription turns on the long-press guard until a callback
                    // clears it.
                    deleteMatchDisposable = matchInteractor.deleteMatch(matchSlug)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete { loading.dismiss() }
                            .doOnDispose { loading.dismiss() }
                            .subscribe(
                                    { onDeleteMatchSuccess(teamSlug, this) },
                                    { error -> onDeleteMatchError(loading, this, error) })
                }
                .setNegativeButton(R.string.utility_cancel) { di, _ ->
                    di.dismiss()
                }.show()
    }

    /**
     * Default MATCH_PARENT by WRAP_CONTENT margin params are created when none exist. A non-NORMAL
     * status makes the view non-clickable at alpha 0.4, and a NORMAL but deemphasized element also
     * gets 0.4. Clickability is only changed here for inactive elements.
     */
    private fun setLayout(matchResultElement: MatchResultElement?) {
        if (layoutParams == null) {
            layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        }

        val status = matchResultElement?.data?.status ?: NewMatch.Status.NORMAL
        val active = status == NewMatch.Status.NORMAL
        if (!active) {
            isClickable = active
        }
        alpha = if (active) {
            if (matchResultElement?.data?.deemphasized == true) 0.4f else 1f
        } else
            0.4f

        // The card theme takes precedence over the element's own style.
        if (!setThemeFromCard(matchResultElement)) {
            setStyleFromElement(matchResultElement)
        }

        setBorders()
    }

    private fun setStyleFromElement(matchResultElement: MatchResultElement?): Boolean {
        return matchResultElement?.data?.theme?.let {
            setStyle(it)
            true
        } ?: false
    }

    /**
     * A non-null element always returns true. A card DARK theme forces the dark style even if the
     * data says NORMAL. Otherwise the data's style is used, and a null data theme applies the
     * NORMAL layout with elementTheme null.
     */
    private fun setThemeFromCard(matchResultElement: MatchResultElement?): Boolean {
        if (matchResultElement == null) return false
        when (matchResultElement.theme) {
            ElementCard.Theme.DARK -> {
                setStyle(MatchResultElement.Theme.DARK)
            }
            else -> {
                setStyle(matchResultElement.data.theme)
            }
        }
        return true
    }

    companion object {

        /**
         * Announces the team change for the given slug, shows a short success toast, and drops the
         * finished request so long presses open the menu again.
         */
        private fun onDeleteMatchSuccess(teamSlug: String, matchResultElementView: MatchResultElementView) {
            TeamModifiedEvent.onTeamModified(teamSlug, null)
            TToast.executeShort(UiApp.app, R.string.utility_success)
            matchResultElementView.apply {
                deleteMatchDisposable?.dispose()
                deleteMatchDisposable = null
            }
        }

        /**
         * Dismisses the progress dialog explicitly, since no completion arrives, hands the error
         * to handle(), and clears the request so the menu works again.
         */
        private fun onDeleteMatchError(loading: ProgressDialog, matchResultElementView: MatchResultElementView, error: Throwable) {
            loading.dismiss()
            error.handle()
            matchResultElementView.apply {
                deleteMatchDisposable?.dispose()
                deleteMatchDisposable = null
            }
        }
    }
}
