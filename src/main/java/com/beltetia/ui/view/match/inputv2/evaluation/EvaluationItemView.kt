/*
 * A rating picker: it shows a label, an optional coloured dot, and a row (or a column) of numbered
 * boxes from 1 to count, inside a ConstraintLayout. The init block reads the XML attributes and
 * inflates the layout for the chosen orientation. It then builds the boxes with updateItemViews,
 * which also runs again whenever the colour or the listener changes. The selection is held only in
 * the boxes' isSelected flags. selectedItem reads and writes it as a 1-based index, and taps go
 * through selectView, which reports to selectionListener. A rebuild creates new, unselected boxes,
 * so set the colour and the listener before selectedItem.
 */
package com.beltetia.ui.view.match.inputv2.evaluation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateMarginsRelative
import androidx.core.widget.TextViewCompat
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.colorStateListRes
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.ui.R
import com.beltetia.ui.references.constraint_container
import com.beltetia.ui.references.text_view
import com.beltetia.ui.references.view_dot

class EvaluationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Number of boxes built, and the upper bound for a valid selectedItem.
     */
    private var count = 5
    var showDot = true
    /**
     * Tint for the dot and for selected boxes. While it is null, the boxes get no background tint
     * at all.
     */
    private var colorRes: ColorStateList? = null
    private var itemTextAppearance: Int? = null
    private var itemDimensionRatio: String? = null
    /**
     * These sizes are in pixels. 0 means no cap is applied.
     */
    private var itemMaxWidth = 0
    private var itemMaxHeight = 0
    /**
     * The gap between neighbouring boxes. It is split in half, one half on each facing side.
     */
    private var separatorDistance = 0
    var vertical = false

    /**
     * 0 turns auto-sizing off. Otherwise boxes auto-size their text from 10 up to this value, in
     * steps of 1, in unit 1 (dp).
     */
    private var autoSizeTextMax = 0

    init {
        // The view sets its own layout params: full width, height wrapping its content.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        var text: String? = null
        var textAppearance: Int? = null
        // Without attributes, the field defaults declared above are kept.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EvaluationItemView)
            colorRes = typedArray.getColorStateList(R.styleable.EvaluationItemView_android_color)
            count = typedArray.getInt(R.styleable.EvaluationItemView_count, count)
            text = typedArray.getString(R.styleable.EvaluationItemView_android_text)
            // getResourceId gives 0 when the attribute is absent.
            textAppearance =
                typedArray.getResourceId(R.styleable.EvaluationItemView_android_textAppearance, 0)
            itemTextAppearance =
                typedArray.getResourceId(R.styleable.EvaluationItemView_itemTextAppearance, 0)
            itemDimensionRatio = typedArray.getString(R.styleable.EvaluationItemView_itemDimensionRatio)
            itemMaxWidth = typedArray.getDimensionPixelSize(R.styleable.EvaluationItemView_itemMaxWidth, itemMaxWidth)
            itemMaxHeight = typedArray.getDimensionPixelSize(R.styleable.EvaluationItemView_itemMaxHeight, itemMaxHeight)
            separatorDistance = typedArray.getDimensionPixelSize(R.styleable.EvaluationItemView_separator, separatorDistance)
            vertical = typedArray.getBoolean(R.styleable.EvaluationItemView_vertical, vertical)
            showDot = typedArray.getBoolean(R.styleable.EvaluationItemView_showDot, showDot)

            autoSizeTextMax = typedArray.getInt(R.styleable.EvaluationItemView_autoSizeTextMax, autoSizeTextMax)

            typedArray.recycle()
        }
        // This must run after vertical is read, because it picks the layout. It must also run
        // before text_view, view_dot or constraint_container are touched.
        View.inflate(
            context,
            if (vertical) R.layout.layout_evaluation_item_vertical else R.layout.layout_evaluation_item,
            this
        )
        if (textAppearance != null) {
            text_view.textAppearance(textAppearance)
        }
        setText(text)
        updateDotColor()
        showDot(showDot)
        // A vertical column caps the container's width. A horizontal row caps its height.
        if (vertical) {
            if (itemMaxWidth > 0) {
                constraint_container.maxWidth = itemMaxWidth
            }
        } else {
            if (itemMaxHeight > 0) {
                constraint_container.maxHeight = itemMaxHeight
            }
        }
        updateItemViews()
        // Flipped so the first item sits at the bottom; each item is flipped back to keep its text upright
        if (vertical) constraint_container.rotation = 180f
    }

    var selectedItem: Int?
        get() {
            // indexOfFirst returns -1 when no box is selected, which maps to null. Otherwise the
            // result is 1-based, so the third box gives 3.
            val result = constraint_container.children.indexOfFirst { view -> view.isSelected }
            return if (result < 0) {
                null
            } else {
                result + 1
            }
        }
        set(value) {
            // null becomes 0, which lies outside 1..count, so it clears the selection. Setting a
            // value never notifies selectionListener.
            val index = value ?: 0
            setSelected(index)
        }

    var category: SkillEvaluation.Category? = null
        set(value) {
            field = value
            // A null category leaves the current colour and text as they are.
            value?.let {
                setColor(it.colorRes.colorRes(context))
                setText(it.localizedNameRes.stringRes(context))
            }
        }

    var selectionListener: ((Int?) -> Unit)? = null
        set(value) {
            // Click handlers are attached only while the boxes are built, so a new listener needs
            // a rebuild. The rebuild also drops the current selection.
            field = value
            updateItemViews()
        }

    private fun toggleSelected(view: View) {
        // Tapping the selected box deselects it, and the listener receives null.
        selectView(view, !view.isSelected, true)
    }

    private fun selectView(view: View?, select: Boolean, notify: Boolean) {
        var selectedIndex: Int? = null
        // Every box is cleared first, which keeps at most one selected. The 1-based index of the
        // target is recorded along the way.
        constraint_container.children.forEachIndexed { index, otherView ->
            otherView.isSelected = false
            if (view == otherView) {
                selectedIndex = index + 1
            }
        }

        view?.isSelected = select
        // The listener gets null when deselecting, or when view is not one of the boxes.
        val indexToReport = if (select) selectedIndex else null
        if (notify)
            selectionListener?.invoke(indexToReport)
    }

    private fun setSelected(select: Int) {
        // With count 5, the values 0 and 6 both fall to the else branch and clear the selection.
        if (select in 1..count) {
            val view = constraint_container.getChildAt(select - 1)
            selectView(view, true, notify = false)
        } else {
            selectView(null, false, notify = false)
        }
    }

    fun setColor(color: Int) {
        colorRes = ColorStateList.valueOf(color)
        updateDotColor()
        // Rebuilding is how the new tint reaches the boxes. It also clears the selection.
        updateItemViews()
    }

    fun setText(text: String?) {
        text_view.text = text
    }

    fun showDot(show: Boolean) {
        showDot = show
        view_dot.visibility = if (show) View.VISIBLE else GONE
    }

    private fun updateDotColor() {
        view_dot.backgroundTintList = colorRes
    }

    private fun updateItemViews() {
        // Old boxes and their chain links are discarded, and the chain is rebuilt from scratch.
        constraint_container.removeAllViews()

        // With a separator of 8 px, one box gets a 4 px end margin and the next a 4 px start
        // margin, giving an 8 px gap.
        val separator = separatorDistance / 2

        (1..count).forEach { index ->
            val view = AppCompatTextView(context)
            view.id = View.generateViewId()
            // Width 0 means match constraint. Height -1 is MATCH_PARENT for a horizontal row, and
            // 0 is match constraint for a vertical column.
            val params = LayoutParams(
                0,
                if (vertical) 0 else -1
            )
            if (itemMaxWidth > 0) {
                params.matchConstraintMaxWidth = itemMaxWidth
            }
            if (itemMaxHeight > 0) {
                params.matchConstraintMaxHeight = itemMaxHeight
            }
            params.dimensionRatio = itemDimensionRatio

            // Each new box is first linked to the parent's end (or bottom) as the last in the
            // chain. When another box follows, that link moves to the new box.
            if (vertical) {
                params.bottomToBottom = LayoutParams.PARENT_ID
            } else {
                params.endToEnd = LayoutParams.PARENT_ID
            }

            // The first box heads a packed chain. A horizontal bias of 1 pushes the group to the
            // end. A vertical bias of 0 puts it at the top, which shows as the bottom after the
            // 180° rotation.
            when (val other = constraint_container.children.lastOrNull()) {
                null -> {
                    if (vertical) {
                        params.topToTop = LayoutParams.PARENT_ID
                        params.verticalChainStyle = LayoutParams.CHAIN_PACKED
                        params.verticalBias = 0f
                    } else {
                        params.horizontalChainStyle = LayoutParams.CHAIN_PACKED
                        params.horizontalBias = 1f
                        params.startToStart = LayoutParams.PARENT_ID
                    }
                }
                else -> {
                    if (vertical) {
                        params.topToBottom = other.id
                        params.setMargins(params.leftMargin, separator, params.rightMargin, params.bottomMargin)
                    } else {
                        params.startToEnd = other.id
                        params.updateMarginsRelative(start = separator)
                    }

                    // The previous box drops its link to the parent and points at the new box
                    // instead, with a matching half margin.
                    if (vertical) {
                        val lp = other.layoutParams as LayoutParams
                        lp.bottomToTop = view.id
                        lp.bottomToBottom = LayoutParams.UNSET
                        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, separator)
                        other.layoutParams = lp
                    } else {
                        val lp = other.layoutParams as LayoutParams
                        lp.endToStart = view.id
                        lp.endToEnd = LayoutParams.UNSET
                        lp.updateMarginsRelative(end = separator)
                        other.layoutParams = lp
                    }
                }
            }

            view.text = index.toString()
            view.setBackgroundResource(R.drawable.shape_rounded_corners_4dp)
            colorRes?.let {
                // Layout preview gets a plain dark grey tint instead of the theme-resolved states.
                if (isInEditMode) {
                    view.backgroundTintList = ColorStateList.valueOf(Color.DKGRAY)
                } else {
                    // Unselected enabled boxes use the theme's colorTier4. Selected enabled boxes
                    // use the default colour of colorRes.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected)
                    )
                    val colors = intArrayOf(
                        R.attr.colorTier4.resolveResId(context).colorRes(context),
                        it.defaultColor
                    )
                    view.backgroundTintList = ColorStateList(states, colors)
                }
            }
            view.gravity = Gravity.CENTER
            itemTextAppearance?.let {
                view.textAppearance(it)
            }
            if (!isInEditMode) {
                view.setTextColor(R.attr.textColorEvaluationItemValue.resolveResId(context).colorStateListRes(context))
            }
            // A null handler is passed when there is no listener, so the boxes do not respond to
            // taps.
            view.onClick(
                if (selectionListener != null) {
                    { clicked: View -> toggleSelected(clicked) }
                } else {
                    null
                }
            )

            if (autoSizeTextMax > 0) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 10, autoSizeTextMax, 1, 1)
            }

            // Counter-rotates each box so its number reads upright inside the flipped container.
            if (vertical) view.rotation = 180f

            constraint_container.addView(view, params)
        }
    }
}
