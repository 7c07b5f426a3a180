/*
 * Draws a row or column of exactly COUNT badges, one per recent match result. update() pads the
 * given forms with NO_RESULT placeholders, cuts the list to COUNT, and adds one centred text view
 * per form, with a background chosen by result type. Margins are added only between neighbouring
 * badges. onMeasure then makes every child a square whose side is the view's cross-axis size.
 */
package com.beltetia.ui.view.team

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.beltetia.domain.models.MatchForm
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.multiply
import com.beltetia.lib.extension.android.textAppearance
import com.beltetia.ui.R

class TeamFormGuideView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : LinearLayout(context, attrs, defStyle) {
        companion object {
            /**
             * SPACING_DP is applied on each side of a gap, so adjacent badges end up 5dp apart.
             */
            const val COUNT = 5
            const val SPACING_DP = 2.5f
        }

        init {
            // Before any data arrives, the view shows COUNT placeholder badges.
            update(formGuide = emptyList())
        }

        private fun addFormView(matchTeamForm: MatchForm): AppCompatTextView {
            val textView = AppCompatTextView(context)
            textView.gravity = Gravity.CENTER
            textView.text = matchTeamForm.name ?: "-"
            textView.textAppearance(R.style.SmallCtaNs)
            textView.setBackgroundResource(matchTeamForm.type.drawableRes())
            return textView
        }

        @DrawableRes
        private fun MatchForm.Type.drawableRes(): Int {
            // DRAW and NO_RESULT share one background, so only their text tells them apart.
            return when (this) {
                MatchForm.Type.WIN -> R.drawable.shape_button_accent_primary_radius_4dp
                MatchForm.Type.LOSS -> R.drawable.shape_rect_error_corners_4dp
                MatchForm.Type.NO_RESULT -> R.drawable.shape_rect_charcoal_corners_4dp
                MatchForm.Type.DRAW -> R.drawable.shape_rect_charcoal_corners_4dp
            }
        }

        // For making all matches form the correct size
        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            // The first pass finds this view's own size. The children are then resized to that
            // size and measured again in the second pass below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            children.forEach { child ->
                // Presumes all children are LinearLayout LayoutParams
                val childLp = child.layoutParams as LinearLayout.LayoutParams

                val selectedDimen: Int
                // In a horizontal strip, each badge's side equals the strip's height: a height of
                // 24px gives 24x24 badges. In a vertical strip the width is used instead.
                if (orientation == LinearLayout.HORIZONTAL) {
                    selectedDimen = measuredHeight
                } else {
                    selectedDimen = measuredWidth
                }

                childLp.width = selectedDimen
                childLp.height = selectedDimen
                child.layoutParams = childLp
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        fun update(formGuide: List<MatchForm>) {
            removeAllViews()

            // Three forms plus five placeholders make eight entries, and subList keeps the first
            // five: the three forms, then two placeholders. With more than five forms, only the
            // first five are shown.
            val forms = mutableListOf<MatchForm>()
            forms.addAll(formGuide)
            forms.addAll(listOf(MatchForm(MatchForm.Type.NO_RESULT)).multiply(times = COUNT))
            val sub = forms.subList(0, COUNT)

            val space = SPACING_DP.dp
            sub.forEachIndexed { idx, form ->
                val view = addFormView(form)
                // The zero size is temporary; onMeasure replaces it with the square side.
                val lp = LayoutParams(0, 0)
                // The first badge has no leading margin and the last has no trailing margin, so the
                // outer edges stay flush while inner gaps are twice the spacing.
                val leftMargin =
                    if (idx > 0) {
                        space
                    } else {
                        0
                    }
                val rightMargin =
                    if (idx < sub.size - 1) {
                        space
                    } else {
                        0
                    }
                if (orientation == LinearLayout.HORIZONTAL) {
                    lp.setMargins(leftMargin, lp.topMargin, rightMargin, lp.bottomMargin)
                } else {
                    lp.setMargins(lp.leftMargin, leftMargin, lp.rightMargin, rightMargin)
                }
                addView(view, lp)
            }
            invalidate()
        }
    }
