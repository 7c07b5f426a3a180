/*
 * Builds one row that shows a coach's profile picture and name, styled once at construction from
 * the constructor flags. The init block inflates the binding, applies default vertical padding,
 * then passes the binding to populateItem, which fills in the image and text. For the small
 * variant, populateItem also shrinks the padding, image size and text size. Nothing is re-bound
 * later, so a different coach or style needs a new view.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.lib.extension.dp
import com.beltetia.ui.databinding.ListItemCoachSelectionBinding
import com.beltetia.ui.view.base.ViewBindingView

class CoachSectionListItemView constructor(
    context: Context,
    profilePictureUrl: String? = null,
    nameText: String?,
    isBold: Boolean = true,
    isSmall: Boolean = false
) : ConstraintLayout(context),
    ViewBindingView<ListItemCoachSelectionBinding> {

    init {
        inflate()
        setPaddingVertical(4.dp(context))
        // The row is passed in explicitly as this@CoachSectionListItemView because inside the
        // binding block `this` is the binding.
        binding { populateItem(profilePictureUrl, nameText, isBold, isSmall, this@CoachSectionListItemView, this) }
    }

    private fun populateItem(
        profilePictureUrl: String?,
        nameText: String?,
        isBold: Boolean,
        isSmall: Boolean,
        view: CoachSectionListItemView,
        binding: ListItemCoachSelectionBinding
    ) {
        binding.profileImageView?.let {
            it.loadImage(profilePictureUrl)
        }

        // A null name shows "-" instead of an empty label.
        binding.nameTv?.text = nameText ?: "-"

        if (isBold) {
            binding.nameTv?.typeface = Typeface.DEFAULT_BOLD
        }

        // This runs after init's 4dp padding, so the small variant replaces it with
        // ScreenParameters.toPx(2f) at top and bottom.
        if (isSmall) {
            with (view) {
                setPadding(0, ScreenParameters.toPx(2f), 0, ScreenParameters.toPx(2f))
            }

            // The new ConstraintLayout.LayoutParams carry only the 14-unit width and height and
            // none of the inflated layout's constraints.
            binding.profileImageView?.layoutParams = LayoutParams(ScreenParameters.toPx(14f), ScreenParameters.toPx(14f))

            binding.nameTv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }
}
