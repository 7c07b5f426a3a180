/*
 * Supplies exactly one row holding a UserSearchView that carries no per-position data. Binding
 * therefore does nothing, and all setup happens when the view is created.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.lib.extension.dimenRes
import com.beltetia.ui.R
import com.beltetia.ui.view.UserSearchView

class UserSearchAdapter(
    private val onSearchClick: ((View) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<UserSearchView> {
        val view = UserSearchView(parent.context)

        // The click listener is attached only when a callback was supplied, so a null callback
        // leaves the view without one.
        if (onSearchClick != null) view.setOnViewClick { onSearchClick.invoke(it) }

        // Padding comes from dimension resources resolved against the parent's context.
        view.setPaddingHorizontal(R.dimen.margin_northstar_horizontal.dimenRes(parent.context))
        view.setPaddingVertical(R.dimen.margin_northstar_vertical.dimenRes(parent.context))

        return newViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
