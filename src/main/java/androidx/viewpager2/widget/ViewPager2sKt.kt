/*
 * Reaches into a ViewPager2's inner RecyclerView to get the view holder, item view or layout
 * manager of a page, either the current page or any position. Results are null for pages that are
 * not currently laid out, because RecyclerView lookups only find attached children. Holder results
 * are cast unchecked to the caller's type parameter.
 */
@file:JvmName("ViewPager2sKt")

package androidx.viewpager2.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> ViewPager2.getCurrentItemViewHolder(): T? {
    return this.getItemViewHolder(this.currentItem)
}

fun <T : RecyclerView.ViewHolder> ViewPager2.getItemViewHolder(
    position: Int
): T? {
    val holder = mRecyclerView.findViewHolderForAdapterPosition(position)
    return if (holder is RecyclerView.ViewHolder) holder as T else null
}

fun ViewPager2.getLayoutManager(): RecyclerView.LayoutManager? {
    return mRecyclerView.layoutManager
}

fun ViewPager2.getCurrentItemView(): View? {
    return getItemView(currentItem)
}

fun ViewPager2.getItemView(position: Int): View? {
    // Throws ClassCastException if the pager's layout manager is not a LinearLayoutManager.
    return (mRecyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
}

val ViewPager2.recyclerView: RecyclerView
    get() {
        return this.mRecyclerView
    }
