/*
 * Abstract base for the search result rows: its constructor inflates a layout into itself, and
 * assigning node drives bind or unbind. Subclasses implement bind and may call setFollow to wire
 * the optional follow_view, whose clicks go to the onItemClick callback set by the owner. Because
 * this init runs before any subclass init, subclasses can already reach the inflated child views.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.followitem.FollowView

abstract class GenericSearchItemView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    layoutRes: Int = R.layout.item_search_generic
) : ConstraintLayout(context, attrs, defStyle) {
    var query: String? = null

    /**
     * A non-null node has its value cast unchecked to T, so a node whose value has another type
     * fails only when bind uses it; null calls unbind, which is empty.
     */
    var node: SearchNode? = null
        set(value) {
            field = value

            if (value != null) {
                @Suppress("UNCHECKED_CAST")
                bind(value.value as T)
            } else {
                unbind()
            }
        }

    /**
     * This must be assigned before the follow button can be clicked, or the lateinit access
     * throws.
     */
    lateinit var onItemClick: (View) -> Unit

    @Suppress("UNCHECKED_CAST")
    val value: T? get() = node?.value as T?

    val followView: FollowView? by lazy { findViewById<FollowView>(R.id.follow_view) }

    fun unbind() {
    }

    /**
     * Throws when follow_view is absent, so only subclasses whose layout has it may call this.
     */
    val requireFollowView: FollowView
        get() = followView!!

    abstract fun bind(value: T)

    fun setFollow(followable: Followable) {
        followView?.setItem(followable, ViewOrigin.SEARCH, null)

        // Clicks are ignored after node is cleared, so a row without data never reports one.
        followView?.setOnClickListener {
            if (this.node != null) {
                onItemClick(it)
            }
        }
    }

    init {
        View.inflate(context, layoutRes, this)
        // Matches the parent's width and wraps its content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Enlarges the follow button's touch area by 16 beyond its drawn bounds, which also runs
        // when no node is bound.
        followView?.increaseTouchArea(16)
    }
}
