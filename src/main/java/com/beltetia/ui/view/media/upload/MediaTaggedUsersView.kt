/*
 * Shows tagged users in a vertical list with 8dp gaps, backed by one adapter created with the
 * view; the item-click callback lives on that adapter, and whether it is set decides if the list
 * handles touches.
 */
package com.beltetia.ui.view.media.upload

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.withLinearSpaceItemDecoration

class MediaTaggedUsersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    val taggedUsersAdapter: TaggedUsersAdapter = TaggedUsersAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        withLinearSpaceItemDecoration(8.dp)
        adapter = taggedUsersAdapter
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Touches are only handled when someone listens for item clicks
        if (onItemClick == null) {
            // Reporting the touch as unhandled keeps this list from scrolling on its own touches.
            return false
        }

        return super.onTouchEvent(e)
    }

    /**
     * No backing field: reads and writes go straight to the adapter, so the touch check always
     * sees the adapter's current callback.
     */
    var onItemClick: ((position: Int, user: User, view: View) -> Unit)?
        get() = taggedUsersAdapter.onItemClick
        set(value) {
            taggedUsersAdapter.onItemClick = value
        }
}
