/*
 * Card view that shows a titled list of up to five skill names and an optional pro call-to-action.
 * Binding sets the title, picks its colour from the list type and writes the items into five fixed
 * text views by position. onMeasure then measures twice, so that the skill column can stretch
 * evenly to the height of view_1 when its natural height matches it.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams

import com.beltetia.domain.models.postcard.MatchSkillsListPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView

class MatchSkillsListPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<MatchSkillsListPostCard>(context, attrs, defStyle, CardPostCardView.Elevation.SMALL) {
    override fun layout() = R.layout.postcard_match_skills_list
    override var manualThemingEnabled: Boolean = false
    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }

    override fun onBindView(postCard: MatchSkillsListPostCard) {
        // Without data the method returns early, so the card keeps whatever it showed before.
        val data = postCard.data ?: return
        text_title.textOrGone(data.title)
        text_title.textColorRes(
            when (data.type) {
                // NEGATED lists show the title in the warning colour; every other type uses the
                // theme's accent colour, resolved against the current context.
                MatchSkillsListPostCard.Type.NEGATED -> R.color.warning
                else -> R.attr.colorAccent.resolveResId(context)
            }
        )

        setSkills(data.items.orEmpty())
        // The pro group's visibility follows proCta, and the call-to-action is applied to the
        // background image only when proCta is present, using the card's source.
        group_pro.visibleGone(data.proCta)
        data.proCta?.let {
            it.applyTo(image_pro_background, postCard.source)
        }
    }

    /**
     * Fills the slots by index. Slots past the end of the list get null text and items past the
     * fifth are dropped, so three items fill slots one to three and clear slots four and five.
     */
    private fun setSkills(items: List<String>) {
        skillsViews.forEachIndexed { index, textView ->
            textView.text = items.getOrNull(index)
        }
    }

    /**
     * The first pass resets the container to wrap-content and gives every skill zero weight, so
     * the measure reports the container's natural height before any stretching.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        container_skills.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        skillsViews.forEach { textView ->
            textView.updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                weight = 0.0f
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When the natural height equals view_1's, the container is set to a zero,
        // constraint-driven height and each skill gets weight 1, so the rows share that height
        // evenly. The view is then measured a second time with these settings.
        if (view_1.measuredHeight == container_skills.measuredHeight) {
            // We need to reset weights so container height match the image and divider
            container_skills.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = 0
            }
            skillsViews.forEach { textView ->
                textView.updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                    weight = 1.0f
                }
            }
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // References
    private val container_skills: LinearLayoutCompat by lazyView(R.id.container_skills)
    private val view_1: View by lazyView(R.id.view_1)
    private val group_pro: Group by lazyView(R.id.group_pro)
    private val image_pro_background: ImageView by lazyView(R.id.image_pro_background)

    /**
     * Five slots in display order, looked up on first use; the list's size caps how many items
     * setSkills can show.
     */
    private val skillsViews: List<AppCompatTextView> by lazy {
        listOf<AppCompatTextView>(
            findViewById(R.id.text_skill_1),
            findViewById(R.id.text_skill_2),
            findViewById(R.id.text_skill_3),
            findViewById(R.id.text_skill_4),
            findViewById(R.id.text_skill_5)
        )
    }
}
