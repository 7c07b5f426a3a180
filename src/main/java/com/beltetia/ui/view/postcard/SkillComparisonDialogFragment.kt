/*
 * A dialog fragment that shows the skill comparison layout and closes when its close button is
 * tapped. It takes `SourceParams` through a secondary constructor and reads them back through the
 * `params` property. The empty primary constructor is what the framework uses when it re-creates
 * the fragment.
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
import com.beltetia.ui.references.button_close
import com.beltetia.ui.view.SourceParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SkillComparisonDialogFragment() : Hilt_SkillComparisonDialogFragment() {
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_fragment_skill_comparison, container, false)

    val params: SourceParams get() = params()
    constructor(params: SourceParams): this() {
        with(params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the view lookups against the inflated root, after `super` has finished its own
        // setup.
        view.initViews()
    }

    fun View.initViews() {
        button_close.onClick {
            dismiss()
        }
    }

}
