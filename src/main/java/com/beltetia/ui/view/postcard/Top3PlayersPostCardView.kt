/*
 * Shows an achievement card listing ranked users, with an optional background image, a date range,
 * a title, a subtitle and a heading for the stat column. `onBindView` fills the text fields and
 * then rebuilds one dark-themed `RankedPlayerElementView` row per ranked user. Tapping a row
 * records an analytics event and asks the injected `Navigator` to open that user by slug. The
 * background image also serves as the brand impression view and decides `isLoaded`.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.Top3PlayersPostCard
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.getDp
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onTop3PlayerTapped
import com.beltetia.ui.injection.inject
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.element.RankedPlayerElementView

import kotlinx.android.synthetic.main.postcard_top_3_players.view.*

import javax.inject.Inject

class Top3PlayersPostCardView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AchievementPostCardView<Top3PlayersPostCard>(context, attrs, defStyle) {

    // Supplied through injection. Only `toUser` is called from this view.
    interface Navigator {
        fun toInviteTeammates(from: Top3PlayersPostCardView, teamSlug: String)
        fun toUser(from: Top3PlayersPostCardView, userSlug: String)
    }

    @Inject lateinit var currentUserInteractor: CurrentUserInteractor
    @Inject lateinit var navigator: Navigator

    // Injection runs during construction, so `navigator` is set before any row can be tapped.
    init {
        inject<Top3PlayersPostCardView>()
    }

    override fun layout(): Int {
        return R.layout.postcard_top_3_players
    }

    override fun onBindView(postCard: Top3PlayersPostCard) {
        // Without data the method returns at once and every view keeps its previous content.
        val data = postCard.data ?: return
        // Visibility follows the background URL, and the image is loaded only when a URL is
        // present.
        image_background.visibleGone(data.backgroundImageUrl)
        data.backgroundImageUrl?.let { url ->
            image_background.scaleType = ImageView.ScaleType.CENTER_CROP
            image_background.loadImage(url)
        }

        text_view_date.text = data.dateRangeText
        text_view_title.textOrGone(data.title)
        text_view_subtitle.textOrGone(data.subtitle)
        text_view_stat_name.textOrGone(data.sectionTitleRight)
        addSquadUserViews(postCard)
    }

    private fun addSquadUserViews(postCard: Top3PlayersPostCard) {
        // Old rows are removed first so that rebinding does not duplicate players.
        container_players.removeAllViews()

        postCard.data?.users?.forEach { user ->
            val userView = buildUserView(user)
            // With no background the row draws nothing behind itself, and the card's own
            // background shows through.
            userView.background = null
            userView.onClick {
                Tracker.onTop3PlayerTapped(postCard)
                // `this@Top3PlayersPostCardView` passes the card view itself, not the click
                // lambda's receiver.
                navigator.toUser(this@Top3PlayersPostCardView, user.user.slug)
            }
            container_players.addView(userView)
        }
    }

    private fun buildUserView(rankedUser: Top3PlayersPostCard.RankedUser): RankedPlayerElementView {
        val view = RankedPlayerElementView(context)
        // Each row gets 16dp of padding on all four sides.
        val dp16 = 16.getDp()
        view.setPadding(dp16, dp16, dp16, dp16)

        // Rows are never highlighted and carry no progression. A null `inForm` counts as not in
        // form. The user is wrapped with `OrPair.first` as the source of the row's texts.
        view.update(
            highlight = false,
            rankPlace = rankedUser.rank,
            rankValue = rankedUser.value,
            progression = null,
            image = rankedUser.user.profilePicture,
            inForm = rankedUser.user.inForm ?: false,
            texts = OrPair.first(rankedUser.user)
        )
        // Rows use the dark element theme whatever the card's own theme is.
        view.setTheme(ElementCard.Theme.DARK)
        return view
    }

    override val brandImpressionView: View
        get() = image_background

    // Returns true only once a drawable has been set on the background image. The `?.` makes it
    // false when the image view is absent.
    override fun isLoaded(): Boolean = image_background?.drawable != null
}
