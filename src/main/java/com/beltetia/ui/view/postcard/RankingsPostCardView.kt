/*
 * Shows a ranking list post card made of a title, a subtitle and a RecyclerView of entries. Each
 * domain entry is turned into a RankItem by wrapping it in a Rank and a User built from the
 * entry's fields. Row taps open the entry's deeplink, tagged with the bound card's source.
 * onInitView must run before onTheme and onBindView, because both of them use the adapter it
 * creates.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.RankingsPostCard
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.postCardListDivider24dp
import com.beltetia.ui.view.element.RankItem
import com.beltetia.ui.view.ranking.RankingListAdapter
import kotlinx.android.synthetic.main.postcard_members_list.view.*

class RankingsPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<RankingsPostCard>(context, attrs, defStyle) {

    // Created in onInitView, so any access before that throws.
    private lateinit var adapter: RankingListAdapter

    // The entry title fills both firstName and lastName. The subtitle is capitalized into the club
    // name, or becomes "" when null. currentUser drives both isCurrent and highlight.
    @SuppressLint("DefaultLocale")
    fun map(l: RankingsPostCard.Entry) = RankItem(
        rank = Rank(
            rank = l.rank,
            value = l.value,
            progression = l.progression,
            user = User(
                firstName = l.title,
                lastName = l.title,
                _profilePicture = l.profilePicture,
                _team = null,
                club = Club(name = l.subtitle?.capitalize() ?: ""),
                inForm = l.inForm,
                isCurrent = l.currentUser,
            ),
            action = l.action
        ),
        highlight = l.currentUser
    )

    override fun onInitView() {
        recycler_entries.layoutManager = LinearLayoutManager(context)
        adapter = RankingListAdapter(horizontalPadding = 24.dp, onItemClickListener = {
            val action = it.rank.action
            if (action != null) {
                // Falls back to Origin.UNKNOWN when no card is bound yet; a null action or
                // deeplink does nothing.
                val deeplink = action.getDeeplink(postCard?.source ?: Origin.UNKNOWN)
                deeplink?.execute(context)
            }
        })
        recycler_entries.adapter = adapter
    }

    override fun onTheme(theme: PostCard.Theme) {
        adapter.cardTheme = theme.toElementCardTheme()
        recycler_entries.withDividerItemDecoration(theme.postCardListDivider24dp)
    }

    override fun onBindView(postCard: RankingsPostCard) {
        postCard.data.apply {
            text_title.textOrGone(title)
            text_subtitle.textOrGone(subtitle)

            // Every entry is mapped again on each bind and the whole list is handed to the
            // adapter.
            adapter.submitList(entries.map { map(it) })
        }
    }

    override fun layout(): Int = R.layout.postcard_members_list

    // Overridden with an empty body, so the card has no card-level action and only rows react to
    // taps.
    override fun setCardAction(action: CtaAction?) {}
}
