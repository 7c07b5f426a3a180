/*
 * Serves as the base view for one search result row. The constructor inflates the chosen layout
 * into the view itself, and assigning node calls the subclass's bind with the node's value cast to
 * T. Subclasses fill their widgets in bind and may call setFollow to attach a follow control whose
 * clicks go to onItemClick. onItemClick must be assigned before the follow view of a bound row is
 * clicked, or the lateinit access throws.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.followitem.FollowView

abstract class GenericSearchView<T> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        layoutId: Int = R.layout.item_search_generic
) : ConstraintLayout(context, attrs, defStyle) {

    var query: String? = null

    var node: SearchNode? = null
        set(value) {
            field = value
            if (value != null) {
                // The cast is unchecked because T is erased, so a node holding another type fails
                // only once bind uses the value.
                bind(value.value as T)
            } else {
                unbind()
            }
        }

    @Suppress("UNCHECKED_CAST")
    val value: T?
        get() = node?.value as T

    init {
        View.inflate(context, layoutId, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The ?. lets layouts without a follow view skip this step. When a follow view exists, its
        // touch area is enlarged by 16.
        findViewById<FollowView>(R.id.follow_view)?.let {
            it.increaseTouchArea(16)
        }
    }

    abstract fun bind(value: T)

    /**
     * Shows content in view, or hides the view when there is no content.
     */
    protected fun textOrGone(view: TextView?, content: String?) {
        view.textOrGone(content)
    }

    fun unbind() {
    }

    fun setFollow(followable: Followable) {
        findViewById<FollowView>(R.id.follow_view).setItem(followable, ViewOrigin.SEARCH, null)
        findViewById<FollowView>(R.id.follow_view).setOnClickListener { view ->
            // Clicks are only forwarded once a node is bound
            if (node != null) {
                onItemClick(view)
            }
        }
    }

    lateinit var onItemClick: (View) -> Unit
}
