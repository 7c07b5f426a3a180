/*
 * Shows exactly one UserSearchView row and wires the optional click callback to it when the view
 * is created. Binding has nothing to update, so the row shows whatever the view sets up itself.
 */
package com.beltetia.ui.view.media

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.ui.view.UserSearchView

class UserSearchAdapter(
    private val onSearchClick: ((View) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<UserSearchView> {
        return UserSearchView(parent.context).apply {
            // With no callback, no click handler is set on the view at all.
            onSearchClick?.let {
                setOnViewClick { v -> it(v) }
            }
        }.let { newViewHolder(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
