/*
 * Fills a post card that holds three skill tiles. Each tile gets one of the card's skill slots,
 * and all three share the card's source as their origin.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.HighlightedSkillsPostCard
import com.beltetia.ui.databinding.CardElementHighlightedSkillsBinding

class HighlightedSkillsPostCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PostCardView<HighlightedSkillsPostCard>(context, attrs, defStyle), ViewBindingPostCard<CardElementHighlightedSkillsBinding> {

    override fun onBindView(postCard: HighlightedSkillsPostCard) {
        binding {
            val data = postCard.data
            // update is called even when a slot is null, which clears that tile's stored action.
            skillView1.update(data.firstSkillCard, postCard.source)
            skillView2.update(data.secondSkillCard, postCard.source)
            skillView3.update(data.thirdSkillCard, postCard.source)
        }
    }
}
