/*
 * Lets the player score themselves in each skill category as one step of the match input flow,
 * reading and writing the match held by the activity-scoped MatchInputFlowViewModel. initViews
 * sets up the fixed header card and the selection listener, and bindData then observes the shared
 * match so the skills view redraws whenever it changes. A selection builds a new self-evaluation
 * list and posts a copy of the match, which the observer feeds back into the view, so the view
 * always shows what the shared match holds.
 */
package com.beltetia.ui.view.match.inputv2.evaluation

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.match.SkillEvaluation
import com.beltetia.domain.models.postcard.InvitePostCard
import com.beltetia.lib.extension.android.observeView
import com.beltetia.lib.extension.android.post
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.references.invite_post_card
import com.beltetia.ui.references.skills_evaluation
import com.beltetia.ui.view.match.inputv2.MatchInputFlowViewModel
import com.beltetia.ui.view.match.inputv2.flow.MatchInputFlowTargetable
import com.beltetia.ui.view.widget.imageview.WebImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EvaluationMatchInputStepFragment() :
    Hilt_EvaluationMatchInputStepFragment(R.layout.fragment_match_input_evaluation),
    MatchInputFlowTargetable {

    /**
     * Creates the step with a source Origin, while the no-argument constructor stays available for
     * the framework to recreate the fragment.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    override val isThemeNsEnabled: Boolean = true

    /**
     * Scoped to the activity, so every step of the flow reads and writes the same match.
     */
    val viewModel: MatchInputFlowViewModel by activityViewModels()
    val liveData: MutableLiveData<NewMatch> get() = viewModel.matchLiveData

    @Parcelize
    data class Params(val source: Origin) : Parcelable
    val params: Params get() = params<Params>()

    override fun saveMatchObservable() = null

    override fun onViewCreated(view: View) {
        initViews(view)
        bindData(view)
    }

    fun bindData(view: View): Unit = view.run {
        liveData.observeView(this@EvaluationMatchInputStepFragment) {
            // A match with no self-evaluation yet clears every item by passing an empty list.
            skills_evaluation.update(it.selfEvaluation ?: listOf())
        }
    }

    fun initViews(view: View): Unit = view.run {
        invite_post_card.bind(
            InvitePostCard(
                InvitePostCard.Data(
                    title = R.string.match_input_self_evaluation_panel_title.stringRes(context),
                    subtitle = R.string.match_input_self_evaluation_panel_subtitle.stringRes(context),
                    icon = WebImageView.makeDrawableResIdUrl(R.drawable.ic_eye),
                    iconSize = 32,
                )
            )
        )

        // Does nothing while the match is not loaded. index is the item's position, which is
        // turned into the stored id through Category.ids.
        skills_evaluation.setSelectionListener { index, score ->
            liveData.value?.let { data ->
                val categoryId = SkillEvaluation.Category.ids[index]
                // Works on a copy so the current match value is never changed in place.
                val newSelfEvaluation: MutableList<SkillEvaluation> = data.selfEvaluation?.toMutableList() ?: mutableListOf()

                val foundIndex = newSelfEvaluation.indexOfFirst { it.id == categoryId }
                // A cleared selection (null score) is stored as 0 instead of being removed.
                val skillScore = SkillEvaluation(categoryId, score ?: 0)

                // Replaces this category's entry if there is one, otherwise appends. For example,
                // [(id of category 0, 3)] with a pick of 5 at index 0 becomes [(that id, 5)],
                // while a pick at index 1 appends a second entry.
                if (foundIndex >= 0) {
                    newSelfEvaluation[foundIndex] = skillScore
                } else {
                    newSelfEvaluation += skillScore
                }

                liveData.post(data.copy(selfEvaluation = newSelfEvaluation))
            }
        }
    }

}
