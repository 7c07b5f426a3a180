/*
 * A match-input step where the player picks up to five skills for the match: skills done well, or,
 * in negative mode, skills done wrong. It reads and writes the match live data held by the
 * activity-scoped flow view model, which other steps share. When the view is created, it
 * subscribes to the skill selector's selected ids and then configures the selector from the
 * current match. Each change in the selection becomes an ordered skill list that is posted back to
 * the live data.
 */
package com.beltetia.ui.view.match.inputv2.skills

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.SkillsUtils
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.references.match_result_mimr
import com.beltetia.ui.references.select_skills
import com.beltetia.ui.references.text_description
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MatchInputStepSkillsFragment() :
    BaseFragment(R.layout.fragment_match_input_skills),
    MatchInputFlowTargetable {

    /**
     * Hands the params to with so the params getter can read them back, while the no-arg
     * constructor stays available for the system to recreate the fragment.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    @Parcelize
    data class Params(
        val negative: Boolean = false,
        val source: Origin
    ) : Parcelable

    override val isThemeNsEnabled: Boolean get() = true

    val params: Params
        get() = params()

    private val matchInputViewModel: MatchInputFlowViewModel by activityViewModels()

    val liveData: MutableLiveData<NewMatch>
        get() = matchInputViewModel.matchLiveData

    private var onSkillSelectionChangedDisposable: Disposable? = null

    /**
     * Read fresh from the live data on every access; empty when there is no match or no list for
     * the current mode.
     */
    private val selectedSkills: List<NewMatch.Skill>
        get() {
            val currentMatch = liveData.value
            return (if (params.negative) currentMatch?.negatedSkills else currentMatch?.positiveSkills)
                ?: emptyList()
        }

    override fun saveMatchObservable(): Single<NewMatch>? = null

    private fun bindViewModel(view: View) {
        val currentMatch = liveData.value

        // Null if the match, lineup, formation or the current user's player entry is missing.
        val userPositionId: Int? = currentMatch?.lineup?.formation?.getPlayer(requireCurrentUser.slug)?.positionId
        val userSkillIds: List<Int>? = currentMatch?.positiveSkills?.map { it.id }
        // In negative mode the preselection is the negated skills; otherwise it is the positive
        // ones.
        val selectedSkillIds: List<Int>? = if (params.negative) currentMatch?.negatedSkills?.map {
            it.id
        } else userSkillIds

        val skillGroup = SkillsUtils.getSkillGroupsByPositionId(userPositionId)

        // A missing group is reported through handle rather than thrown here, and binding goes on
        // with the null group.
        if (skillGroup == null) {
            val user = requireCurrentUser.slug
            val isStaticDataNotNull = StaticData.INSTANCE != null
            NullPointerException(
                "skillGroup was null" +
                        " for userPositionId: $userPositionId " +
                        "user: $user " +
                        "staticDataNotNull?: $isStaticDataNotNull"
            ).handle()
        }

        view.select_skills.negativeMode = params.negative
        view.select_skills.maxSelectedSkills = 5
        // In negative mode the positive ids become the filter, so positives [3, 7] give {3, 7}; in
        // positive mode the filter is empty.
        view.select_skills.filterSkillIds = (if (params.negative) userSkillIds else null)?.toSet() ?: emptySet()
        view.select_skills.setSkillGroup(skillGroup)
        view.select_skills.setSelectedSkills(selectedSkillIds)
    }

    private fun initViewModel(view: View) {
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        view.select_skills.selectedSkillIdsLiveData.observe(viewLifecycleOwner) {
            handleSelectedSkillIds(it)
        }

        bindViewModel(view)
    }

    private fun handleSelectedSkillIds(list: List<Int>?) {
        val currentMatch = liveData.value

        // Positions are 1-based in selection order, so ids [4, 9] become (4, 1) and (9, 2); a null
        // list gives no skills.
        val skills = list?.mapIndexed { index, id ->
            NewMatch.Skill(
                id = id,
                position = index + 1
            )
        } ?: emptyList()

        // A positive choice also drops that skill from the negated list: negated [4, 9] with
        // positives [9] leaves [4], and the kept skills keep their old positions.
        val newMatch = when (params.negative) {
            true ->
                currentMatch?.copy(negatedSkills = skills)

            else ->
                currentMatch?.copy(
                    positiveSkills = skills,
                    negatedSkills = currentMatch.negatedSkills?.filter { old ->
                        list?.contains(old.id) != true
                    }
                )
        }

        // When there is no current match, the posted value is null.
        liveData.post(newMatch)
    }

    private fun initViews(view: View) {
        view.match_result_mimr.set(liveData.value)

        view.text_title.setTextRes(
            if (params.negative) R.string.match_input_skills_wrong_title else R.string.match_input_skills_well_title
        )
        view.text_subtitle.setTextRes(
            if (params.negative) R.string.match_input_skills_wrong_subtitle else R.string.match_input_skills_subtitle
        )
        view.text_description.setTextRes(
            if (params.negative) R.string.match_input_skills_wrong_description else R.string.match_input_skills_description
        )
    }

    override fun onDestroy() {
        onSkillSelectionChangedDisposable?.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selector's observer and configuration are set up before the texts and the result
        // view.
        this.view?.let { initViewModel(it) }
        this.view?.let { initViews(it) }
    }
}
