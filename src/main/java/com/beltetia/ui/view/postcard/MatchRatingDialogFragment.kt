/*
 * Dialog fragment that inflates the match rating layout, lets the close button dismiss it, and
 * sends a rating-explainer event to Tracker each time its view is created. The constructor that
 * takes SourceParams passes them to with(this, params). The params property reads them back
 * through params().
 */
package com.beltetia.ui.view.postcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.references.button_close
import com.beltetia.ui.view.SourceParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchRatingDialogFragment : Hilt_MatchRatingDialogFragment {

    /**
     * Android recreates fragments through the no-argument constructor, so this constructor must
     * stay.
     */
    constructor() : super()
    constructor(params: SourceParams) : this() {
        this.with(params)
    }

    val params: SourceParams
        get() = params()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_match_rating, container, false)
    }

    fun View.initViews() {
        button_close.onClick { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.initViews()

        // This runs on every view creation, so a recreated dialog tracks the event again with the
        // same source.
        Tracker.ratingExplainerShown(params.source)
    }
}
