/*
 * Renders the header row of a bio property on the edit screen: its title, a status label and an
 * optional help icon. The host sets callbacks and the update flag, which live in a shared
 * delegate, then calls bind for each property value. bind picks the status label and stores the
 * property's help card data, and the help icon's click handler reads that data to open a dialog
 * card. onUnbind drops the stored data, so a reused view has no old card to open.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.lib.extension.android.activity
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.increaseTouchArea
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textColorRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import kotlinx.android.synthetic.main.item_bio_title.view.*

class BioTitleView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    @AttrRes val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BioPropertyView {
    // Holds the callback and update-flag state; the overridden properties below forward to it, the
    // same way BioToggleView does.
    private val delegate: BioPropertyViewDelegate = BioPropertyViewDelegate()

    override var onValueChanged: ((BioPropertyMutator<*>) -> Unit)? by delegate::onValueChanged
    override var onAction: (((BioPropertyValue<BioProperty<Any>>)) -> Unit)? by
    delegate::onAction
    // bind reads this flag, so it must be set before bind for the update label to appear.
    override var requiresUpdate: Boolean by delegate::requiresUpdate
    override fun unbind() = delegate.unbind()
    override fun onUnbind() {
        helperCardData = null
    }

    init {
        inflate(context, LAYOUT, this)

        // Gives the view a full-width, wrap-height size when no layout params have been assigned
        // yet, as when it is created in code.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Enlarges the icon's tap target by 8 dp, converted to pixels for this context.
        image_help.increaseTouchArea(8.dp(context))
        image_help.onClick {
            // Read at click time, so the card matches the latest bind; after onUnbind the value is
            // null and a click does nothing.
            val data = helperCardData
            if (data != null) {
                val params = DualCtaPostCardDialogFragment.Params(data, source = ViewOrigin.BIO_EDIT)
                val fragment: DialogFragment = DualCtaPostCardDialogFragment(params)
                val supportFragmentManager: FragmentManager? =
                    (context.activity as? AppCompatActivity)?.supportFragmentManager
                fragment.show(supportFragmentManager!!, null)
            }
        }
    }

    var helperCardData: DualCtaPostCard.Data? = null

    fun bind(propertyValue: BioPropertyValue<*>) {
        val property = propertyValue.property
        text_view.text = property.title(context)
        // The update label wins over the fill label: a required property with no value that also
        // needs an update shows the update text in the warning colour.
        if (requiresUpdate && property.canShowUpdateLabel()) {
            text_state.textOrGone(R.string.utility_update.stringRes(context))
            text_state.textColorRes(R.color.warning)
        } else if (propertyValue.value == null && property.required()) {
            text_state.textOrGone(R.string.utility_action_fill.stringRes(context))
            // The accent colour comes from a theme attribute, resolved to a resource id for the
            // current context.
            text_state.textColorRes(R.attr.colorAccent.resolveResId(context))
        } else {
            text_state.gone()
        }

        helperCardData = property.helperCardData(context)
        // The help icon is only shown when help content exists for the property
        image_help.visibleGone(helperCardData)
    }

    companion object {
        val LAYOUT = R.layout.item_bio_title
    }
}
