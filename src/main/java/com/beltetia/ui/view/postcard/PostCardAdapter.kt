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

class PostCardAdapter(
    val isRoot: Boolean,
    var allowDividersBetweenSections: Boolean = true,
    var theme: Theme? = null,
) : PagingDataAdapter<PostCard, RecyclerView.ViewHolder>(POST_CARD_DIFF_CALLBACK) {

    var onItemClick: (((position: Int, item: PostCard, view: View) -> Unit)?) = null
    private var rv: RecyclerView? = null
    var topCardMargin: Int? = null
    var customWidth: Int? = null
    var onBind: (((postCard: PostCard, postCardView: PostCardView<*>, position: Int) -> Unit)?) = null

    /**
     * Returns the index of the first loaded card with this id, or -1 if none matches. It scans the
     * current snapshot, so cards not yet paged in are not found.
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
     * All binding goes through the payload overload below, whose super call lands here, so this
     * must stay empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // do nothing
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is PostCardViewHolder) {
            val item = getItem(position)
            onBind?.let { cb ->
                item?.let {
                    cb(item, holder.postCardView, position)
                }
            }
            // A non-empty payload means a partial update. The carousel scroll position is then
            // kept rather than restored.
            holder.bind(item, position, payloads.isNotEmpty())
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.rv = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.rv = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LOADING) {
            val view = ProgressBar(parent.context)
            view.style(android.R.style.Widget_Material_ProgressBar)
            return LoadingViewHolder(view)
        }
        // This relies on getItemViewType returning a PostCardType ordinal, so the enum order
        // decides which view is built.
        val type = PostCardType.values()[viewType]
        val postCardView = type.newView(parent.context)
        customWidth?.let { postCardView.setCardWidth(it) }
        val vh = PostCardViewHolder(postCardView)
        // The callback is captured when the holder is created. Assigning onItemClick later does
        // not reach holders that already exist.
        val onItemClick = this.onItemClick
        if (onItemClick != null) {
            vh.itemView.setOnClickListener {
                PostCardAdapter.handleItemClick(vh, this, onItemClick, it)
            }
        }
        return vh
    }

    override fun getItemViewType(position: Int): Int {
        // Placeholder slots have a null item and map to VIEW_TYPE_LOADING. Its value of -2 can
        // never clash with an ordinal.
        return this.getItem(position)?.cardType()?.ordinal ?: VIEW_TYPE_LOADING
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? PostCardViewHolder)?.detach()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? PostCardViewHolder)?.unbind()
    }

    /* custom ViewHolder */
    inner class PostCardViewHolder(childView: PostCardView<*>) : RecyclerView.ViewHolder(childView) {
        fun bind(postCard: PostCard?, position: Int, contentWasUpdated: Boolean? = false) {
            // This mutates the model itself, so the theme and divider flag stay on the card after
            // binding.
            theme?.toPostCardTheme()?.let { pcTheme -> postCard?.setTheme(pcTheme) }
            // The first card never shows a header divider, and neither does any header when
            // dividers between sections are disabled.
            if ((position == 0 || !allowDividersBetweenSections) && postCard is HeaderPostCard) {
                postCard.data?.showDivider = false
            }
            val view = this@PostCardAdapter.rv
            if (view != null) {
                // The horizontal padding of the attached RecyclerView is passed on as offsets.
                // This is skipped while detached.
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
                // A single-item list takes both the top and the bottom margin, since both edits
                // share the same params.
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
            if (contentWasUpdated == false) {
                restoreScrollState()
            }
        }

        private fun restoreScrollState() {
            val carouselView = (itemView as? CarouselPostCardView) ?: return
            val layoutPosition = bindingAdapterPosition
            val postCard = getItem(layoutPosition)
            // Scroll states are keyed by position, and each stores the card id. If a different
            // card now occupies this slot, the carousel resets to 0.
            val scrollState = scrollStates[layoutPosition]
                ?.let { scrollState ->
                    if (scrollState.first == postCard?.id) {
                        scrollState
                    } else {
                        null
                    }
                }
            carouselView.setScrollToPosition(scrollState?.second ?: 0)
        }

        private fun saveScrollState() {
            val carouselView = (itemView as? CarouselPostCardView)
            if (carouselView != null) {
                val layoutPosition = bindingAdapterPosition
                val adapterItemCount = itemCount
                // An out-of-range position saves a null id, which restore never matches.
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
            // The state is saved before the view is unbound, while its scroll position is still
            // readable.
            saveScrollState()
            (itemView as? PostCardView<*>)?.unbind()
        }

        val postCardView: PostCardView<PostCard>
            get() = (itemView as PostCardView<PostCard>)
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    val scrollStates: MutableMap<Int, Pair<String?, Int>> = mutableMapOf()

    companion object {
        private const val VIEW_TYPE_LOADING = -2

        private const val MARGIN_TOP_FIRST_ITEM_DP = 48
        private const val MARGIN_BOTTOM_FIRST_ITEM_DP = 24

        private fun handleItemClick(
            holder: PostCardViewHolder,
            adapter: PostCardAdapter,
            onItemClick: (position: Int, item: PostCard, view: View) -> Unit,
            view: View,
        ) {
            // The position is read at click time because the holder is reused. Placeholder items
            // produce no callback.
            val position = holder.bindingAdapterPosition
            adapter.getItem(position)
                ?.also { item ->
                    onItemClick(position, item, view)
                }
        }
    }
}
