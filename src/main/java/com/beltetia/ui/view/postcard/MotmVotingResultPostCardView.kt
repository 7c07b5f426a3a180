/*
 * Shows the result of a man-of-the-match vote. The data's text goes into the subtitle, or the
 * subtitle is hidden. The results are wrapped in MotmVoteResult, sorted, then ordered by vote
 * count and passed to the motmResult view. Null data leaves the view untouched.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.MotmVotingResultPostCard
import com.beltetia.domain.models.vote.MotmVoteResult
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.databinding.PostcardMotmVotingResultBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MotmVotingResultPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<MotmVotingResultPostCard>(context, attrs, defStyle), ViewBindingPostCard<PostcardMotmVotingResultBinding> {

    override fun onBindView(postCard: MotmVotingResultPostCard) {
        postCard.data?.let { data ->
            binding.textSubtitle.textOrGone(data.text)
            // Null results give an empty list. sortedByDescending is stable, so votes of 3, 5 and
            // 3 become 5, 3, 3, and the two 3s keep the order sortedResults gave them.
            val results = data.results
                ?.let { MotmVoteResult(it) }
                ?.sortedResults()
                ?.sortedByDescending { it.number?.toInt() ?: 0 }
                .orEmpty()
            binding {
                motmResult.emptyUserFallbackImage = R.drawable.ic_placeholder_profile_darker
                motmResult.fillEmptyWithRankNone = true
                // The fallback image and the rank-none flag are set before update receives the
                // list.
                motmResult.update(results, true, postCard.source)
            }
        }
    }
}
