/*
 * Builds one evaluation item per skill category and lays them out as a ConstraintLayout chain,
 * which is horizontal by default or vertical when the verticalMode attribute is set. The
 * attributes read in init decide the orientation and spacing before initItemViews runs, so that
 * order matters. Items are kept in category order, which lets setSelectionListener report a
 * position and lets update match stored evaluations back to items by category.
 */
package com.beltetia.ui.view.match.inputv2.evaluation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateMarginsRelative
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.ui.R

class SkillsEvaluationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Both defaults apply when the view is created from code without attributes.
     */
    private var vertical = false
    private var separatorDistance = 0

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (attrs != null) {
            val styledAttributes =
                    context.obtainStyledAttributes(attrs, R.styleable.SkillsEvaluationView)
            vertical = styledAttributes.getBoolean(
                R.styleable.SkillsEvaluationView_verticalMode,
                vertical
            )
            separatorDistance = styledAttributes.getDimensionPixelSize(
                R.styleable.SkillsEvaluationView_separator,
                separatorDistance
            )
            styledAttributes.recycle()
        }

        // Must run after the attributes are read, since it depends on vertical and
        // separatorDistance.
        initItemViews()
    }

    private lateinit var evaluationItemViews: MutableList<EvaluationItemView>
    private fun initItemViews() {
        val layoutInflater = LayoutInflater.from(context)
        val layoutRes = if (vertical) R.layout.layout_skills_evalutation else R.layout.layout_skills_evalutation_vertical
        // Each gap is split between the margins of the two neighbours. A separator of 16px gives
        // 8px on each side, and integer division turns 15px into 7 and 7, a 14px gap.
        val spaceHalf = separatorDistance/2

        evaluationItemViews = mutableListOf()

        // Folds over the categories carrying the previously added item as last, so each new item
        // can be linked to the one before it.
        SkillEvaluation.Category.values().fold(null as View?) { last, category ->
            val view = (layoutInflater.inflate(layoutRes, this, false) as EvaluationItemView).apply {
                // Make sure view has id
                id = View.generateViewId()
                this.category = category
            }
            val params = (view.layoutParams as LayoutParams).apply {
                // Constraints to the parent on the cross axis centre each item across the chain.
                // The trailing edge is pinned to the parent until a later item takes it over.
                if (vertical) {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                } else {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                }

                if (last != null) {
                    if (vertical) {
                        topToBottom = last.id
                        setMargins(leftMargin, spaceHalf, rightMargin, bottomMargin)
                    } else {
                        startToEnd = last.id
                        updateMarginsRelative(spaceHalf, topMargin, marginEnd, bottomMargin)
                    }
                } else {
                    // The first item heads the chain, so its style decides the spread: spread
                    // inside keeps the first and last items at the edges and spaces the rest
                    // between them.
                    if (vertical) {
                        verticalChainStyle = LayoutParams.CHAIN_SPREAD_INSIDE
                        topToTop = LayoutParams.PARENT_ID
                    } else {
                        horizontalChainStyle = LayoutParams.CHAIN_SPREAD_INSIDE
                        startToStart = LayoutParams.PARENT_ID
                    }
                }

            }
            view.layoutParams = params

            // Completes the two-way link a chain needs. The previous item drops its parent end
            // constraint, points at the new item, and takes the other half of the gap as its end
            // margin.
            if (last != null) {
                val previousParams = last.layoutParams as LayoutParams
                previousParams.apply {
                    if (vertical) {
                        bottomToTop = view.id
                        bottomToBottom = LayoutParams.UNSET
                        setMargins(leftMargin, topMargin, rightMargin, spaceHalf)
                    } else {
                        endToStart = view.id
                        endToEnd = LayoutParams.UNSET
                        updateMarginsRelative(marginStart, topMargin, spaceHalf, bottomMargin)
                    }
                }
                // Reassigning the params makes the changed constraints take effect on the next
                // layout.
                last.layoutParams = previousParams
            }

            this.addView(view)
            evaluationItemViews += view
            view
        }
    }

    /**
     * Wraps the listener for each item so it also receives that item's position. A null listener
     * is passed through and clears every item's listener.
     */
    fun setSelectionListener(listener: ((Int, Int?) -> Unit)?) {
        evaluationItemViews.forEachIndexed { index, view ->
            view.selectionListener = listener?.let { listener -> { listener.invoke(index, it) } }
        }
    }

    /**
     * Items with no matching evaluation get a null selection, and if a category appears twice the
     * first entry wins.
     */
    fun update(skillsEvaluation: List<SkillEvaluation>) {
        evaluationItemViews.forEach { view ->
            val evaluation = skillsEvaluation.find { it.category == view.category }
            view.selectedItem = evaluation?.score
        }
    }
}
