/*
 * Describes each row of a bio editing list as a sealed set of items, each carrying a string id, a
 * layout id and the data it shows. A caller builds a row's view with the factory in `newView`
 * keyed by the item's `layoutId`, then passes that view to `bindView`, which casts it to the
 * item's view type and forwards to the subclass `bind`. Most items reuse the `LAYOUT` constant of
 * their view class as their key, so every subtype needs a distinct layout id; with duplicate keys,
 * `mapOf` keeps only the last factory.
 */
package com.beltetia.ui.view.bio.edit

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.view.postcard.DualCtaPostCardView

/**
 * Maps a layout id to a function that builds a fresh view for the given parent.
 */
typealias AdapterViewFactories = Map<Int, (ViewGroup) -> View>

sealed class BioViewItem<V : View>(val id: String, @LayoutRes val layoutId: Int) {
    companion object {
        /**
         * Built once, on first access. Looking up a layout id that has no entry returns null
         * rather than a factory.
         */
        val newView: AdapterViewFactories by lazy {
            mapOf(
                Card.LAYOUT to { parent ->
                    DualCtaPostCardView(parent.context)
                        .apply { setDefaultMargins() }
                        .apply {
                            // Casts the params set by `setDefaultMargins` to `MarginLayoutParams`
                            // and keeps the side margins. It sets the top margin to 48dp and the
                            // bottom margin to 0, then assigns the params back so the view picks
                            // up the change. The cast throws if the params are not margin params.
                            with(layoutParams as MarginLayoutParams) {
                                setMargins(leftMargin, 48.dp, rightMargin, 0)
                                layoutParams = this
                            }
                        }
                },
                Title.LAYOUT to { parent -> BioTitleView(parent.context) },
                SectionTitle.LAYOUT to { parent -> parent.inflate(SectionTitle.LAYOUT) },
                Toggle.LAYOUT to { parent -> BioToggleView(parent.context) },
                Text.LAYOUT to { parent -> BioEditTextView(parent.context) },
                PhoneNumber.LAYOUT to { parent -> BioPhoneView(parent.context) },
                Selection.LAYOUT to { parent -> BioTextView(parent.context) },
                HelperText.LAYOUT to { parent ->
                    parent.inflate(HelperText.LAYOUT)
                        .apply { setPadding(paddingLeft, 8.dp, paddingRight, paddingBottom) }
                }
            )
        }
    }

    abstract fun bind(view: V)
    // Unchecked cast: a view of the wrong type fails with a ClassCastException only when the
    // subclass `bind` receives it, so callers must pass a view built from this item's `layoutId`.
    fun  bindView(view: View): Unit = bind(view as V)

    // Prefixing the class name keeps a title's id apart from the row for the same property, whose
    // id is the bare property text.
    data class Title(val propertyValue: BioPropertyValue<*>) : BioViewItem<BioTitleView>("${Title::class.java.name}:${propertyValue.property}", LAYOUT) {
        companion object {
            val LAYOUT = BioTitleView.LAYOUT
        }

        override fun bind(view: BioTitleView) {
            view.bind(propertyValue)
        }
    }

    // Two section titles with equal text get the same id.
    data class SectionTitle(val title: String) : BioViewItem<TextView>("${SectionTitle::class.java.name}:$title", LAYOUT) {
        companion object {
            val LAYOUT = R.layout.text_title2_ns
        }

        override fun bind(view: TextView) {
            view.text = title
        }
    }

    data class HelperText(val text: String) : BioViewItem<TextView>("${HelperText::class.java.name}:$text", LAYOUT) {
        companion object {
            val LAYOUT = R.layout.text_footnote_ns
        }

        override fun bind(view: TextView) {
            view.text = text
        }
    }

    // The id is the property text alone, as in `Text`, `PhoneNumber` and `Selection`, so two such
    // rows for one property would share an id.
    data class Toggle(val propertyValue: BioPropertyValue<BioProperty.Toggle>) : BioViewItem<BioToggleView>("${propertyValue.property}", LAYOUT) {
        companion object {
            val LAYOUT = BioToggleView.LAYOUT
        }

        override fun bind(view: BioToggleView) {
            view.bind(propertyValue)
        }
    }

    data class Text(val propertyValue: BioPropertyValue<BioProperty.Text>) : BioViewItem<BioEditTextView>("${propertyValue.property}", LAYOUT) {
        companion object {
            val LAYOUT = BioEditTextView.LAYOUT
        }

        override fun bind(view: BioEditTextView) {
            view.bind(propertyValue)
        }
    }

    data class PhoneNumber(val propertyValue: BioPropertyValue<BioProperty.PhoneNumber>) : BioViewItem<BioPhoneView>("${propertyValue.property}", LAYOUT) {
        companion object {
            val LAYOUT = BioPhoneView.LAYOUT
        }

        override fun bind(view: BioPhoneView) {
            view.bind(propertyValue)
        }
    }

    // The private constructor limits `Selection` to the three factories below: date,
    // single-selection and stepped-selection values, all shown by the same text view.
    data class Selection private constructor(val propertyValue: BioPropertyValue<*>) : BioViewItem<BioTextView>("${propertyValue.property}", LAYOUT) {
        companion object {
            val LAYOUT = BioTextView.LAYOUT


            fun newDate(propertyValue: BioPropertyValue<BioProperty.Date>): Selection =
                Selection(propertyValue)

            fun newSingleSelection(propertyValue: BioPropertyValue<BioProperty.SingleSelection<*>>): Selection =
                Selection(propertyValue)

            fun newSteppedSelection(propertyValue: BioPropertyValue<BioProperty.SteppedSelection<*>>): Selection =
                Selection(propertyValue)
        }

        override fun bind(view: BioTextView) {
            view.bind(propertyValue)
        }
    }

    // The id comes from the post card's id, so items for different cards stay distinct.
    data class Card(val postCard: DualCtaPostCard) : BioViewItem<DualCtaPostCardView>("${Card::class.java.name}:${postCard.id}", LAYOUT) {
        companion object {
            val LAYOUT = DualCtaPostCardView.LAYOUT
        }

        override fun bind(view: DualCtaPostCardView) {
            view.bind(postCard)
        }
    }
}
