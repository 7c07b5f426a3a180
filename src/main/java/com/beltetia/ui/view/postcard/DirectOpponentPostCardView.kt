/*
 * Renders a card about a direct opponent: a user row, an optional call-to-action button and a
 * horizontal list of stats. onInitView builds the stats adapter and attaches it to the
 * RecyclerView. It must run before bind, which fills the user row, configures the button and
 * submits the stats list. Tapping a stat turns its deeplink into an action and runs it with the
 * card's source.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.postcard.DirectOpponentPostCard
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.enableRecyclerViewNestedScrolling
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.roundedCorners
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.image_view
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.references.text_title
import com.beltetia.ui.references.text_value
import com.beltetia.ui.references.user_list_item_view
import com.beltetia.ui.references.view_separator
import com.beltetia.ui.view.CardPostCardView

/**
 * Card actions are turned off and a small elevation is passed up to CardPostCardView.
 */
class DirectOpponentPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<DirectOpponentPostCard>(
    context,
    attrs,
    defStyle,
    allowDynamicSizing = false,
    postCardElevation = CardPostCardView.Elevation.SMALL
) {

    override fun layout() = R.layout.postcard_direct_opponent

    override var manualThemingEnabled = false

    /**
     * Creates the lateinit adapter, so it has to run before any call to bind.
     */
    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorTier3)

        // A tapped stat with a null deeplink, or one whose conversion gives null, does nothing.
        adapter = Adapter(onItemClick = { _, item, _ ->
            item.deeplink?.toDeeplink()?.apply {
                // postCard or its source may be null at this point, and that nullable value is
                // what getOrUnknown receives.
                execute(context, postCard?.source.orUnknown)
            }
        })
        recycler_view.apply {
            enableRecyclerViewNestedScrolling()
            // The adapter is qualified with this@ because inside apply the bare name would resolve
            // to the RecyclerView's own adapter property.
            withLinearLayoutManager(true).adapter = this@DirectOpponentPostCardView.adapter
        }
        user_list_item_view.apply {
            foreground = null
        }
    }

    override fun bind(card: DirectOpponentPostCard) {
        super.bind(card)

        // When data is null the whole block is skipped, and the views keep whatever they currently
        // show.
        card.data?.apply {
            user_list_item_view.apply {
                setTitle(name)
                setSubtitle(position)
                loadProfileImage(profilePictureUrl)
                setClubLogo(teamLogoUrl)
            }
            // The button is only configured when the card carries a ctaAction.
            ctaAction?.apply {
                applyTo(button_cta, postCard?.source.orUnknown)
            }

            // A null stats list is submitted as an empty list, so the row is cleared.
            adapter.submitList(stats.orEmpty())
        }
    }

    /**
     * A fixed 4 is returned regardless of the card's content.
     */
    override val succeedsSameTypeTopMarginDp: Int
        get() = 4

    // STATS
    private lateinit var adapter: Adapter

    /**
     * Diffs stats by title, so two stats with the same title count as the same item. Clicks go to
     * the optional onItemClick callback.
     */
    class Adapter(
        private val onItemClick: ((index: Int, item: DirectOpponentPostCard.Stat, view: View) -> Unit)? = null
    ) : ListAdapter<DirectOpponentPostCard.Stat, BasicViewHolder<View>>(
        itemCallbackById { it.title }
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
            // The click listener is only attached when a callback exists. The position is read at
            // click time via bindingAdapterPosition, so it reflects list updates made after the
            // holder was created.
            return newViewHolder(parent, R.layout.item_player_stat).apply {
                onItemClick?.let {
                    itemView.setOnClickListener { v ->
                        val index = bindingAdapterPosition
                        if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                        it.invoke(index, getItem(index), v)
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: BasicViewHolder<View>, position: Int) {
            val item = getItem(position)

            holder.itemView.apply {
                // Every stat except the first shows a separator before it.
                view_separator.visibleGone(position != 0)

                text_title.apply {
                    text(item.title)
                    textAppearance(
                        when {
                            // Stats that have a deeplink get the accent style, marking them as
                            // tappable.
                            item.deeplink != null -> R.style.TabBarLabelNs_Accent
                            else -> R.style.TabBarLabelNs_Secondary
                        }
                    )
                }

                val type = item.type
                // The value text only shows for VALUE stats and is hidden for other types. The
                // image only shows for ICON stats.
                text_value.textOrGone(
                    item.value.takeIf { type == DirectOpponentPostCard.StatType.VALUE }
                )
                image_view.visibleGone(
                    type == DirectOpponentPostCard.StatType.ICON
                )

                // A new image resource is only set when an icon is present.
                item.icon?.apply {
                    image_view.setImageResource(
                        when (this) {
                            DirectOpponentPostCard.IconType.IN_FORM -> R.drawable.ic_in_form
                            DirectOpponentPostCard.IconType.LEFT_FOOT -> R.drawable.ic_foot_left
                            DirectOpponentPostCard.IconType.RIGHT_FOOT -> R.drawable.ic_foot_right
                            DirectOpponentPostCard.IconType.BOTH_FOOT -> R.drawable.ic_foot_both
                            DirectOpponentPostCard.IconType.STAR -> R.drawable.ic_star
                            DirectOpponentPostCard.IconType.BOOKMARK -> R.drawable.ic_bookmark
                            DirectOpponentPostCard.IconType.PLAY -> R.drawable.ic_play_rounded
                        }
                    )
                }

                // Only the outer ends of the strip get rounded corners. With 3 stats, position 0
                // rounds its left corners, 1 rounds none and 2 rounds its right corners. A single
                // stat is both first and last, so it rounds all four.
                val isTopCard = position == 0
                val isLastCard = position == (itemCount - 1)

                // 8 dp is converted to pixels for this view's context, and that value is used as
                // the radius.
                8.dp(context).toFloat().apply {
                    roundedCorners(
                        topLeft = if (isTopCard) this else 0F,
                        topRight = if (isLastCard) this else 0F,
                        bottomRight = if (isLastCard) this else 0F,
                        bottomLeft = if (isTopCard) this else 0F,
                        backgroundColor = R.attr.colorTier2.resolveResId(context)
                    )
                }
            }
        }
    }
}
