/*
 * Shows a titleless dialog holding a rating bar whose stars are tinted yellow over a gray
 * background. The rating, cancel and dismiss listeners are kept in fields, so callers can set them
 * before the view or dialog exists. The rating listener is attached in onCreateView and again
 * whenever it is set while the view is alive. Cancel and dismiss are forwarded to the stored
 * listeners after the base handling.
 */
package com.beltetia.ui.view.apprating

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.rating_dialog_fragment.view.*

class RateAppDialogFragment : DialogFragment() {

  // Kept so onCreateView can attach it to a freshly inflated rating bar, including one inflated
  // after a configuration change.
  private var onRatingBarChangeListener: RatingBar.OnRatingBarChangeListener? = null
  // Each is read only when its event fires, so setting null stops forwarding from then on.
  private var onCancelListener: DialogInterface.OnCancelListener? = null
  private var onDismissListener: DialogInterface.OnDismissListener? = null

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    onCancelListener?.onCancel(dialog)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle must run before the dialog is built, and onCreate comes before onCreateDialog.
    setStyle(STYLE_NO_TITLE, R.style.AlertDialogThemeDark)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // The window may be null, in which case no feature is requested.
      window?.requestFeature(Window.FEATURE_NO_TITLE)
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissListener?.onDismiss(dialog)
  }

  fun setOnRatingBarChangeListener(onRatingBarChangeListener: RatingBar.OnRatingBarChangeListener?) {
    this.onRatingBarChangeListener = onRatingBarChangeListener
    // The view may not exist yet; the stored listener is then applied in onCreateView
    view?.rate_dialog_rating_bar?.setOnRatingBarChangeListener(onRatingBarChangeListener)
  }

  fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
    this.onCancelListener = onCancelListener
  }

  fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
    this.onDismissListener = onDismissListener
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.rating_dialog_fragment, container, false).apply {
      rate_dialog_rating_bar.run {
        // A RatingBar's progress drawable is layered as background at index 0, secondary progress
        // at 1 and progress at 2. The cast requires a LayerDrawable with at least these three
        // layers.
        val stars = progressDrawable as LayerDrawable
        val yellow = R.color.beltetia_yellow.colorRes(requireContext())
        DrawableCompat.setTint(stars.getDrawable(2), yellow)
        DrawableCompat.setTint(stars.getDrawable(1), yellow)
        DrawableCompat.setTint(stars.getDrawable(0), Color.GRAY)
        // Inside run the unqualified call resolves to the rating bar's own setter, so the field
        // must be qualified to reach the fragment's stored listener.
        setOnRatingBarChangeListener(this@RateAppDialogFragment.onRatingBarChangeListener)
      }
    }
  }
}
