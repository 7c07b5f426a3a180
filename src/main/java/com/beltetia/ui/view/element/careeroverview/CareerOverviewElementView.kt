/*
 * Displays a career overview element as a row of five CareerOverviewPair views, one per stat. On
 * creation each pair gets its divider role by position. onSetElement then records isTotal from the
 * element data and hands the first five stats to the pairs, with bold values when isTotal is true.
 * Theme switches from the parent layout are passed on to every pair. The companion helpers take
 * the binding explicitly and read isTotal from the view passed in.
 */
package com.beltetia.ui.view.element.careeroverview

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.card.elements.CareerOverviewElement
import com.beltetia.ui.databinding.CardElementCareerOverviewBinding
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.element.ElementView
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout

class CareerOverviewElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<CareerOverviewElement>(context, attrs, defStyleAttr),
    ElementView<CareerOverviewElement>, ViewBindingView<CardElementCareerOverviewBinding> {

    /**
     * It is set before binding, so it changes even when binding then fails.
     */
    private var isTotal = false

    companion object {
        private fun applyPairLayout(b: CardElementCareerOverviewBinding) {
            with(b) {
                careerOverviewPair1.setAsLeftItem()
                careerOverviewPair2.setAsMiddleItem()
                careerOverviewPair3.setAsMiddleItem()
                careerOverviewPair4.setAsMiddleItem()
                careerOverviewPair5.setAsRightItem()
            }
        }

        private fun applyNormalTheme(binding: CardElementCareerOverviewBinding) {
            with(binding) {
                careerOverviewPair1.setNormalTheme()
                careerOverviewPair2.setNormalTheme()
                careerOverviewPair3.setNormalTheme()
                careerOverviewPair4.setNormalTheme()
                careerOverviewPair5.setNormalTheme()
            }
        }

        private fun applyDarkTheme(binding: CardElementCareerOverviewBinding) {
            with(binding) {
                careerOverviewPair1.setDarkTheme()
                careerOverviewPair2.setDarkTheme()
                careerOverviewPair3.setDarkTheme()
                careerOverviewPair4.setDarkTheme()
                careerOverviewPair5.setDarkTheme()
            }
        }

        /**
         * Reads stats by fixed indexes 0 to 4, so the list must hold at least five entries, and
         * extra entries are ignored. With three stats, pairs 1 to 3 are rebound, stats[3] throws,
         * and pairs 4 and 5 keep whatever they showed before.
         */
        private fun bindStatsToPairs(
            data: CareerOverviewElement.Data,
            view: CareerOverviewElementView,
            binding: CardElementCareerOverviewBinding,
        ) {
            with(binding) {
                careerOverviewPair1.bind(
                    careerStat = data.stats[0],
                    boldValue = view.isTotal
                )

                careerOverviewPair2.bind(
                    careerStat = data.stats[1],
                    boldValue = view.isTotal
                )

                careerOverviewPair3.bind(
                    careerStat = data.stats[2],
                    boldValue = view.isTotal
                )

                careerOverviewPair4.bind(
                    careerStat = data.stats[3],
                    boldValue = view.isTotal
                )

                careerOverviewPair5.bind(
                    careerStat = data.stats[4],
                    boldValue = view.isTotal
                )
            }
        }
    }

    /**
     * Divider roles are set once here, not per element, since they depend only on position in the
     * row.
     */
    init {
        inflate()
        binding { applyPairLayout(this) }
    }

    override fun onSetElement(element: CareerOverviewElement) {
        try {
            val data = element.data
            // Must be assigned before bindStats, which reads it through the view to choose bold or
            // normal values.
            isTotal = data.isTotal
            bindStats(data)
        } catch (e: Exception) {
            e.handle()
        }
    }

    private fun bindStats(data: CareerOverviewElement.Data) {
        try {
            binding {
                bindStatsToPairs(
                    data = data,
                    view = this@CareerOverviewElementView,
                    binding = this,
                )
            }
        } catch (e: IndexOutOfBoundsException) {
            // A short stats list is handled here, so onSetElement's broader catch only sees other
            // exceptions.
            e.handle()
        }
    }

    /**
     * Calls the parent first, then restyles every pair's text and dividers for the dark theme.
     */
    override fun setThemeDark() {
        super.setThemeDark()
        binding { applyDarkTheme(this) }
    }

    override fun setThemeNormal() {
        super.setThemeNormal()
        binding { applyNormalTheme(this)}
    }

}
