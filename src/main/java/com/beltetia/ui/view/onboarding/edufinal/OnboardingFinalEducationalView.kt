/*
 * Builds the final onboarding screen from the fragment_onboarding_edu_final layout. It exposes
 * continue clicks as an Observable. update maps an OnboardingFinalEducationalType to a title,
 * subtitle, button label and image, and only the title takes the user's first name. Each mapping
 * is an exhaustive when, so adding a type will not compile until every mapping covers it.
 */
package com.beltetia.ui.view.onboarding.edufinal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.image_view
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import io.reactivex.Observable

class OnboardingFinalEducationalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is inflated into this view itself, so the referenced child views exist before
        // any member reads them.
        View.inflate(context, R.layout.fragment_onboarding_edu_final, this)
    }

    /**
     * Being lazy, the click stream is created on first access, which is after init has inflated
     * the button.
     */
    val onContinueClick: Observable<Unit> by lazy {
        button_continue.clicks()
    }

    private fun ctaText(type: OnboardingFinalEducationalType) = when (type) {
        OnboardingFinalEducationalType.DEFAULT -> R.string.onboarding_finished_cta
        OnboardingFinalEducationalType.POST_MATCH -> R.string.onboarding_all_set_postmatch_button_title
        OnboardingFinalEducationalType.PRE_MATCH -> R.string.onboarding_all_set_prematch_button_title
    }.stringRes(context)

    private fun image(type: OnboardingFinalEducationalType) = when (type) {
        OnboardingFinalEducationalType.DEFAULT -> R.drawable.bg_beltetia_with_logo
        OnboardingFinalEducationalType.POST_MATCH -> R.drawable.bg_quickchart_spider
        OnboardingFinalEducationalType.PRE_MATCH -> R.drawable.bg_vs
    }

    private fun subtitleText(type: OnboardingFinalEducationalType): String = when (type) {
        OnboardingFinalEducationalType.DEFAULT -> R.string.onboarding_all_set_basic_subtitle
        OnboardingFinalEducationalType.POST_MATCH -> R.string.onboarding_all_set_postmatch_subtitle
        OnboardingFinalEducationalType.PRE_MATCH -> R.string.onboarding_all_set_prematch_subtitle
    }.stringRes(context)

    /**
     * The first name fills the name placeholder, and a missing name becomes an empty string.
     */
    private fun titleText(type: OnboardingFinalEducationalType, user: User): String {
        return when (type) {
            OnboardingFinalEducationalType.DEFAULT -> R.string.onboarding_all_set_basic_title
            OnboardingFinalEducationalType.POST_MATCH -> R.string.onboarding_all_set_postmatch_title
            OnboardingFinalEducationalType.PRE_MATCH -> R.string.onboarding_all_set_prematch_title
        }.stringRes(
            context,
            "name" to user.firstName.orEmpty()
        )
    }

    /**
     * For POST_MATCH, this sets the postmatch title with the user's name, the postmatch subtitle
     * and button label, and the bg_quickchart_spider image. Calling it again with another type
     * replaces all four.
     */
    fun update(type: OnboardingFinalEducationalType, user: User) {
        text_title.text = titleText(type, user)
        text_subtitle.text = subtitleText(type)
        button_continue.text = ctaText(type)
        image_view.setImageResource(image(type))
    }
}
