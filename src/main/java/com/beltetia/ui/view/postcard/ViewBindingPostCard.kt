/*
 * Inflates a post card's content from a view binding and exposes that binding. Implementers must
 * be PostCardView instances.
 */
package com.beltetia.ui.view.postcard

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.beltetia.ui.view.base.ViewBindingHolder
import com.beltetia.ui.view.base.setTag

interface ViewBindingPostCard<VB : ViewBinding> : ViewBindingHolder<VB>, ViewProvider {

    /**
     * Reading this throws if no binding exists yet.
     */
    override val binding: VB
        get() = super.binding!!

    /**
     * This cast fails for any implementer that is not a PostCardView.
     */
    override val bindingRootView: View? get() = (this as PostCardView<*>).contentPostCardView

    override fun view(): View {
        val view = this as PostCardView<*>
        // The view is inflated with the card as parent but not attached, so the caller decides
        // when to add it.
        return inflate(LayoutInflater.from(view.context), view, false).root
    }
}
