package com.beltetia.ui.references

import android.view.View
import android.view.ViewManager
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R

// Looked-up child views are cached in a map kept as a tag on the given view.
@Suppress("UNCHECKED_CAST")
fun <V : View> cacheFindView(view: View, @IdRes viewId: Int): V {
    // The map is stored as a tag on the parent, so it lives and dies with that view.
    val cache: MutableMap<Int, View> = view.getTag(R.id.tag_layout_res_id) as? MutableMap<Int, View> ?: run {
        val newCache = mutableMapOf<Int, View>()
        view.setTag(R.id.tag_layout_res_id, newCache)
        newCache
    }
    // computeIfAbsent stores nothing for a null result, so missing ids are looked up again on
    // every call. A cached child stays cached even if it is later replaced.
    return cache.computeIfAbsent(viewId) { view.findViewById<View>(viewId) } as V
}


/**
 * Throws ClassCastException if the receiver is not a View.
 */
val ViewManager.container_post_card: ConstraintLayout get() = cacheFindView(this as View, R.id.container_post_card)

val ViewManager.logo_view: com.beltetia.ui.view.widget.imageview.LogoView get() = cacheFindView(this as View, R.id.logo_view)

val ViewManager.stub_empty: android.view.ViewStub get() = cacheFindView(this as View, R.id.stub_empty)

val View.generic_list_view: com.beltetia.ui.view.widget.recycler.GenericSrlListView get() = cacheFindView(this, R.id.generic_list_view)

val View.toolbar_view: androidx.appcompat.widget.Toolbar get() = cacheFindView(this, R.id.toolbar_view)
