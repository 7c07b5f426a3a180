/*
 * Dialog that explains team rating. It inflates its layout, makes the close button dismiss it, and
 * records an explainer-shown tracking event with the source each time its view is created. The
 * source parameters are handed in through the secondary constructor and read back through params.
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
import com.beltetia.ui.matchDifficultyExplainerShown
import com.beltetia.ui.references.button_close
import com.beltetia.ui.view.SourceParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamRatingDialogFragment() : Hilt_TeamRatingDialogFragment() {

    /**
     * The no-argument constructor is the one the framework calls when it recreates the fragment.
     * This one passes params to with, and the params getter reads them back through params().
     */
    constructor(params: SourceParams) : this() {
        with(params)
    }

    /**
     * Evaluated on every access rather than stored in a field.
     */
    val params: SourceParams get() = params()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment_team_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.initViews()

        Tracker.matchDifficultyExplainerShown(params.source)
    }

    fun View.initViews() {
        button_close.onClick {
            dismiss()
        }
    }
}
