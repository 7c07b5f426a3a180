/*
 * Renders a post card listing squad members, one tappable player row per user, with dividers
 * between rows. bind fills the title and subtitle, then rebuilds the row container from
 * card.data.users. Each row is a RankedPlayerElementView built by buildSquadUserView and then
 * restyled in addSquadUserViews. Tapping a row passes the user's slug to the injected Navigator,
 * so inject() in init must run before any row is clicked.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.MatchSquadListPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.utils.PositionsUtils
import com.beltetia.lib.OrPair
import com.beltetia.lib.extension.android.onClick
import com.beltetia.ui.R
import com.beltetia.ui.extension.toElementCardsTheme
import com.beltetia.ui.injection.inject
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.element.RankedPlayerElementView
import kotlinx.android.synthetic.main.postcard_match_squad_list.*
import javax.inject.Inject

class MatchSquadListPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PostCardView<MatchSquadListPostCard>(context, attrs, defStyle, allowDynamicSizing = false) {

    /**
     * Set by inject() during construction; the host supplies the implementation that does the user
     * navigation.
     */
    @Inject
    lateinit var navigator: Navigator

    init {
        inject()
    }

    private fun addSquadUserViews(card: MatchSquadListPostCard) {
        // Clearing first keeps a rebind from stacking the previous card's rows on top of the new
        // ones.
        container_players.removeAllViews()
        card.data?.users
            ?.forEachIndexed { index: Int, user: MatchSquadListPostCard.SquadUser ->
                val view = buildSquadUserView(user)
                // This runs after buildSquadUserView, so the theme derived from card.theme
                // replaces the one chosen there from cardTheme.
                view.setTheme(card.theme.toElementCardsTheme())
                view.setBackgroundResource(R.color.grey500)
                view.findViewById<AppCompatTextView>(R.id.title_tv).style(R.style.SubheadNegative)
                view.findViewById<TextView>(R.id.subtitle_tv).style(R.style.FootnoteDisabled)
                view.onClick { navigator.toUser(this@MatchSquadListPostCardView, user.slug) }

                // Dividers go only between rows: three users get a divider before the second and
                // the third, which makes five children in all.
                if (index > 0) {
                    container_players.addView(newDivider())
                }
                container_players.addView(
                    view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ),
                )
            }
    }

    private fun buildSquadUserView(user: MatchSquadListPostCard.SquadUser): RankedPlayerElementView {
        return RankedPlayerElementView(context).apply {
            setTheme(
                if (this@MatchSquadListPostCardView.cardTheme == PostCard.Theme.DARK) {
                    ElementCard.Theme.DARK
                } else {
                    ElementCard.Theme.NORMAL
                },
            )
            // The position name is looked up only when primaryPositionId is present; otherwise
            // null is paired with the name, and a missing rating is also passed as null.
            update(
                false,
                null,
                user.rating?.toString(),
                null,
                user.profilePictureUrl,
                user.inForm,
                OrPair.second(user.name to user.primaryPositionId?.toInt()?.let { PositionsUtils.getPositionById(it) }?.name),
            )
        }
    }

    private fun newDivider(): View {
        return View(context).apply {
            setBackgroundResource(R.drawable.shape_divider_black)
            // Every divider gets this same id, so ids inside container_players repeat.
            id = R.id.divider
        }
    }

    override fun bind(card: MatchSquadListPostCard) {
        super.bind(card)

        // With null data, the title, subtitle and rows keep whatever an earlier bind set.
        card.data?.let {
            text_title.text = it.title
            text_subtitle.text = it.subtitle

            addSquadUserViews(card)
        }
    }

    override fun layout(): Int = R.layout.postcard_match_squad_list

    interface Navigator {
        fun toUser(from: MatchSquadListPostCardView, userSlug: String)
    }
}
