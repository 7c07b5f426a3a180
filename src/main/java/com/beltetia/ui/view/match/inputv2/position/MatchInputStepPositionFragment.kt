/*
 * Shows the match-input step where the user arranges players on the lineup, or substitutes when
 * params.subs is true. It shares matchLiveData with the other steps through the activity-scoped
 * MatchInputFlowViewModel. Edits from the lineup view or from MatchFormationActivity replace the
 * match's lineup and call notifyObserver. That makes the observer in bindData re-render the result
 * header and the lineup view. Params are attached through the secondary constructor and read back
 * by the params getter.
 */
package com.beltetia.ui.view.match.inputv2.position

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.references.button_change_formation
import com.beltetia.ui.references.input_lineup
import com.beltetia.ui.references.match_result_mimr
import com.beltetia.ui.references.text_description
import com.beltetia.ui.references.text_title
import com.beltetia.ui.util.notifyObserver
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.match.input.formation.MatchFormationActivity
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MatchInputStepPositionFragment() : BaseFragment(R.layout.fragment_match_input_position),
    MatchInputFlowTargetable {

    companion object {
        /**
         * This request code ties the formation activity's result back to onActivityResult.
         */
        private const val SELECT_MATCH_FORMATION_CODE = 2002
    }

    /**
     * The no-argument primary constructor stays for the framework to recreate the fragment; this
     * one attaches params for the params getter.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    override val themeNsEnabled = true

    /**
     * activityViewModels scopes the view model to the host activity, so every step edits the same
     * match.
     */
    val viewModel by activityViewModels<MatchInputFlowViewModel>()

    // region Properties
    val params: Params
        get() = params()

    val liveData: MutableLiveData<NewMatch>
        get() = viewModel.matchLiveData

    // endregion Properties

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.initViews()
        view.bindData()
    }

    // endregion Lifecycle

    // region Helper Methods

    fun View.initViews() {
        text_title.setTextRes(
            if (params.subs) R.string.match_input_select_substitute_position_title else R.string.match_input_select_position_title
        )
        text_description.visibleGone(!params.subs)
        input_lineup.showPlayerNames = false
        input_lineup.setLineupTitleVisible(false)
        // Each lineup edit replaces the whole lineup object and re-emits it, which runs the
        // bindData observer again.
        input_lineup.lineupListener = {
            liveData.value?.lineup = it
            liveData.notifyObserver()
        }

        button_change_formation.setOnClickListener {
            // Nothing is launched when the fragment is detached or the match has no lineup.
            activity?.let { c ->
                liveData.value?.lineup?.let { lineup ->
                    startActivityForResult(
                        MatchFormationActivity.newIntent(
                            c,
                            lineup
                        ),
                        SELECT_MATCH_FORMATION_CODE
                    )
                }
            }
        }
    }

    fun View.bindData() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.matchLiveData.observe(viewLifecycleOwner) {
            match_result_mimr.set(it)
            input_lineup.substituteMode = params.subs
            input_lineup.set(
                it?.lineup,
                deeplinkablePlayers = false,
                source = params.source
            )
        }
    }

    // endregion Helper Methods

    // region API

    override fun saveMatchObservable(): Single<NewMatch>? {
        // This step only cleans the lineup in place; it returns null instead of a Single.
        liveData.value?.lineup?.cleanupLineup()
        return null
    }

    // endregion API

    // region Listeners

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result, another request code or a missing intent leaves the lineup
        // untouched.
        if (requestCode == SELECT_MATCH_FORMATION_CODE && resultCode == Activity.RESULT_OK && (data != null)) {
            val extras = data.extras ?: return
            // The lineup read from the LINEUP_EXTRA key replaces the match lineup wholesale.
            val lineup = extras.getSerializable("LINEUP_EXTRA") as NewLineup
            liveData.value?.lineup = lineup
            liveData.notifyObserver()
        }
    }

    @Parcelize
    data class Params(
        val subs: Boolean,
        val source: Origin
    ) : Parcelable

    // endregion Listeners

}
