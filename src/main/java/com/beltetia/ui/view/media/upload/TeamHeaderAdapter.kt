/*
 * Supplies a single optional team header row for a RecyclerView, shown only while team is
 * non-null. Visibility and item count are delegated to DelegateAdapterVisibility, which this
 * adapter links to itself on construction.
 */
package com.beltetia.ui.view.media.upload

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.recycler.AdapterVisibility
import com.beltetia.lib.recycler.DelegateAdapterVisibility

class TeamHeaderAdapter private constructor(
    private val visibilityDelegate: DelegateAdapterVisibility,
    val onCreateView: ((TeamHeaderView) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterVisibility by visibilityDelegate {

    constructor(onCreateView: ((TeamHeaderView) -> Unit)? = null) : this(
        DelegateAdapterVisibility(),
        onCreateView
    )

    init {
        // The delegate is linked before isVisible is first written, and the header starts hidden.
        visibilityDelegate.adapter = this
        isVisible = false
    }

    var team: Team? = null
        set(value) {
            field = value
            // Assigning null hides the header; assigning any team shows it.
            isVisible = value != null
        }

    /**
     * The header's row count, reported through the delegate.
     */
    override val count: Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TeamHeaderView).update(team)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // onCreateView runs once for each created holder, so callers can style the header view,
        // for example through titleText.
        return newViewHolder(TeamHeaderView(parent.context)).also { holder ->
            onCreateView?.invoke(holder.typedItemView)
        }
    }

    override fun getItemCount(): Int {
        return visibilityDelegate.getItemCount()
    }
}
