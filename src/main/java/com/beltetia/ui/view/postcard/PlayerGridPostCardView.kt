/*
 * Shows a card with a four-column grid of players in a nested RecyclerView. onBindView turns the
 * card's data into a flat list of ViewItems and submits it to the adapter. The list holds the
 * returned players first, then empty placeholder slots up to the card's total, then an optional
 * counter label. The adapter picks a view for each item by its sealed subclass. A tapped item runs
 * its CtaAction with the bound card's source.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.postcard.PlayerGridPostCard
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.lib.extension.android.withGridLayoutManager
import com.beltetia.lib.extension.android.withGridSpaceItemDecoration
import com.beltetia.lib.extension.dimenRes
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.zeroIfNull
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.databinding.RecyclerNestedBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.view.widget.recycler.ItemViewAdapter
import kotlin.jvm.JvmOverloads

class PlayerGridPostCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PostCardView<PlayerGridPostCard>(context, attrs, defStyleAttr), ViewBindingPostCard<RecyclerNestedBinding> {

    /**
     * Created lazily on first access, which happens in init when it is attached to the recycler
     * view.
     */
    val adapter: ItemViewAdapter<ViewItem, View> by lazy {
        ItemViewAdapter<ViewItem, View>(
            // The view type is the index of the item's class among the sealed subclasses of ViewItem
            { item: ViewItem, _: Int ->
                ViewItem::class.sealedSubclasses.indexOf(item::class)
            },
            { _: ViewGroup, viewType: Int ->
                when (ViewItem::class.sealedSubclasses[viewType]) {
                    ViewItem.Player::class -> PlayerGridItemView(context)
                    // The font size is set to zero before uniform auto-sizing is enabled, so the
                    // counter text is scaled to fit the cell.
                    ViewItem.Counter::class -> {
                        AppCompatTextView(context).apply {
                            gravity = Gravity.CENTER
                            8.dp(context).let { setPadding(it, it, it, it) }
                            textAppearance(R.style.Title2Ns)
                            setTextSize(0f)
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                        }
                    }
                    else -> throw RuntimeException()
                }
            },
            { view: View, _: Int, item: ViewItem ->
                when (item) {
                    is ViewItem.Player -> {
                        (view as PlayerGridItemView).bind(item.player)
                    }
                    is ViewItem.Counter -> {
                        (view as TextView).text = item.label
                    }
                }
            },
            itemCallbackById { item: ViewItem -> item.id },
            { _: Int, item: ViewItem, _: View ->
                item.ctaAction?.execute(context, postCard?.source.orUnknown)
            }
        )
    }

    /**
     * The id is what itemCallbackById compares when diffing. Every Counter has the same id, so a
     * list with one counter diffs as the same item across binds.
     */
    sealed class ViewItem(val id: String, open val ctaAction: CtaAction? = null) {
        /**
         * A player with a picture URL is keyed by that URL. Otherwise the key falls back to the
         * position, for example "Player:3".
         */
        data class Player(
            val position: Int,
            val player: PlayerGridPostCard.Player?,
            override val ctaAction: CtaAction?,
        ) : ViewItem("Player:" + (player?.profilePictureUrl ?: position))

        data class Counter(val label: String) : ViewItem("Counter")
    }

    /**
     * Default bottom margin of the card is 20dp.
     */
    override val defaultMarginBottom: Int get() = 20.dp(context)

    override fun onBindView(postCard: PlayerGridPostCard) {
        val data = postCard.data
        val items = data.items

        // Placeholder slots for the players not included in the items
        val emptySlots = data.total - items?.size.zeroIfNull()
        // With total 10 and 6 items, this makes 4 placeholder Players with no player data, each
        // carrying the card's action. If items is null, every slot up to total is a placeholder.
        val viewItems = MutableList<ViewItem>(emptySlots) { position -> ViewItem.Player(position = items?.size.zeroIfNull() + position, player = null, ctaAction = data.action) }

        // Inserted at index 0 so the real players come before the placeholders. A real player
        // carries the card's action only when it has no profile picture URL.
        viewItems.addAll(0, items.orEmpty().mapIndexed { position, player ->
            ViewItem.Player(
                position = position,
                player = player,
                ctaAction = data.action?.takeIf { player.profilePictureUrl == null }
            )
        })

        val extraLabel = data.extraLabel
        if (extraLabel != null) {
            // The counter is appended after all player slots.
            viewItems += ViewItem.Counter(label = extraLabel)
        }

        // The adapter diffs the new list against the current one by item id.
        adapter.submitList(viewItems)
    }

    init {
        binding {
            recyclerView.setPaddingHorizontal(R.dimen.margin_northstar_horizontal.dimenRes(context))
            // Four columns with 16dp spacing on both axes.
            recyclerView.withGridLayoutManager(4)
                .withGridSpaceItemDecoration(4, 16.dp(context), 16.dp(context))
                .adapter = adapter
        }
    }
}
