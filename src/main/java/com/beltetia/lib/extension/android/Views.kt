/*
 * Extension helpers for Android views. They toggle visibility or the enabled state from booleans
 * or from whether a value is null, attach click listeners, show and hide the keyboard, fade or
 * grow views, enlarge touch areas, test on-screen visibility and capture bitmaps. A visibility
 * callback is stored in the view's tag, and it runs only when visibility is changed through
 * setVisibilityNotify and the *Notify helpers built on it. Plain setters such as gone() or
 * visibleGone() change visibility without firing it. The Array and Pair overloads forward each
 * view to the single-view versions.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children

import com.beltetia.lib.R
import com.beltetia.lib.extension.dp
import com.beltetia.lib.util.FileUtils

import java.io.File

import kotlin.math.abs
import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.RecyclerView

/**
 * The callback sits in the tag slot keyed by this resource id, so a view holds at most one. The
 * safe cast returns null when the slot is empty or holds a non-function value. The lambda's
 * parameter types cannot be checked at runtime, which is why the cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
var View.visibilityListener: ((View, Int) -> Unit)?
    get() = getTag(R.id.tag_view_visibility_listener) as? (View, Int) -> Unit
    set(value) {
        setTag(R.id.tag_view_visibility_listener, value)
    }

fun View.clearOnClick() {
    setOnClickListener(null)
}

/**
 * Null counts as false, so a null Boolean hides the view with GONE.
 */
infix fun View.visibleGone(isVisible: Boolean?) {
    visibility = if (isVisible == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Only nullness decides here. An argument typed Boolean? resolves to the overload above instead,
 * so for that type false still hides the view.
 */
infix fun View.visibleGone(any: Any?) {
    visibility = if (any != null) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * The inverse of visibleGone(Any?): a non-null value hides the view.
 */
fun View.goneVisible(any: Any?) {
    visibility = if (any != null) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * Unlike visibleGone, this goes through setVisibilityNotify, so the stored visibilityListener
 * fires.
 */
fun View.visibleGoneNotify(visible: Boolean) {
    if (visible) {
        visibleNotify()
    } else {
        goneNotify()
    }
}

fun View.visibleGoneNotify(any: Any?) {
    if (any != null) {
        visibleNotify()
    } else {
        goneNotify()
    }
}

infix fun View.visibleInvisible(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

infix fun View.visibleInvisible(any: Any?) {
    visibility = if (any != null) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

fun View.visibleInvisibleNotify(visible: Boolean) {
    if (visible) {
        visibleNotify()
    } else {
        invisibleNotify()
    }
}

fun View.visibleInvisibleNotify(any: Any?) {
    if (any != null) {
        visibleNotify()
    } else {
        invisibleNotify()
    }
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

/**
 * Both null and false disable the view.
 */
fun View.enabled(bool: Boolean?) {
    isEnabled = bool == true
}

fun View.enabled(any: Any?) {
    enabled(any != null)
}

// Click lambda property; the listener cannot be read back from a view.
var View.onClick: (View.() -> Unit)?
    get() {
        // Not possible to get onClickListener from view.
        throw UnsupportedOperationException("Not possible to get OnClickListener from a view")
    }
    set(value) {
        // A null value still installs a listener that does nothing, which also makes the view
        // clickable. The infix onClick below clears the listener instead.
        setOnClickListener { value?.invoke(it) }
    }

/**
 * Null removes the listener and also sets isClickable to false, so the view stops consuming
 * clicks.
 */
infix fun View.onClick(block: (View.() -> Unit)?) {
    setOnClickListener(if (block != null) View.OnClickListener { block.invoke(it) } else null)
    if (block == null) {
        isClickable = false
    }
}

/**
 * Unlike the single-view version, null here only clears the listeners and leaves isClickable
 * unchanged.
 */
infix fun Array<View>.onClick(block: (View.() -> Unit)?) {
    forEach { view ->
        view.setOnClickListener(if (block != null) View.OnClickListener { block.invoke(it) } else null)
    }
}

/**
 * Wraps the Boolean callback into the (View, Int) form kept in the tag, so INVISIBLE and GONE both
 * arrive as false. Null clears the stored callback.
 */
fun View.onVisibleChanged(visibleListener: (View.(Boolean) -> Unit)?) {
    visibilityListener = visibleListener?.let {
        { view: View, visibility: Int ->
            it.invoke(view, visibility == View.VISIBLE)
        }
    }
}

fun View.onVisibilityChanged(visibilityListener: (View.(visibility: Int) -> Unit)?) {
    this.visibilityListener = visibilityListener
}

fun View.visibleNotify() {
    setVisibilityNotify(View.VISIBLE)
}

fun View.invisibleNotify() {
    setVisibilityNotify(View.INVISIBLE)
}

fun View.goneNotify() {
    setVisibilityNotify(View.GONE)
}

/**
 * Visibility is assigned first and the callback runs afterwards with the new value. It runs even
 * when the visibility did not actually change.
 */
fun View.setVisibilityNotify(visibility: Int) {
    this.visibility = visibility
    visibilityListener?.invoke(this, visibility)
}

/**
 * Only the direct parent is checked. The result is null when there is no parent or it is not a T.
 */
inline fun <reified T : View> View.findParent(): T? {
    return parent as? T
}

/**
 * The view must already have a View parent, otherwise this cast throws. The work is posted to the
 * parent so the hit rect is read after layout. For example, with sizeDp 8 the rect grows by 8.dp
 * pixels on every side. Each call adds another delegate rather than replacing an earlier one.
 */
fun View.increaseTouchArea(sizeDp: Int) {
    val parentView = parent as View
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        val sizePx = sizeDp.dp
        rect.apply {
            top -= sizePx
            left -= sizePx
            bottom += sizePx
            right += sizePx
        }
        val touchDelegate = TouchDelegate(rect, this)

        // Check if already got a TouchDelegateComposite
        parentView.touchDelegate.let { delegate ->
            when (delegate) {
                is TouchDelegateComposite -> {
                    // Already exists. Add the child directly.
                }
                else -> {
                    // First time we add a touch delegate. Replace it with a composite
                    val composite = TouchDelegateComposite(parentView)
                    // Any delegate the parent already had is moved into the composite first, so it
                    // keeps receiving touches next to the new one.
                    delegate?.let {
                        composite += it
                    }
                    parentView.touchDelegate = composite
                }
            }
        }

        (parentView.touchDelegate as TouchDelegateComposite) += touchDelegate
    }
}

/**
 * Find if view is currently visible on the screen or not.
 * @param withMargins if margins should be counted or not
 * @param minVisibleRatio value of how much of the view have to be showing [0 - 1]
 *
 */
fun View.isVisibleOnScreen(withMargins: Boolean = false, minVisibleRatio: Float = 0f): Boolean {
    // isShown is false when this view or any ancestor is not VISIBLE.
    if (!isShown) return false
    val viewportRect = Rect()
    // Fills viewportRect with the visible part of the view in window coordinates. It returns false
    // when the view is fully clipped.
    if (!getGlobalVisibleRect(viewportRect)) return false

    // A ratio of 0 or less, or more than 1, turns the ratio check off, and only the plain on-screen
    // test is used.
    val hasMinVisibleRatio = minVisibleRatio > 0f && minVisibleRatio <= 1f

    // Margins enlarge the rect outward, so a view counts as on screen when only its margin area
    // overlaps the display.
    if (withMargins) {
        // If we want to use margin then modify the viewport rect.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                viewportRect.left -= leftMargin
                viewportRect.top -= topMargin
                viewportRect.right += rightMargin
                viewportRect.bottom += bottomMargin
            }
        }
    }

    val screen = context.resources.displayMetrics
    // intersect clips viewportRect to the display bounds in place and returns false when the two
    // do not overlap.
    val visible = viewportRect.intersect(Rect(0, 0, screen.widthPixels, screen.heightPixels))

    // If not using `minVisibleRatio` or the view is not on the screen, the intersection decides.
    if (!visible || !hasMinVisibleRatio) return visible

    // Only the size of this rect matters. For example, a 200x100 view (area 20000) clipped to
    // 200x50 (area 10000) gives a ratio of 0.5, which passes for minVisibleRatio 0.5.
    val rect = Rect(left, top, right, bottom)
    val visibleRatio = viewportRect.area / rect.area.toFloat()
    return visibleRatio >= minVisibleRatio
}

/**
 * abs keeps the area non-negative when one axis is inverted, such as right less than left. An
 * empty rect gives 0.
 */
val Rect.area: Int
    get() {
        val width = right - left
        val height = bottom - top
        return abs(height * width)
    }

fun View.showHideFade(showHide: Boolean) {
    showHideFade(show = showHide)
}

/**
 * Fade view between visible / gone or invisible.
 *
 * @param show to fade in or out.
 * @param duration the duration of animation, default: [getViewShortAnimationDuration]
 * @param hideVisibility what [View.GONE] / [View.INVISIBLE] when hidden, default is [View.GONE]
 */
fun View.showHideFade(
    show: Boolean,
    duration: Long = getViewShortAnimationDuration(context).toLong(),
    hideVisibility: Int = View.GONE
) {
    // Returns early when the view is already in the target state. For example, hiding a view that
    // is already GONE with hideVisibility GONE does nothing.
    val changeVisibility = when (show) {
        true -> visibility != View.VISIBLE
        false -> visibility != hideVisibility
    }
    if (!changeVisibility) return
    // On show, the view becomes VISIBLE (notifying its listener) before alpha animates to 1, so a
    // view left at alpha 0 by an earlier hide fades back in.
    if (show && (hideVisibility == View.GONE || hideVisibility == View.INVISIBLE)) visibleNotify()
    animate()
        .setDuration(duration)
        .alpha(if (show) 1f else 0f)
        .withEndAction {
            // On hide, visibility switches only after the fade ends, through the notifying
            // setters. Any other hideVisibility value leaves the view at alpha 0 without changing
            // its visibility.
            if (!show) when (hideVisibility) {
                View.GONE -> visibleGoneNotify(show)
                View.INVISIBLE -> visibleInvisibleNotify(show)
            }
        }
        .start()
}

fun View.hideFade() {
    showHideFade(false)
}

fun View.showFade() {
    showHideFade(true)
}

/**
 * Show the keyboard.
 *
 * @param flags is passed to [InputMethodManager.showSoftInput].
 */
fun View.showKeyboard(flags: Int = 1) {
    // The default flag 1 equals InputMethodManager.SHOW_IMPLICIT.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, flags)
}

/**
 * Request focus and show the keyboard.
 *
 * @param flags is passed to [InputMethodManager.showSoftInput].
 */
fun EditText.showKeyboard(flags: Int = 1) {
    // Focus is requested first so the input method targets this field.
    requestFocus()
    (this as View).showKeyboard(flags)
}

/**
 * Hide the keyboard.
 *
 * @param flags is passed to [InputMethodManager.hideSoftInputFromWindow].
 */
fun View.hideKeyboard(flags: Int = 0) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, flags)
}

/**
 * Focuses the view and shows the keyboard, waiting for the window to get focus if needed.
 */
fun View.focusAndShowKeyboard() {
    // Shows the keyboard only if the view actually took focus. Posting runs the call after the
    // current message is handled.
    fun View.showTheKeyboardNow() {
        if (isFocused) {
            post {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    requestFocus()
    // A window without focus cannot show the keyboard yet, so the call waits for focus. The
    // listener removes itself after the first gain, and focus losses keep it registered.
    if (hasWindowFocus()) {
        showTheKeyboardNow()
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    this@focusAndShowKeyboard.showTheKeyboardNow()
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

/**
 * Every view's params must already be a T, or the cast throws ClassCastException. Reassigning the
 * params makes the view lay out again.
 */
inline fun <reified T : ViewGroup.LayoutParams> Array<out View>.updateLayoutParams(block: T.() -> Unit) {
    forEach {
        it.layoutParams = (it.layoutParams as T).apply(block)
    }
}

/**
 * Referenced ids are resolved against the parent ConstraintLayout, and ids with no view are
 * dropped. The result is empty when the parent is not a ConstraintLayout.
 */
val ConstraintHelper.views: List<View>
    get() = (parent as? ConstraintLayout)?.let { layout ->
        Array<View?>(referencedIds.size) { layout.getViewById(referencedIds[it]) }.filterNotNull()
    } ?: emptyList()

/**
 * Hides the helper when none of its referenced views is VISIBLE, including when there are none. It
 * never shows the helper again.
 */
fun ConstraintHelper.goneOnChildren() {
    var hasVisibleChild = false
    for (child in views) {
        if (child.visibility == View.VISIBLE) hasVisibleChild = true
    }
    if (!hasVisibleChild) {
        gone()
    }
}

/**
 * The group becomes VISIBLE as soon as one child is VISIBLE, otherwise GONE, and a group with no
 * children becomes GONE.
 */
fun ViewGroup.visibleGoneOnChildren() {
    for (child in children) {
        if (child.visibility == View.VISIBLE) {
            visibility = View.VISIBLE
            return
        }
    }
    visibility = View.GONE
}

fun <V : View> Pair<V, V>.goneVisible() {
    first.gone()
    second.visible()
}

fun <V : View> Pair<V, V>.visibleGone() {
    first.visible()
    second.gone()
}

fun <V : View> Array<out V>.gone() {
    forEach { it.gone() }
}

fun <V : View> Pair<V, V>.gone() {
    first.gone()
    second.gone()
}

fun <V : View> Array<out V>.visible() {
    forEach { it.visible() }
}

fun <V : View> Pair<V, V>.visible() {
    first.visible()
    second.visible()
}

fun <V : View> Array<out V>.visibleGone(isVisible: Boolean) {
    forEach { it.visibleGone(isVisible) }
}

fun <V : View> Array<out V>.visibleGone(isVisible: Boolean?) {
    visibleGone(isVisible == true)
}

fun <V : View> Array<out V>.visibleGone(any: Any?) {
    visibleGone(any != null)
}

fun <V : View> Array<out V>.visibleInvisible(isVisible: Boolean) {
    forEach { it.visibleInvisible(isVisible) }
}

/**
 * Two views combine into an array, and further + calls append to it, so a + b + c yields three
 * views. Each + creates a new array.
 */
operator fun <T : View> T.plus(that: T): Array<View> = arrayOf(this, that)

/**
 * The named argument selects the standard Array.plus(element) rather than calling this function
 * again.
 */
operator fun Array<View>.plus(that: View): Array<View> = plus(element = that)

/**
 * Uses left and right, not start and end, so RTL layouts get the same values.
 */
fun View.setPaddingHorizontal(@Px size: Int) {
    setPadding(size, paddingTop, size, paddingBottom)
}

fun View.setPaddingVertical(@Px size: Int) {
    setPadding(paddingLeft, size, paddingRight, size)
}

/**
 * Coordinates are relative to the whole screen, not the window.
 */
fun View.absX(): Int {
    val position = IntArray(2)
    getLocationOnScreen(position)
    return position[0]
}

fun View.absY(): Int {
    val position = IntArray(2)
    getLocationOnScreen(position)
    return position[1]
}

/**
 * Checks if the view is visible. If it's non-null and `View.visibility == View.VISIBLE` then this will
 * be true.
 */
val View?.isVisible: Boolean
    get() {
        return this != null && visibility == View.VISIBLE
    }

/**
 * With a non-null root, View.inflate attaches the inflated layout to this group and returns the
 * group itself, not the new child.
 */
fun ViewGroup.kinflate(@LayoutRes layoutRes: Int): View {
    return View.inflate(context, layoutRes, this)
}

fun ViewGroup.kbackground(@DrawableRes id: Int) {
    background = ContextCompat.getDrawable(context, id)
}

/**
 * Resets every transform property, placing the pivot at the centre of the measured size, which is
 * 0,0 if the view was never measured. Resetting the interpolator affects the view's ViewCompat
 * animator.
 */
fun clear(v: View) {
    v.alpha = 1f
    v.scaleX = 1f
    v.scaleY = 1f
    v.translationX = 0f
    v.translationY = 0f
    v.rotation = 0f
    v.rotationX = 0f
    v.rotationY = 0f
    v.pivotX = (v.measuredWidth / 2).toFloat()
    v.pivotY = (v.measuredHeight / 2).toFloat()
    v.pivotY = (v.measuredHeight / 2).toFloat()
    ViewCompat.animate(v).setInterpolator(null)
}

fun View.toBitmap(): Bitmap? {

    // A view that was never laid out is laid out at its measured size. check throws
    // IllegalStateException when the width is still 0.
    if (width == 0) {
        layout(0, 0, measuredWidth, measuredHeight)
        check(width != 0) { "View.width was 0. Maybe it wasn't measured first" }
    }

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    return try {
        draw(canvas)
        // Detaches the bitmap from the canvas. A failure while drawing returns null instead of the
        // bitmap.
        canvas.setBitmap(null)
        bitmap
    } catch (e: Exception) {
        null
    }
}

fun View.toFile(fileName: String): File? {
    return FileUtils.saveBitmap(context, toBitmap(), fileName)
}

/**
 * Get duration for showing / hiding view short animations
 */
fun getViewShortAnimationDuration(context: Context): Int {
    // The platform's short animation time in milliseconds.
    return context.resources.getInteger(android.R.integer.config_shortAnimTime)
}

/**
 * The JVM names keep these functions from clashing with the setters generated for the onClick and
 * visibilityListener extension properties.
 */
@JvmName("setOnClickValue")
fun View.setOnClick(block: (View.() -> Unit)?) {
    onClick(block)
}

@JvmName("setVisibilityListenerValue")
fun View.setVisibilityListener(listener: ((View, Int) -> Unit)?) {
    visibilityListener = listener
}

/**
 * Full width with the default side and bottom margins of a list item; returns the view.
 */
fun <V : View> V.applyDefaultItemListMarginLp(): V = apply {
    // Replaces any existing params with RecyclerView params: full width, wrapped height, 16dp side
    // margins and an 8dp bottom margin.
    layoutParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(16.dp, 0, 16.dp, 8.dp)
    }
}

/**
 * Grows the view from 0 to height, or shrinks it from height to 0 and then hides it.
 */
fun View.showHideHeight(
    willShow: Boolean,
    height: Int,
    duration: Long = getViewShortAnimationDuration(context).toLong()
) {
    // The view is made visible first so the growth can be seen. Each frame writes the animated
    // height in pixels into the layout params. On hide, the view ends GONE once the animator
    // finishes.
    if (willShow) visible()
    ValueAnimator.ofInt(if (willShow) 0 else height, if (willShow) height else 0).apply {
        this.duration = duration
        addUpdateListener {
            layoutParams = layoutParams.apply { this.height = it.animatedValue as Int }
        }
        doOnEnd { if (!willShow) gone() }
        start()
    }
}
