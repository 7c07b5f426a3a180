/*
 * Lets the user pick skills for the match, based on the position the current user holds in the
 * lineup. The match is read from the fragment arguments. Its lineup formation gives the user's
 * position ID, which selects the skill group, and its saved skills are preselected in the input
 * view. Each change in selection is passed to the listener given to newInstance. The match itself
 * is never changed here. The step always allows continuing and returns no save Single.
 */
package com.beltetia.beltetia.views.match.inputv2.skills

import android.os.Bundle
import android.view.View
import com.beltetia.data.UserCache
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.util.data.BundleExtraParcelable
import com.beltetia.beltetia.views.match.inputv2.flow.MatchInputFlowTargetable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_match_input_skills.*

@AndroidEntryPoint
class MatchInputStepSkillsFragment : Hilt_MatchInputStepSkillsFragment(),
    MatchInputFlowTargetable {
    private var onSkillSelectionChangedDisposable: Disposable? = null
    // Receives the list of selected skill IDs each time it changes. It is set only through
    // newInstance and is not kept in arguments.
    private var listener : ((List<Int>?) -> Unit)? = null

    companion object {
        fun newInstance(
            match: NewMatch? = null,
            listener: ((List<Int>?) -> Unit)? = null,
            source: Origin
        ): MatchInputStepSkillsFragment {
            return MatchInputStepSkillsFragment().also {
                it.listener = listener
                it.arguments = Bundle().also { bundle ->
                    bundle.putParcelable("match", match)
                    bundle.putParcelable("source", source)
                }
            }
        }

        var Bundle.source: Origin? by BundleExtraParcelable("source")

        var Bundle.match: NewMatch? by BundleExtraParcelable("match")
    }

    private fun bindViewModel() {
        // This is a mutable copy of the saved skills. It is null when there is no match in the
        // arguments or the match has no skills.
        var selectedSkills = arguments?.match?.selectedSkills?.toMutableList()
        // Found by looking up the current user's slug in the formation. It is null if any link in
        // the chain is missing.
        var userPositionId = arguments?.match?.lineup?.formation?.getPlayer(UserCache.currentUserSlug)?.positionId
        var skillGroup = SkillsUtils.getSkillGroupsByPositionId(userPositionId)

        // A missing skill group is only reported to the error handler. The view still receives the
        // null group.
        when (skillGroup) {
            null -> {
                ErrorHandler.trackException(
                    NullPointerException("skillGroup was null for userPositionId: $userPositionId user: " +
                            "${UserCache.currentUserSlug}: " +
                            "staticDataNotNull?: ${StaticData.INSTANCE != null}"
                )
                )
            }
        }

        match_skills_input_view.also {v ->
            v.setTheme(Theme.DARK)
            // Caps the selection at five skills.
            v.maxSelectedSkills = 5
            v.setSkillGroup(skillGroup)
            v.setSelectedSkills(selectedSkills)
        }
    }

    private fun initViewModel() {
        // The observer is registered with viewLifecycleOwner before bindViewModel configures the
        // view.
        match_skills_input_view.selectedSkillIdsLiveData
            .observe(viewLifecycleOwner) { selectedIds ->
                listener?.invoke(selectedIds)
            }

        bindViewModel()
    }

    override fun onDestroy() {
        onSkillSelectionChangedDisposable?.dispose()
        super.onDestroy()
    }

    override fun allowContinue(): Boolean {
        // Skills are never required to leave this step.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
    }

    private fun initViews() {
        // Shows the match from the arguments, so the header reflects the match as it was when the
        // fragment was created.
        match_result_mimr.set(arguments?.match)
    }

    override fun onStepDone() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun saveMatchObservable(): Single<NewMatch>? {
        // Nothing is saved here. The chosen skills leave this step only through the listener.
        return null
    }

}
