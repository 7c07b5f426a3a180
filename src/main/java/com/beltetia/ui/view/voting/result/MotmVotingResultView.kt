/*
 * Shows a three-slot vote result (gold, silver, bronze) from a ranked list of user results. The
 * slots are gathered once into resultViews, set to placeholders on construction, then refilled on
 * every update, which always touches all three. Empty slots get a placeholder chosen by
 * fillEmptyWithRankNone.
 */
package com.beltetia.ui.view.voting.result

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.vote.MotmVoteResult.UserResult
import com.beltetia.domain.models.vote.MotmVoteResult.VoteRank
import com.beltetia.ui.databinding.ViewMotmVotingResultBinding
import com.beltetia.ui.view.base.ViewBindingView

class MotmVotingResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ViewMotmVotingResultBinding> {

    /**
     * When true, a missing result shows VoteRank.NONE with its position number; when false, it
     * shows the slot's own rank with number 0.
     */
    var fillEmptyWithRankNone = false

    /**
     * Slot i is paired with VoteRank.entries[i] and with position i + 1.
     */
    val resultViews: List<UserVoteResultView> by lazy {
        bindingLet {
            listOf(
                motmResultGoldView,
                motmResultSilverView,
                motmResultBronzeView
            )
        }
    }

    init {
        // Must run before resultViews is first read, as that lazy list is built from the binding.
        inflate()

        clipChildren = false
        binding {
            resultViews.forEachIndexed { index, view ->
                setDefault(view, VoteRank.entries[index], 0)
            }
        }
    }

    fun update(results: List<UserResult>, enableClick: Boolean, source: Origin) {
        binding {
            for (index in 0 until 3) {
                // Results beyond the third are ignored, and with two results the bronze slot falls
                // to the placeholder path.
                update(index, results.getOrNull(index), enableClick, source)
            }
        }
    }

    private fun update(index: Int, userResult: UserResult?, enableClick: Boolean, source: Origin) {
        val resultView = resultViews[index]
        if (userResult != null) resultView.update(userResult, index + 1, enableClick, source)
        else if (fillEmptyWithRankNone) {
            setDefault(resultView, VoteRank.NONE, index + 1)
        } else {
            setDefault(resultView, VoteRank.entries[index], 0)
        }
    }

    /**
     * The getter reads only the gold view, which matches the others because the setter writes all
     * three.
     */
    var emptyUserFallbackImage: Int
        get() = binding.motmResultGoldView.emptyUserFallbackImage
        set(value) {
            binding {
                motmResultGoldView.emptyUserFallbackImage = value
                motmResultSilverView.emptyUserFallbackImage = value
                motmResultBronzeView.emptyUserFallbackImage = value
            }
        }

    private fun setDefault(
        view: UserVoteResultView,
        rank: VoteRank,
        rankNumber: Int
    ) {
        view.update(null, rank, rankNumber, 0, false, null)
    }
}
