/*
 * Shows a titled list of teams inside a post card, using a ClubTeamsAdapter on the
 * recycler_entries list. onInitView sets up the dividers and creates the adapter. onBindView then
 * fills the title and submits entries converted by the private map extension. Because adapter is
 * lateinit, onInitView must run before onBindView. Tapping a team turns its deeplink string into a
 * deeplink tagged with the card's source and executes it.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.TeamsListPostCard
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.club.ClubTeamsAdapter
import kotlinx.android.synthetic.main.postcard_members_list.*

class TeamsListPostCardView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : OpenPostCardView<TeamsListPostCard>(
    context,
    attrs,
    defStyle
) {

    // Assigned only in onInitView; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: ClubTeamsAdapter

    override fun onInitView() {
        // Dividers are only drawn next to team item rows
        recycler_entries.withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context)) {
            // Rows whose layout tag is missing or differs from TeamItem.LAYOUT get no divider.
            it.getTag(R.id.tag_layout_res_id) == ClubTeamsAdapter.Item.TeamItem.LAYOUT
        }

        adapter = ClubTeamsAdapter { _, item: ClubTeamsAdapter.Item.TeamItem, _ ->
            item.deeplink?.let {
                // postCard is read when the tap happens, so the card bound at that moment supplies
                // the origin, falling back to UNKNOWN. If toDeeplink yields null, nothing runs.
                it.toDeeplink(postCard?.source ?: Origin.UNKNOWN)?.execute(context)
            }
        }

        recycler_entries.adapter = adapter
    }

    override fun layout(): Int {
        return R.layout.postcard_members_list
    }

    override fun onBindView(postCard: TeamsListPostCard) {
        // With null data the method returns early, and the views keep whatever an earlier bind put
        // there.
        val data = postCard.data ?: return
        text_title.text = data.titleText
        // This card never shows a subtitle, whatever the data holds.
        text_subtitle.gone()

        // Entries keep the order of data.teams.
        adapter.submitList(
            data.teams.map { l -> l.map() }
        )
    }

    // Copies the entry fields into a TeamItem in constructor order, with deeplink as the last
    // argument.
    private fun TeamsListPostCard.Entry.map(): ClubTeamsAdapter.Item.TeamItem {
        return ClubTeamsAdapter.Item.TeamItem(
            this.titleText,
            this.subtitleText,
            this.logoUrl,
            this.playerLogoUrls,
            deeplink,
        )
    }
}
