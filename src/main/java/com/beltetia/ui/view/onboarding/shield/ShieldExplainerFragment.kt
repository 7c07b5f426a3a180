/*
 * Shows an onboarding explainer screen whose explanation string is rendered as a bulleted list,
 * with a continue button that hands control to the host through Navigator. The shown event is
 * logged once the view is set up. setBulletPoints splits the string resource on newlines and
 * rebuilds it as one bulleted paragraph per line.
 */
package com.beltetia.ui.view.onboarding.shield

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BulletSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.Px
import androidx.annotation.StringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.onboardingShieldExplainerShown
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.view.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShieldExplainerFragment() : Hilt_ShieldExplainerFragment(R.layout.fragment_shield_explainer) {
    /**
     * Set by the host before continue is tapped, or the lateinit access throws.
     */
    lateinit var navigator: Navigator

    /**
     * Resolved through requireView on first use, so it may only be read after the view exists.
     */
    private val textExplanation: TextView by lazyView({ requireView() }, R.id.explanation_subtitle)

    companion object {
        fun newInstance(): ShieldExplainerFragment {
            return ShieldExplainerFragment()
        }
    }

    override val isThemeNsEnabled: Boolean get() = true

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        getView()?.apply {
            // 15 is the gap in pixels between each bullet and its text, per the @Px parameter.
            textExplanation.setBulletPoints(R.string.onboarding_educational_sheild_screen_explanation_description, 15)

            button_continue.setOnClickListener {
                navigator.onCompleted()
            }
        }

        Tracker.onboardingShieldExplainerShown()
    }

    private fun TextView.setBulletPoints(
        @StringRes stringResId: Int,
        @Px bulletGapWidth: Int
    ) {
        // For example, "A\nB" becomes "A\n" with a bullet over A followed by "B\n" with a bullet
        // over B.
        this.text =
            context.getString(stringResId)
                .split("\n")
                .fold(SpannableStringBuilder()) { spannableStringBuilder: SpannableStringBuilder, currentValue: String ->
                    spannableStringBuilder.apply {
                        // The span covers only this line, and the exclusive flags keep it from
                        // growing over text appended at its edges.
                        append(currentValue, BulletSpan(bulletGapWidth), SPAN_EXCLUSIVE_EXCLUSIVE)
                        // A newline follows every line, including the last, so the text always
                        // ends with one.
                        append("\n")
                    }
                }
    }

    interface Navigator {
        fun onCompleted()
    }
}
