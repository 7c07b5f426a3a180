package com.beltetia.ui.view.media

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.recycler.AdapterVisibility
import com.beltetia.lib.recycler.DelegateAdapterVisibility
import com.beltetia.ui.R
import com.beltetia.ui.extension.getThemeNsResId
import com.beltetia.ui.extension.globalTheme

/**
 * Single-row header adapter that shows a subheader text view. Its visibility is handled by a
 * DelegateAdapterVisibility, which gets a reference back to this adapter. The text appearance is
 * applied once, when a view is created. The text and paddings are applied on every bind, so update
 * and the padding fields take effect on the next bind.
 */
class SubheadHeaderAdapter private constructor(
    visibilityDelegate: DelegateAdapterVisibility,
    headerText: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdapterVisibility by visibilityDelegate {

    /**
     * Each adapter made through this constructor gets its own new visibility delegate.
     */
    constructor(headerText: String? = null) : this(
        visibilityDelegate = DelegateAdapterVisibility(),
        headerText = headerText
    )

    override val count: Int = 1

    var headerText: String? = headerText
    @Px var topPadding: Int? = null
    @Px var bottomPadding: Int? = null
    var textAppearance: Int? = null

    init {
        // The delegate is linked here, after the adapter object exists, because it needs this
        // instance.
        visibilityDelegate.adapter = this
    }

    fun update(headerText: String?) {
        this.headerText = headerText
        // While hidden, no change is posted; the new text shows up at the next bind.
        if (isVisible) {
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        val context = parent.context

        // Fall back to the default NorthStar theme when no global theme is set
        val themeNsResId = parent.context?.globalTheme()?.getThemeNsResId() ?: R.style.NorthStartTheme
        return newViewHolder(ContextThemeWrapper(context, themeNsResId), R.layout.text_subheader_ns)
            .apply {
                // This runs only for new holders, so changing textAppearance later does not
                // restyle views that already exist. The cast expects the layout root to be an
                // AppCompatTextView.
                textAppearance?.also {
                    (itemView as AppCompatTextView).setTextAppearance(it)
                }
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).apply {
            textOrGone(headerText)
            // Each setPadding call reads the current values for the other sides, so both settings
            // survive. For example, top 8 and bottom 16 first give bottom 16, then top 8 with
            // bottom still 16. A null padding leaves that side as it already is.
            bottomPadding?.also {
                setPadding(paddingLeft, paddingTop, paddingRight, it)
            }
            topPadding?.also {
                setPadding(paddingLeft, it, paddingRight, paddingBottom)
            }
        }
    }
}
