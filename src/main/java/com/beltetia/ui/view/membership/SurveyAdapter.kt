/*
 * Binds SurveyItem rows to SurveyItemView and restyles each row by its selection state, forwarding
 * selection events to the caller's callback.
 */
package com.beltetia.ui.view.membership

import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.recycler.SelectableAdapter

class SurveyAdapter(
    onItemSelected: (SurveyItem, Boolean) -> Unit
) : SelectableAdapter<SurveyItem>(
    SelectableAdapter.Params(
        { SurveyItemView(it.context) },
        -1,
        { _, view: SurveyItemView, item: SurveyItem, _: Int, isSelected: Boolean ->
            view.isSelected = isSelected
            view.textView.setTextRes(item.stringRes)
            // setTextAppearance can reset letter spacing from the style, so the spacing is set on
            // the next line, after the style.
            view.textView.setTextAppearance(if(isSelected) R.style.HeadlineNs else R.style.BodyNs)
            view.textView.letterSpacing = if(isSelected) 0.0220f else 0.03125f
        },
        onItemSelected
    ),
)
