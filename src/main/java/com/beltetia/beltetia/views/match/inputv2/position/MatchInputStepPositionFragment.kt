/*
 * Shows and edits the lineup of a match held in a shared MutableLiveData as one step of the match
 * input flow. Edits from the lineup view, or a lineup returned by the formation screen, are
 * written into the current match's lineup and then pushed out with notifyObserver. The observer
 * set up in bindData redraws the result header and the lineup view from the match. The flow can
 * continue only when the current user is in the lineup. Before saving, the step cleans up the
 * lineup in place and returns no save Single.
 */
package com.beltetia.beltetia.views.match.inputv2.position

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.lineup.NewLineup
import com.beltetia.domain.models.match.lineup.containsCurrentUser
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.match.input.formation.MatchFormationActivity
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.UiApp
import com.beltetia.ui.extension.drawableTint
import com.beltetia.ui.util.notifyObserver
import com.beltetia.ui.view.base.BaseFragment
import io.reactivex.Single
import kotlinx.android.synthetic.main.fragment_match_input_position.*

class MatchInputStepPositionFragment : BaseFragment(R.layout.fragment_match_input_position),
    MatchInputFlowTargetable {

    // Set only by newInstance and not kept in arguments. When it is null, every handler and the
    // observer do nothing.
    var liveData: MutableLiveData<NewMatch>? = null
    private var originalMatch: NewMatch? = null

    companion object {
        /**
         * onActivityResult uses this request code to recognise the result coming back from
         * MatchFormationActivity.
         */
        private const val SELECT_MATCH_FORMATION_CODE: Int = 2002

        fun newInstance(
            liveData: MutableLiveData<NewMatch>,
            source: Origin
        ) = MatchInputStepPositionFragment().apply {
            this.liveData = liveData
            this.originalMatch = liveData.value?.copy()
            arguments = Bundle().also {
                // The "source" key must match the one used by the Bundle.source delegate below.
                it.putParcelable("source", source)
            }
        }

        var Bundle.source: Origin? by BundleExtraParcelable("source")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and results without data are ignored, so the
        // lineup is left unchanged.
        if (requestCode == SELECT_MATCH_FORMATION_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras
            if (extras != null) {
                val lineup = extras.getSerializable("LINEUP_EXTRA") as NewLineup
                // The match object is changed in place rather than replaced, so notifyObserver is
                // what lets observers see the new lineup.
                liveData?.value?.lineup = lineup
                liveData?.notifyObserver()
            }
        }
    }

    fun initViews() {
        change_formation_btn.apply {
            drawableTint(0, R.color.white)
        }

        lineup_view.showPlayerNames = false
        lineup_view.setLineupTitleVisible(false)

        // Each edit in the view replaces the match's lineup and notifies observers, which runs the
        // bindData observer again.
        lineup_view.lineupListener = {
            liveData?.value?.let { nm ->
                nm.lineup = it
            }
            liveData?.notifyObserver()
        }

        // Opens the formation screen only when an activity, a match and a lineup all exist.
        // Otherwise the click does nothing.
        change_formation_btn.setOnClickListener {
            val context = activity ?: return@setOnClickListener
            val newMatch = liveData?.value ?: return@setOnClickListener
            val lineup = newMatch.lineup ?: return@setOnClickListener
            val intent = MatchFormationActivity.newIntent(context, lineup)
            startActivityForResult(intent, SELECT_MATCH_FORMATION_CODE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observer starts delivering the match to the views.
        initViews()
        bindData()
    }

    override fun allowContinue(): Boolean {
        // Comparing with true turns a missing live data, match or lineup into false, which blocks
        // the step.
        return liveData?.value?.lineup?.containsCurrentUser(UiApp.currentUser) == true
    }

    override fun onStepDone() {
    }

    override fun saveMatchObservable(): Single<NewMatch>? {
        // Nothing is saved asynchronously here. The lineup is only tidied in place before the flow
        // goes on.
        liveData?.value?.lineup?.cleanupLineup()
        return null
    }

    fun bindData() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. A missing
        // source falls back to Origin.UNKNOWN.
        liveData?.observe(viewLifecycleOwner) { match ->
            match_result_mimr.set(match)
            lineup_view.set(
                match?.lineup,
                false,
                arguments?.source ?: Origin.UNKNOWN
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
