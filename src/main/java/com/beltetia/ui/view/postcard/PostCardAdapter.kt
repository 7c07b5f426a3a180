/*
 * Paging adapter that shows a list of PostCard items, each in a view built for its card type, and
 * shows a progress spinner for positions whose item is not loaded yet (null). getItemViewType
 * turns a card's type into its enum ordinal, onCreateViewHolder turns that ordinal back into a
 * view through newView, and the payload-aware onBindViewHolder sets theme, dividers, offsets and
 * margins before handing the card to its view. Carousel cards save their scroll index into
 * scrollStates when recycled and get it back on a full rebind, keyed by adapter position and
 * checked against the card id. The diff callback passes the new card as a change payload, so a
 * bind with payloads keeps the carousel's current scroll.
 */
package com.beltetia.ui.view.postcard

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.postcard.HeaderPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.models.postcard.cardType
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.getDp
import com.beltetia.ui.view.PostCardView
import android.content.Context
import androidx.recyclerview.widget.DiffUtil

/**
 * isRoot picks card margins over cleared margins and turns on the extra top and bottom margins for
 * the first and last positions; the theme, when set, is written onto every bound card.
 */
class PostCardAdapter(
    val isRoot: Boolean,
    var allowDividersBetweenSections: Boolean = true,
    var theme: Theme? = null,
) : PagingDataAdapter<PostCard, RecyclerView.ViewHolder>(POST_CARD_DIFF_CALLBACK) {

    /**
     * Read only in onCreateViewHolder, so assigning it after holders exist has no effect on those
     * holders.
     */
    var onItemClick: (((position: Int, item: PostCard, view: View) -> Unit)?) = null
    /**
     * Held only while attached; bind copies its start and end padding into each card's offsets and
     * skips that step while it is null.
     */
    private var rv: RecyclerView? = null
    /**
     * Used as given for the first item's top margin, while the default MARGIN_TOP_FIRST_ITEM_DP
     * still goes through getDp.
     */
    var topCardMargin: Int? = null
    /**
     * Applied once, when a card view is created, not on rebind.
     */
    var customWidth: Int? = null
    /**
     * Runs before the holder's own bind and only for non-null items, so it sees the card before
     * theme and divider changes are applied.
     */
    var onBind: (((postCard: PostCard, postCardView: PostCardView<*>, position: Int) -> Unit)?) = null

    /**
     * Linear scan that returns the index of the first card whose id equals cardId, or -1. The scan
     * runs over snapshot().items, which leaves out placeholders, so the index can differ from the
     * adapter position when placeholders come first.
     */
    fun getCardPosition(cardId: String?): Int {
        var position = -1
        for ((idx, card) in snapshot().items.withIndex()) {
            if (card.id == cardId) {
                position = idx
                break
            }
        }
        return position
    }

    /**
     * Left empty because the payload overload below does all the binding; its super call lands
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // do nothing
    }

    /**
     * payloads is non-empty when the diff reported a change through getChangePayload, which
     * becomes contentWasUpdated = true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is PostCardViewHolder) {
            val item = getItem(position)
            onBind?.let { cb ->
                item?.let {
                    cb(item, holder.postCardView, position)
                }
            }
            // The item may be null; bind copes with that and then only applies layout.
            holder.bind(item, position, payloads.isNotEmpty())
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.rv = null
    }

    /**
     * viewType is either VIEW_TYPE_LOADING or a PostCardType ordinal from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LOADING) {
            val view = ProgressBar(parent.context)
            view.style(android.R.style.Widget_Material_ProgressBar)
            return LoadingViewHolder(view)
        }
        // Indexes values() by ordinal, so this depends on getItemViewType returning exactly
        // cardType().ordinal.
        val type = PostCardType.values()[viewType]
        val postCardView = type.newView(parent.context)
        customWidth?.let { postCardView.cardWidth = it }
        val vh = PostCardViewHolder(postCardView)
        // Copied into a local so the listener keeps the callback that was set when this holder was
        // created.
        val onItemClick = this.onItemClick
        if (onItemClick != null) {
            vh.itemView.setOnClickListener {
                PostCardAdapter.handleItemClick(vh, this, onItemClick, it)
            }
        }
        return vh
    }

    /**
     * A null item (placeholder) maps to the spinner, which is -2 and can never equal an ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return this.getItem(position)?.cardType()?.ordinal ?: VIEW_TYPE_LOADING
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? PostCardViewHolder)?.detach()
    }

    /**
     * unbind first stores a carousel's scroll index, then lets the view unbind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? PostCardViewHolder)?.unbind()
    }

    /* custom ViewHolder */
    inner class PostCardViewHolder(childView: PostCardView<*>) : RecyclerView.ViewHolder(childView) {
        /**
         * Order matters: setCardMargins or clearMargins runs first, then the view binds, and only
         * after that the first and last item margins are overridden. contentWasUpdated decides
         * whether the carousel scroll is restored.
         */
        fun bind(postCard: PostCard?, position: Int, contentWasUpdated: Boolean? = false) {
            // The theme is stored on the PostCard object itself, so the change stays with the
            // paged data.
            theme?.toPostCardTheme()?.let { pcTheme -> postCard?.theme = pcTheme }
            // A header at position 0, or any header when section dividers are off, has
            // isShowDivider set to false on its data.
            if ((position == 0 || !allowDividersBetweenSections) && postCard is HeaderPostCard) {
                postCard.data?.isShowDivider = false
            }
            val view = this@PostCardAdapter.rv
            if (view != null) {
                postCardView.setOffsets(view.paddingStart, 0, view.paddingEnd, 0)
            }
            if (this@PostCardAdapter.isRoot) {
                postCardView.setCardMargins()
            } else {
                postCardView.clearMargins()
            }
            postCard?.let { postCardView.bind(it) }
            if (this@PostCardAdapter.isRoot) {
                // margin adjustments based on item position
                if (position == 0 && !postCardView.isNested) {
                    itemView.also {
                        val params = it.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            params.leftMargin,
                            topCardMargin ?: MARGIN_TOP_FIRST_ITEM_DP.getDp(),
                            params.rightMargin,
                            params.bottomMargin
                        )
                        it.layoutParams = params
                    }
                }
                // snapshot().size counts placeholders too, so with size 10 only position 9 gets
                // the bottom margin of MARGIN_BOTTOM_FIRST_ITEM_DP (24), converted by getDp.
                if (position == this@PostCardAdapter.snapshot().size - 1) {
                    itemView.also {
                        val params = it.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(
                            params.leftMargin,
                            params.topMargin,
                            params.rightMargin,
                            MARGIN_BOTTOM_FIRST_ITEM_DP.getDp()
                        )
                        it.layoutParams = params
                    }
                }
            }
            // Restore only on a full bind; a payload bind keeps the scroll the carousel already
            // has.
            if (contentWasUpdated == false) {
                restoreScrollState()
            }
        }

        /**
         * Uses a saved index only if the card now at this position has the id that was saved with
         * it. For example, a saved {3: ("a", 5)} with card "b" now at 3 resets the scroll to 0.
         */
        private fun restoreScrollState() {
            val carouselView = (itemView as? CarouselPostCardView) ?: return
            val layoutPosition = bindingAdapterPosition
            val postCard = getItem(layoutPosition)
            val scrollState = scrollStates[layoutPosition]
                ?.let { scrollState ->
                    if (scrollState.first == postCard?.id) {
                        scrollState
                    } else {
                        null
                    }
                }
            carouselView.scrollToPosition = scrollState?.second ?: 0
        }

        /**
         * A position outside 0 until itemCount, such as NO_POSITION (-1), is still written under
         * that key, but with a null id.
         */
        private fun saveScrollState() {
            val carouselView = (itemView as? CarouselPostCardView)
            if (carouselView != null) {
                val layoutPosition = bindingAdapterPosition
                val adapterItemCount = itemCount
                val postCard = if (layoutPosition in (0 until adapterItemCount)) {
                    getItem(layoutPosition)
                } else {
                    null
                }
                scrollStates[layoutPosition] = postCard?.id to (carouselView.scrollToPosition ?: 0)
            }
        }

        fun detach() {
            (itemView as? PostCardView<*>)?.detach()
        }

        fun unbind() {
            saveScrollState()
            (itemView as? PostCardView<*>)?.unbind()
        }

        /**
         * Unchecked cast; every PostCardViewHolder is built from a PostCardView.
         */
        val postCardView: PostCardView<PostCard>
            get() = (itemView as PostCardView<PostCard>)
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Maps adapter position to (card id, carousel scroll index); the id shows whether a different
     * card has since moved into that position.
     */
    val scrollStates: MutableMap<Int, Pair<String?, Int>> = mutableMapOf()

    companion object {
        private const val VIEW_TYPE_LOADING = -2

        /**
         * Values in dp, converted with getDp at use.
         */
        private const val MARGIN_TOP_FIRST_ITEM_DP = 48
        private const val MARGIN_BOTTOM_FIRST_ITEM_DP = 24

        /**
         * Clicks are ignored when the holder has no position (for example, right after removal) or
         * its item is null.
         */
        private fun handleItemClick(
            holder: PostCardViewHolder,
            adapter: PostCardAdapter,
            onItemClick: (position: Int, item: PostCard, view: View) -> Unit,
            view: View,
        ) {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            adapter.getItem(position)
                ?.also { item ->
                    onItemClick(position, item, view)
                }
        }
    }
}

/**
 * areItemsTheSame compares only the type, so any two cards of the same type count as the same item
 * and show up as a change rather than a remove and an insert.
 */
val POST_CARD_DIFF_CALLBACK = object : DiffUtil.ItemCallback<PostCard>() {
    override fun areItemsTheSame(
        oldItem: PostCard,
        newItem: PostCard
    ): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(
        oldItem: PostCard,
        newItem: PostCard
    ): Boolean {
        // A card with requestViewRefresh set always counts as changed, even when it equals the old
        // card, so it is rebound.
        return oldItem == newItem && newItem.requestViewRefresh.not()
    }

    // Returning the new card makes the payload list non-empty, which the adapter reads as
    // contentWasUpdated.
    override fun getChangePayload(oldItem: PostCard, newItem: PostCard): PostCard {
        return newItem
    }

}

/**
 * The when covers every PostCardType constant with no else, so a new constant needs a branch here.
 * RANKINGS_LIST and PLAYERS_RANKED share one view class.
 */
@Suppress("UNCHECKED_CAST")
fun PostCardType.newView(context: Context): PostCardView<PostCard> {
    var view = when(this) {
        PostCardType.HEADER -> HeaderPostCardView(context)
        PostCardType.CTA -> CtaPostCardView(context)
        PostCardType.GRID -> GridPostCardView(context)
        PostCardType.CAROUSEL -> CarouselPostCardView(context)
        PostCardType.TILE_RANKING -> TileRankingPostCardView(context)
        PostCardType.TILE_CTA -> TileCtaPostCardView(context)
        PostCardType.TILE_ALERT -> TileAlertPostCardView(context)
        PostCardType.TILE_PLAYER -> TilePlayerPostCardView(context)
        PostCardType.TILE_SCOUT -> TileScoutPostCardView(context)
        PostCardType.TILE_COACH -> TileCoachPostCardView(context)
        PostCardType.TILE_AMBASSADOR -> TileAmbassadorPostCardView(context)
        PostCardType.TILE_LEAGUE -> TileLeaguePostcardView(context)
        PostCardType.LEAGUE -> LeaguePostcardView(context)
        PostCardType.TILE_TEAM_FORM_GUIDE -> TileTeamFormGuidePostCardView(context)
        PostCardType.TEAM_FORM_GUIDE -> TeamFormGuidePostCardView(context)
        PostCardType.ONBOARDING_CTA -> OnboardingCtaPostCardView(context)
        PostCardType.PLAYER -> PlayerPostCardView(context)
        PostCardType.SCOUT -> ScoutPostCardView(context)
        PostCardType.COACH -> CoachPostCardView(context)
        PostCardType.EVENT -> EventPostCardView(context)
        PostCardType.AMBASSADOR -> AmbassadorPostCardView(context)
        PostCardType.PARTNER_CHANNEL -> PartnerChannelPostCardView(context)
        PostCardType.MEDIA -> MediaPostCardView(context)
        PostCardType.MVP_TEAM -> MvpTeamPostCardView(context)
        PostCardType.ENDORSE_MATCH_SKILL_MULTIPLE -> EndorseMatchSkillMultiplePostCardView(context)
        PostCardType.TILE_TROPHY -> TileTrophyPostCardView(context)
        PostCardType.TROPHY -> TrophyPostCardView(context)
        PostCardType.RANKINGS_LIST -> RankingsPostCardView(context)
        PostCardType.PLAYERS_RANKED -> RankingsPostCardView(context)
        PostCardType.RECOMMENDED_TRIALS -> RecommendedTrialsPostCardView(context)
        PostCardType.MATCH_INPUT_CTA -> CtaMatchInputPostCardView(context)
        PostCardType.MATCH_CHECKLIST -> ChecklistMatchInputPostCardView(context)
        PostCardType.JOIN_TEAM -> JoinTeamPostCardView(context)
        PostCardType.OPPONENT_REPORT -> OpponentReportPostCardView(context)
        PostCardType.POWER_ZONES -> PowerZonesPostCardView(context)
        PostCardType.FACTS -> FactsPostCardView(context)
        PostCardType.OPPONENT_REPORT_HEADER -> OpponentReportHeaderPostCardView(context)
        PostCardType.MATCH_SQUAD_LIST -> MatchSquadListPostCardView(context)
        PostCardType.TEAM_HEAD_TO_HEAD -> HeadToHeadPostCardView(context)
        PostCardType.TOP_3_PLAYERS -> Top3PlayersPostCardView(context)
        PostCardType.EMPTY_STATE -> EmptyStatePostCardView(context)
        PostCardType.EVENT_HEADER -> EventHeaderPostCardView(context)
        PostCardType.EVENT_INFORMATION -> EventInformationPostCardView(context)
        PostCardType.USER_LIST -> UserListPostCardView(context)
        PostCardType.MEMBERS_LIST -> MembersListPostCardView(context)
        PostCardType.SCOUTS_LIST -> ScoutsListPostCardView(context)
        PostCardType.SQUAD_LIST_POSITION_GROUP -> SquadListPostCardView(context)
        PostCardType.SATURATION_STORY -> SaturationStoryPostCardView(context)
        PostCardType.EPISODE -> EpisodePostCardView(context)
        PostCardType.SMALL_EPISODE -> SmallEpisodePostCardView(context)
        PostCardType.PORTRAIT_MEDIA -> PortraitMediaPostCardView(context)
        PostCardType.PORTRAIT_MEDIA_PLACEHOLDER -> PortraitMediaPlaceholderPostCardView(context)
        PostCardType.PORTRAIT_ADD_MEDIA_CTA -> PortraitAddMediaCtaPostCardView(context)
        PostCardType.INVITE_PLAYERS -> InvitePlayersPostCardView(context)
        PostCardType.FEATURE_HIGHLIGHT -> RequestHighlightPostCardView(context)
        PostCardType.MAN_OF_THE_MATCH -> ManOfTheMatchPostCardView(context)
        PostCardType.SUPPORTER_EMPTY_STATE -> SupporterEmptyStatePostCardView(context)
        PostCardType.ELEMENT -> ElementPostCardView(context)
        PostCardType.PLAYER_ABSOLUTE_STATS -> PlayerAbsoluteStatsPostCardView(context)
        PostCardType.PLAYER_RELATIVE_STATS -> PlayerRelativeStatsPostCardView(context)
        PostCardType.PROFILE_PREVIEW -> ProfilePreviewPostCardView(context)
        PostCardType.DUAL_CTA -> DualCtaPostCardView(context)
        PostCardType.PROGRESS_CTA -> ProgressCtaPostCardView(context)
        PostCardType.MATCH -> MatchPostCardView(context)
        PostCardType.FIXED_RANKING -> FixedRankingPostCardView(context)
        PostCardType.FORM_GUIDE -> FormGuidePostCardView(context)
        PostCardType.PLAYER_OF_THE_PERIOD -> PlayerOfThePeriodPostCardView(context)
        PostCardType.TEAMS_LIST -> TeamsListPostCardView(context)
        PostCardType.INFORMATION_LIST -> InformationListPostCardView(context)
        PostCardType.PARTNER_CHANNEL_EVENT_MEASUREMENTS -> PartnerChannelEventMeasurementsPostCardView(context)
        PostCardType.SHIELD -> ShieldPostCardView(context)
        PostCardType.APPLICATION_HEADER -> ApplicationHeaderPostCardView(context)
        PostCardType.BIOGRAPHY -> BiographyHeaderPostCardView(context)
        PostCardType.FREE_TEXT -> FreeTextPostCardView(context)
        PostCardType.SUPPORTED_USER -> SupportedUserPostCardView(context)
        PostCardType.SHORTLIST -> ShortlistPostCardView(context)
        PostCardType.JOURNEY -> JourneyPostCardView(context)
        PostCardType.FEED_IMAGE -> FeedImagePostCardView(context)
        PostCardType.FEED_VIDEO -> FeedVideoPostCardView(context)
        PostCardType.FEED_POST -> FeedPostCardView(context)
        PostCardType.TEAM_SATURATION_LOCKED -> TeamSaturationLockedPostCardView(context)
        PostCardType.INVITE -> InvitePostCardView(context)
        PostCardType.UNKNOWN -> UnknownPostCardView(context)
    } as PostCardView<PostCard>

    // Width MATCH_PARENT and height WRAP_CONTENT; the margin type matters because bind casts
    // layoutParams to MarginLayoutParams.
    view.layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return view
}
