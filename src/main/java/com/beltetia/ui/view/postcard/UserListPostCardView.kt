/*
 * Shows a user-list post card as a header with title and subtitle above a divided vertical list of
 * ranked rows. onInitView sets up the recycler view and creates the adapter. onBindView fills the
 * header, converts each entry with map and submits the rows. Taps on a row or on the card run a
 * deeplink built with ViewOrigin.MATCHES.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.UserListPostCard
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.toElementCardsTheme
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.element.RankItem
import com.beltetia.ui.view.ranking.RankingListAdapter
import kotlinx.android.synthetic.main.postcard_user_list.view.*

class UserListPostCardView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<UserListPostCard>(context, attrs, defStyle, allowDynamicSizing = false) {

    // Assigned in onInitView, so onBindView must not run before it: reading a lateinit field
    // before assignment throws.
    private lateinit var adapter: RankingListAdapter

    companion object {
        val LAYOUT = R.layout.postcard_user_list
    }

    override fun layout() = LAYOUT

    override fun onInitView() {
        val layoutManager = LinearLayoutManager(context)

        recycler_view.layoutManager = layoutManager

        val decoration = DividerItemDecoration(context, layoutManager.orientation).apply {
            // The !! throws if the divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_divider_grey100)!!)
        }
        recycler_view.addItemDecoration(decoration)

        // A row whose rank has no action, or whose action yields no deeplink, does nothing when
        // tapped.
        adapter = RankingListAdapter(cardTheme.toElementCardsTheme()) { item ->
            item.rank.action?.getDeeplink(ViewOrigin.MATCHES)?.let { deeplink -> deeplink.execute(context) }
        }
        recycler_view.adapter = adapter
    }

    override fun onBindView(postCard: UserListPostCard) {
        // With null data the whole bind is skipped, so the earlier header, rows and click listener
        // stay in place.
        postCard.data?.let { data ->
            image_arrow.visibleGone(postCard.action != null)
            text_title.textOrGone(data.title)
            text_subtitle.textOrGone(data.subtitle)
            // The separator is hidden only when both texts are gone; with a title and no subtitle
            // it still shows.
            view_separator.visibleGone(!(text_title.isGone && text_subtitle.isGone))

            // Null entries pass null to the adapter rather than an empty list.
            val items = data.entries?.map { map(it) }
            adapter.submitList(items)

            // The listener is set even with no card action; a tap then does nothing.
            onClick {
                postCard.action?.getDeeplink(ViewOrigin.MATCHES)?.let { deeplink -> deeplink.execute(context) }
            }
        }
    }

    // Wraps a list entry as a rank row so the ranking adapter can display it
    @SuppressLint("DefaultLocale")
    fun map(l: UserListPostCard.Entry): RankItem {
        // The subtitle becomes the club name, capitalized, or "" when absent.
        val team = Club(
            name = l.subtitleText?.capitalize() ?: ""
        )
        // The title fills both name and firstName; only name falls back to "".
        val user = User(
            name = l.titleText ?: "",
            firstName = l.titleText,
            _profilePicture = l.profilePicture,
            club = team
        )
        val rank = Rank(
            user = user,
            action = l.ctaAction
        )
        return RankItem(rank, false)
    }
}
