/*
 * Extension functions that give a Toolbar up navigation, hook its menu and overflow clicks, and
 * load a remote image as its navigation icon. The full setUp is the core: the shorter setUp and
 * setUpClick variants only pass it a drawable, a pre-check or a custom click handler. Its click
 * listener runs onPre first and, unless that returns true, calls onUpClick with the onUp and
 * onBack strategies. The default handler finds the hosting Activity through the activity property,
 * tries onUp only at the task root, and otherwise falls back to onBack, which finishes the
 * activity by default. setUp(fragment) decides whether a fragment's toolbar shows up navigation at
 * all.
 */
package com.beltetia.lib.extension.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.beltetia.lib.extension.dp

fun Toolbar.setUpClick(block: () -> Unit) {
    setUp(onUpClick = { _, _ -> block() })
}

fun Toolbar.setUpClick(drawable: Drawable, block: () -> Unit) {
    setUp(drawable = drawable, onUpClick = { _, _ -> block() })
}

fun Toolbar.setUp(block: () -> Boolean) {
    setUp(onPre = block)
}

fun Toolbar.setUp(fragment: Fragment) {
    // Only fragments attached directly to an activity's manager get an up icon; nested fragments
    // return here untouched.
    if (fragment.parentFragment != null) return

    val fragmentManager = fragment.parentFragmentManager
    var shouldReplace = false
    if (fragmentManager.fragments.size > 0) {
        // The loop keeps overwriting, so this ends as the last non-hidden fragment in list order,
        // or null if all are hidden.
        var topFragment: Fragment? = null
        // Get last non hidden fragment
        fragmentManager.fragments.forEach { f ->
            if (!f.isHidden) {
                topFragment = f
            }
        }
        shouldReplace = topFragment == fragment
    } else if (fragmentManager.backStackEntryCount > 0) {
        // Used only when the fragments list is empty but the back stack is not; it compares
        // against the fragment found by the first entry's id.
        val entry = fragmentManager.getBackStackEntryAt(0)
        shouldReplace = fragmentManager.findFragmentById(entry.id) == fragment
    }

    // The top fragment of a task root without a parent activity gets no up navigation
    if (shouldReplace) {
        val activity = fragment.requireActivity()
        if (activity.isTaskRoot && NavUtils.getParentActivityIntent(activity) == null) return
    }

    setUp()
}

fun Toolbar.setUp(
    drawable: Drawable? = null,
    onUpClick: (onUp: (Activity) -> Boolean, onBack: (Activity) -> Unit) -> Unit = this::defaultUpBehaviour,
    onUp: (Activity) -> Boolean = ::defaultOnUpBehaviour,
    onBack: (Activity) -> Unit = ::defaultOnBackBehaviour,
    onPre: (() -> Boolean)? = null
) {
    // With no drawable given, the theme's homeAsUpIndicator attribute is resolved (following
    // references) to a resource id and loaded.
    val navIcon = drawable ?: TypedValue().let { value ->
        context.theme.resolveAttribute(android.R.attr.homeAsUpIndicator, value, true)
        ContextCompat.getDrawable(context, value.resourceId)
    }
    setNavigationIcon(navIcon)
    setNavigationOnClickListener {
        val preConsumed = onPre?.invoke()
        // A null result (no onPre) and false both go on to the up handling; only true consumes the
        // click.
        if (preConsumed != true) {
            onUpClick(onUp, onBack)
        }
    }
}

fun Toolbar.defaultUpBehaviour(onUp: (Activity) -> Boolean, onBack: (Activity) -> Unit) {
    activity?.also { activity ->
        // Try to navigate up (only if this is the task root)
        val navigatedUp = if (activity.isTaskRoot) onUp(activity) else false

        // So a non-root activity always goes to onBack, and so does a root activity whose onUp
        // returns false.
        if (!navigatedUp) {
            onBack(activity)
        }
    }
}

fun Toolbar.performDefaultUpBehaviour() {
    defaultUpBehaviour(::defaultOnUpBehaviour, ::defaultOnBackBehaviour)
}

/**
 * Always reports true, so a click using this strategy never reaches onBack.
 */
fun intentOnUpBehaviour(block: (Activity) -> Intent): (Activity) -> Boolean = { activity ->
    activity.navigateUp(block(activity))
    true
}

/**
 * Returns true only when a parent intent exists; with none, the caller falls back to onBack.
 */
fun defaultOnUpBehaviour(activity: Activity): Boolean {
    val parentIntent = NavUtils.getParentActivityIntent(activity)
    return parentIntent?.also {
        activity.navigateUp(it)
    } != null
}

fun defaultOnBackBehaviour(activity: Activity) {
    activity.finish()
}

fun Toolbar.onItemClick(
    @IdRes menuItemId: Int,
    block: (MenuItem) -> Boolean
) {
    // Does nothing if no item with this id is in the menu.
    menu.findItem(menuItemId)?.setOnMenuItemClickListener(block)
}

fun Toolbar.onOverflowClick(block: () -> Unit) {
    // Runs the block, then lets the overflow perform its own click and re-attaches itself
    fun onOverflowClick(block: () -> Unit, overflow: View): (View) -> Unit = {
        block()
        overflow.onClick(null)
        overflow.performClick()
        overflow.onClick(onOverflowClick(block, overflow))
    }

    repeat(childCount) { index ->
        val child = getChildAt(index)
        // Takes the last child of each ActionMenuView as its overflow button.
        if (child is ActionMenuView) {
            val overflow = child.getChildAt(child.childCount - 1)
            // The wrapper clears itself before performClick so the programmatic click does not run
            // block again, then attaches a fresh wrapper.
            overflow.onClick(onOverflowClick(block, overflow))
        }
    }
}

/**
 * The request is submitted at a fixed square size with no view target, so the listener must set
 * navigationIcon itself. Both callbacks return false, so Glide's own handling still runs.
 */
fun Toolbar.loadUrlAsNavIcon(url: String?, @DrawableRes fallbackIcon: Int) {
    val size = 32.dp
    Glide.with(context)
        .asDrawable()
        .circleCrop()
        .fallback(fallbackIcon)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            )
        )
        .listener(object : RequestListener<Drawable> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // A null url shows fallbackIcon on the toolbar itself.
                if (model == null) {
                    // The change is posted to the main looper so the toolbar is updated from the
                    // UI thread.
                    Handler(Looper.getMainLooper()).post {
                        navigationIcon = ContextCompat.getDrawable(context, fallbackIcon)
                    }
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource != null) {
                    Handler(Looper.getMainLooper()).post {
                        navigationIcon = resource
                    }
                }
                return false
            }
        })
        .submit(size, size)
}

/**
 * Follows the baseContext chain until it reaches an Activity. If the chain ends at a context that
 * is not a ContextWrapper, it returns null.
 */
val Toolbar.activity: Activity?
    get() {
        var context: Context? = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
