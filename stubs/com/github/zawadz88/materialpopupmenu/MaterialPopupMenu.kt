// Stand-in for material-popup-menu (com.github.zawadz88.materialpopupmenu, not served by any
// registry here): the popupMenu {} DSL builds sections of plain or custom-layout items, and show()
// puts them in a PopupWindow below the anchor; tapping an item that has a callback runs it and
// closes the popup.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    var dropdownGravity: Int = Gravity.NO_GRAVITY
    private val sections = ArrayList<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    internal fun build() = MaterialPopupMenu(dropdownGravity, sections.map { it.items.toList() })
}

class SectionHolder {
    internal val items = ArrayList<AbstractItemHolder>()

    fun item(init: ItemHolder.() -> Unit) {
        items.add(ItemHolder().apply(init))
    }

    fun customItem(init: CustomItemHolder.() -> Unit) {
        items.add(CustomItemHolder().apply(init))
    }
}

abstract class AbstractItemHolder {
    var callback: (() -> Unit)? = null

    internal abstract fun createView(context: Context, parent: ViewGroup): View
}

class ItemHolder : AbstractItemHolder() {
    var labelRes: Int = 0

    override fun createView(context: Context, parent: ViewGroup): View = TextView(context).apply {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        if (labelRes != 0) setText(labelRes)
    }
}

class CustomItemHolder : AbstractItemHolder() {
    var layoutResId: Int = 0
    var viewBoundCallback: (View) -> Unit = {}

    override fun createView(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(layoutResId, parent, false).also(viewBoundCallback)
}

class MaterialPopupMenu internal constructor(
    private val dropdownGravity: Int,
    private val sections: List<List<AbstractItemHolder>>
) {
    fun show(context: Context, anchor: View) {
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            minimumWidth = anchor.width
        }
        val window = PopupWindow(ScrollView(context).apply { addView(list) },
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        sections.forEach { items ->
            items.forEach { item ->
                val view = item.createView(context, list)
                // An item without a callback gets no click listener in this stub, so tapping it
                // does nothing and the popup stays open. In the library, every item has a
                // callback, an empty one by default, and selecting an item closes the popup unless
                // dismissOnSelect is off.
                item.callback?.let { callback ->
                    view.setOnClickListener {
                        callback()
                        window.dismiss()
                    }
                }
                list.addView(view)
            }
        }
        val background = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorBackground, background, true)
        window.setBackgroundDrawable(ColorDrawable(background.data))
        window.elevation = 8 * context.resources.displayMetrics.density
        window.showAsDropDown(anchor, 0, 0, dropdownGravity)
    }
}
