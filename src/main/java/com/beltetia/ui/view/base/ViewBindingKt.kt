/*
 * Creates view bindings by calling their generated static bind and inflate methods through
 * reflection, and caches each binding in a list kept under the R.id.tag_view_bindings tag of its
 * root view. viewBinding checks that list first and calls bind(View) only on a miss, so repeat
 * calls on one view return the same object. newViewHolder inflates and tags in one step, so item
 * views already carry their binding.
 */
package com.beltetia.ui.view.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import java.util.LinkedList

inline fun <reified VB : ViewBinding> View.viewBinding() = viewBinding(VB::class.java)

/**
 * Invokes the class's static bind(View) with a null receiver; the unchecked cast relies on bind
 * returning the class's own type.
 */
internal fun <VB : ViewBinding> View.bind(vbClass: Class<VB>): VB {
    val bindMethod = vbClass.getMethod("bind", View::class.java)
    return bindMethod.invoke(null, this) as VB
}

fun <VB : ViewBinding> View.viewBinding(vbClass: Class<VB>): VB {

    val viewBindingFromTag = viewBindingFromTag(vbClass = vbClass)

    if (viewBindingFromTag == null) {
        val boundView = bind(vbClass)
        return boundView.setTag()
    }
    return viewBindingFromTag
}

fun <VB : ViewBinding> VB.setTag(): VB {
    // A missing tag starts a fresh list, which is written back to the tag below in either case.
    var viewBindings = root.getTag(R.id.tag_view_bindings) as? LinkedList<ViewBinding>
    if (viewBindings == null) {
        viewBindings = LinkedList()
    }
    // All bindings of this class are dropped only when this exact binding is already stored, so
    // tagging it again moves it to the end of the list.
    if (viewBindings.contains(this)) {
        // Keep only one binding per binding class on the view
        viewBindings.removeAll {
            it::class.java == this::class.java
        }
    }
    viewBindings.add(this)
    root.setTag(R.id.tag_view_bindings, viewBindings)
    return this
}

fun <VB : ViewBinding> View.viewBindingFromTag(vbClass: Class<VB>): VB? {
    // Returns the first stored binding whose class is vbClass or a subclass of it, or null when
    // the view has no binding list.
    val viewBindings = getTag(R.id.tag_view_bindings) as List<ViewBinding>? ?: return null

    viewBindings.forEach {
        if (vbClass.isAssignableFrom(it::class.java )) {
            @Suppress("UNCHECKED_CAST")
            return it as VB
        }
    }
    return null
}

inline fun <reified VB : ViewBinding> View.withBinding(block: (binding: VB, view: View) -> Unit) {
    block(viewBinding(VB::class.java), this)
}

inline val <VB : ViewBinding> VB.context: Context
    get() {
        return root.context
    }

/** Function form of [context], for callers that import getContext. */
@JvmName("getContextOf")
fun <VB : ViewBinding> VB.getContext(): Context = root.context

inline fun <reified VB : ViewBinding> RecyclerView.Adapter<*>.newViewHolder(
        parent: ViewGroup,
        noinline block: (VB.(item: View) -> Unit)? = null
): BasicViewHolder<View> {
    val inflater = LayoutInflater.from(parent.context)
    // Inflated with attachToRoot false because RecyclerView attaches item views itself; setTag
    // caches the binding so viewBinding finds it later.
    val binding = VB::class.java.inflate(inflater, parent, false).apply {
        setTag()
    }
    val viewHolder = BasicViewHolder<View>(binding.root)
    block?.invoke(binding, viewHolder.itemView)
    return viewHolder
}

fun <VB : ViewBinding> Class<VB>.inflate1(inflater: LayoutInflater): VB {
    val inflateMethod = getMethod("inflate", LayoutInflater::class.java)
    return inflateMethod.invoke(null, inflater) as VB
}

@Throws(NoSuchMethodException::class)
fun <VB : ViewBinding> Class<VB>.inflate2(inflater: LayoutInflater, viewGroup: ViewGroup?): VB {
    val inflateMethod = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
    return inflateMethod.invoke(null, inflater, viewGroup) as VB
}

@Throws(NoSuchMethodException::class)
fun <VB : ViewBinding> Class<VB>.inflate3(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): VB {
    val inflateMethod = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
    return inflateMethod.invoke(null, inflater, viewGroup, attachToRoot) as VB
}


// Falls back to the shorter inflate overloads when the binding class lacks the longer ones
fun <VB : ViewBinding> Class<VB>.inflate(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean?): VB {
    // A null attachToRoot becomes false; if all three overloads are absent, the last
    // NoSuchMethodException propagates.
    return try {
        inflate3(inflater, viewGroup, attachToRoot ?: false)
    } catch (e: NoSuchMethodException) {
        try {
           inflate2(inflater, viewGroup)
        } catch (e: NoSuchMethodException) {
            inflate1(inflater)
        }
    }
}


fun ViewBinding.visibleGone(visible: Boolean?) {
    root.visibleGone(visible)
}
