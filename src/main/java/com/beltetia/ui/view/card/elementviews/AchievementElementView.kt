/*
 * Shows one achievement inside a card, with an optional embedded match result, and shares a
 * screenshot of itself when a share event names its card. The init block inflates the layout,
 * resizes the embedded match header and subscribes to ShareEvent; the subscription is disposed on
 * detach and reopened on reattach. onSetElement and setAction both store the element in
 * currentElement, which the share subscription and the click listener read later, so they act on
 * the most recently bound element. A click on a locked achievement shows an explanatory dialog,
 * and a click on an unlocked one runs its deeplink.
 */
package com.beltetia.ui.view.card.elementviews

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.elements.AchievementElement
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.observable.ShareEvent
import com.beltetia.domain.utils.Screenshotable
import com.beltetia.domain.utils.TrackerHelper
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.isCurrentUser
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.view.element.viewgroups.ElementCardView
import com.beltetia.ui.view.widget.imageview.LogoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.card_element_achievement.*

class AchievementElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementCardView<AchievementElement>(context, attrs, defStyleAttr), Screenshotable {

    // Opened by registerShareEvent in init, disposed in onDetachedFromWindow and reopened when the
    // view is attached again.
    private lateinit var disposable: Disposable

    // These four hooks are no-ops, so theme switches and screenshots leave this view unchanged.
    override fun setThemeDark() {
    }

    override fun setThemeNormal() {
    }

    override fun onPreScreenShot() {
    }

    override fun onPostScreenshot() {
    }

    init {
        // Inflating with this as the root attaches the layout's children here, which is what the
        // synthetic accessors such as match_result_ev and line1 resolve against.
        View.inflate(context, R.layout.card_element_achievement, this)
        ReboundAnimation.apply(this)
        registerShareEvent()
        initViews()
        // ElementCardView's onAttachedToWindow is final, so a listener reopens the subscription.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The subscription is made in init, so on first attach it is still live; only
                // after onDetachedFromWindow disposed it is a new one made.
                if (disposable.isDisposed) registerShareEvent()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    private fun initViews() {
        // Shrinks the embedded match header: the scores and the colon go to 21dp, the team names
        // to 8dp, and both logos become 27.5dp squares converted to pixels.
        match_result_ev?.findViewById<TextView>(R.id.header_home_score_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21F)
        match_result_ev?.findViewById<TextView>(R.id.header_colon_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21F)
        match_result_ev?.findViewById<TextView>(R.id.header_away_score_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21F)
        match_result_ev?.findViewById<TextView>(R.id.header_match_report_home_name_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        match_result_ev?.findViewById<TextView>(R.id.header_match_report_away_name_tv)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        match_result_ev?.findViewById<LogoView>(R.id.header_match_report_home_logo_riv)?.layoutParams?.height = ScreenParameters.toPx(27.5f)
        match_result_ev?.findViewById<LogoView>(R.id.header_match_report_home_logo_riv)?.layoutParams?.width = ScreenParameters.toPx(27.5f)
        match_result_ev?.findViewById<LogoView>(R.id.header_match_report_away_logo_riv)?.layoutParams?.height = ScreenParameters.toPx(27.5f)
        match_result_ev?.findViewById<LogoView>(R.id.header_match_report_away_logo_riv)?.layoutParams?.width = ScreenParameters.toPx(27.5f)
    }

    @SuppressLint("CheckResult")
    private fun registerShareEvent() {
        // Every achievement view receives every share event; delivery is moved to the main thread
        // because the handler logs a share and shares this view.
        disposable = ShareEvent.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null cardId never matches, so only the view whose card id equals the event id
                // responds; the label reads "Achievement (" plus the type's trackingName plus ")".
                if (currentElement.cardId != null && currentElement.cardId == it.id) {
                    Tracker.cardElementScreenshotShareSheetShown("Achievement (${currentElement.data.type.trackingName})")

                    (context as? Activity)?.let { activity ->
                        ShareUtils.shareView(
                            activity, this,
                            trackingKey = "Card element screenshot sharing finished",
                            trackableProperties = arrayListOf(TrackerHelper.property(Property.ELEMENT, "Achievement (${currentElement.data.type.trackingName})"))
                        )
                    }
                }
            }
    }

    // Disposing before super stops a detached view from receiving share events and sharing itself.
    override fun onDetachedFromWindow() {
        disposable.dispose()
        super.onDetachedFromWindow()
    }

    // Written by both onSetElement and setAction and read lazily, so the listeners always see the
    // latest element.
    lateinit var currentElement: AchievementElement

    override fun onSetElement(element: AchievementElement) {
        currentElement = element
        val data = element.data

        // In the edge-to-edge style the card gets 10dp side margins, a 4dp bottom margin, a 6dp
        // elevation, compat padding and 12dp corners.
        if (element.cardStyle == ElementCard.Style.EDGE_TO_EDGE) {
            val leftAndRightMargin = ScreenParameters.toPx(10f)
            val bottomMargin = ScreenParameters.toPx(4f)

            // Margins are applied only when the parent supplied LinearLayout params; other params
            // are left untouched.
            if (layoutParams is LinearLayout.LayoutParams){
                (layoutParams as LinearLayout.LayoutParams).setMargins(leftAndRightMargin, 0, leftAndRightMargin, bottomMargin)
            }

            cardElevation = ScreenParameters.toPx(6f).toFloat()
            useCompatPadding = true
            radius = ScreenParameters.toPx(12f).toFloat()
        } else {
            // Outside edge-to-edge the card has square corners and no padding, unless the
            // isAloneInCard check below overrides this.
            radius = ScreenParameters.toPx(0f).toFloat()
            setPadding(0, 0, 0, 0)
        }

        line1?.text = data.firstTitle
        line2?.text = data.secondTitle
        line3?.text = data.thirdTitle

        // A locked achievement always uses bg_locked; otherwise the background comes from the
        // per-type drawable mapping.
        background_view?.setBackgroundResource(if (element.data.locked) R.drawable.bg_locked else data.type.drawable)
        // When locked, locked_tv shows, line1 turns invisible but keeps its space, and line3 is
        // removed from the layout.
        locked_tv.visibleGone(element.data.locked)
        line1.visibleInvisible(!element.data.locked)
        line3.visibleGone(!element.data.locked)

        // A lone element gets 12dp corners even when the branch above set them to zero.
        if (element.isAloneInCard) {
            radius = ScreenParameters.toPx(12f).toFloat()
        }

        // When locked, only the match view is hidden; match_result_ll keeps whatever visibility it
        // had.
        if (element.data.locked) {
            match_result_ev?.visibility = View.GONE
        } else {
            // If a match is found for this source, it is shown in the dark style without its type
            // label and replaces line3; with no match the whole match container is hidden.
            element.data.getMatch(element.source)?.let { match ->
                match_result_ev?.apply {
                    setStyle(MatchResultElement.Theme.DARK)
                    this.element = match
                    findViewById<TextView>(R.id.match_type_tv)?.run { gone() }
                }
                match_result_ev?.visibility = View.VISIBLE
                line3?.visibility = View.GONE
                match_result_ll?.visibility = View.VISIBLE
            } ?: run {
                match_result_ll?.visibility = View.GONE
            }
        }
    }

    // The action argument is not read; the click outcome depends on currentElement's locked flag
    // at the moment of the tap.
    override fun setAction(element: AchievementElement, action: Action?) {
        currentElement = element

        setOnClickListener {
            if (currentElement.data.locked) {
                // Logs the type, whether the achievement's slug belongs to the current user, and
                // the source before showing the dialog.
                Tracker.lockedAchievementTapped(currentElement.data.type, currentElement.data.slug.isCurrentUser(), currentElement.source)
                AlertDialog.Builder(context, R.style.AlertDialogThemeLight)
                    .setTitle(currentElement.data.secondTitle)
                    .setMessage(currentElement.data.lockedText)
                    .setPositiveButton(R.string.utility_dismiss) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            } else {
                // If the element has no action or no deeplink, the tap does nothing.
                currentElement.data.element_action?.deeplink?.execute(context)
            }
        }
    }

}
