/*
 * Shows a Lottie animation from an asset file in a dialog and dismisses itself when the animation
 * ends. newInstance packs the style, theme, title, asset name and source into the arguments.
 * onCreate reads style and theme to pick the dialog theme, onCreateDialog reads the rest,
 * onCreateView sets the backgrounds for the style, and onViewCreated loads and plays the
 * composition. The fragment listens to its own animator, so the end of playback calls dismiss,
 * which notifies the OnDismissListener. The listener lives in a field rather than in the
 * arguments, so a fragment recreated by the system has none.
 */
package com.beltetia.ui.view.widget

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.R

class LottieAnimationDialogFragment : DialogFragment(), Animator.AnimatorListener {
    /**
     * FULLSCREEN uses a dark fullscreen dialog theme with a gradient behind the whole view;
     * ANIMATION_ONLY uses a transparent theme with a themed background behind the animation view
     * only.
     */
    enum class Style {
        FULLSCREEN, ANIMATION_ONLY
    }

    /**
     * Both are assigned in onCreate; onCreateView reads them, which the fragment lifecycle always
     * runs after onCreate.
     */
    private lateinit var style: Style
    private lateinit var appTheme: Theme

    /**
     * Back presses and the end of the animation both land here. The fragment is removed only while
     * it is attached and its activity is not finishing, using the state-loss variant so a call
     * after state is saved does not throw. The listener is called even when removal is skipped.
     */
    override fun dismiss() {
        if (fragmentManager != null && activity != null && !activity!!.isFinishing) {
            super.dismissAllowingStateLoss()
        }
        this.onDismissListener?.onAnimationCompleted()
    }

    private var title: String? = null

    private var lottieFileName: String? = null

    private var source: Origin? = null

    private var onDismissListener: OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed style aborts creation. A missing theme, or a null one stored
        // by newInstance, falls back to NORMAL.
        style = (arguments?.getSerializable(STYLE) as? Style) ?: throw RuntimeException("No style provided")
        appTheme = (arguments?.getSerializable(THEME) as? Theme) ?: Theme.NORMAL
        val styleResource = when (style) {
            Style.FULLSCREEN -> R.style.BaseDialogThemeDarkFullscreen
            Style.ANIMATION_ONLY -> R.style.BaseDialogTransparent
        }
        // This call also sets the theme that onCreateDialog passes to the Dialog constructor.
        setStyle(STYLE_NO_TITLE, styleResource)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        title = arguments?.getString(TITLE)
        lottieFileName = arguments?.getString(LOTTIE_FILE_NAME)
        // The literal key must match the one written in newInstance.
        source = arguments?.getParcelable("source")

        // Overriding back press routes it through the fragment's dismiss, so the listener is
        // notified; when the fragment is not cancelable, back does nothing.
        val dialog: Dialog = object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (isCancelable) {
                    this@LottieAnimationDialogFragment.dismiss()
                }
            }
        }
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_lottie_animatiion, container, false)
        when (style) {
            Style.FULLSCREEN -> {
                // The gradient sits on the root, and the animation view's background is cleared so
                // the gradient shows through it.
                view.setBackgroundResource(R.drawable.gradient_background_onboarding)
                view.findViewById<LottieAnimationView>(R.id.lottie_view).background = null
            }
            Style.ANIMATION_ONLY -> {
                // Example: a DARK theme gives the midnight rounded shape behind the animation;
                // NORMAL gives the post card background.
                view.findViewById<LottieAnimationView>(R.id.lottie_view).setBackgroundResource(
                    when (appTheme) {
                        Theme.NORMAL -> R.drawable.post_card_background_normal
                        Theme.DARK -> R.drawable.shape_rect_midnight_dark_corners_8dp
                    }
                )
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null title leaves the text view empty.
        requireView().findViewById<AppCompatTextView>(R.id.title_tv)?.text = title

        val lottieView = requireView().findViewById<LottieAnimationView>(R.id.lottie_view)
        if (lottieView != null) {
            // Registering this fragment is what ties the end of playback to dismiss.
            lottieView.addAnimatorListener(this)

            // The composition loads asynchronously. The view is looked up again inside the
            // callback (it is gone once the dialog has closed), and the asset's images are read from the "images"
            // assets folder.
            LottieCompositionFactory.fromAsset(context, lottieFileName)
                .addListener { composition ->
                    val lottieView = view?.findViewById<LottieAnimationView>(R.id.lottie_view)
                    // The images folder is set before the composition so its image assets resolve
                    // from that folder.
                    lottieView?.setImageAssetsFolder("images")
                    lottieView?.setComposition(composition)
                    lottieView?.playAnimation()
                }
        }
    }

    /**
     * Cancel, repeat and start are no-ops; only the end of playback has an effect.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    /**
     * Dismissing here both closes the dialog and fires onAnimationCompleted.
     */
    override fun onAnimationEnd(animator: Animator) {
        dismiss()
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

    companion object {

        /**
         * Argument keys shared by newInstance and the lifecycle methods that read them back.
         */
        private const val STYLE = "keyStyle"
        private const val TITLE = "keyTitle"
        private const val LOTTIE_FILE_NAME = "lottieFileName"
        private const val THEME = "keyTheme"

        /**
         * The style is required; the theme defaults to NORMAL. The listener is set directly on the
         * instance, not stored in the bundle.
         */
        @JvmStatic
        fun newInstance(
            lottieFileName: String,
            title: String? = null,
            source: Origin? = null,
            onDismissListener: OnDismissListener? = null,
            style: Style,
            theme: Theme? = Theme.NORMAL
        ): LottieAnimationDialogFragment {
            val bundle = Bundle().apply {
                putParcelable("source", source)
                putString(TITLE, title)
                putString(LOTTIE_FILE_NAME, lottieFileName)
                putSerializable(STYLE, style)
                putSerializable(THEME, theme)
            }
            return LottieAnimationDialogFragment()
                .apply {
                    this.onDismissListener = onDismissListener
                    arguments = bundle
                }
        }

        /**
         * Builds an ANIMATION_ONLY dialog for a fixed tick asset, wraps onDismiss as its listener,
         * shows it with no tag and returns it.
         */
        fun showSuccessDialog(
            fragmentManager: FragmentManager,
            theme: Theme? = Theme.NORMAL,
            onDismiss: OnDismissListener
        ): LottieAnimationDialogFragment {
            return LottieAnimationDialogFragment
                .newInstance(
                    lottieFileName = "Tick_Only_001.json",
                    style = LottieAnimationDialogFragment.Style.ANIMATION_ONLY,
                    theme = theme
                ).setOnDismissListener { onDismiss.onAnimationCompleted() }
                .also { it.show(fragmentManager, null) }
        }
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    fun setOnDismissListener(onDismissListener: OnDismissListener?): LottieAnimationDialogFragment {
        this.onDismissListener = onDismissListener
        return this
    }

    /**
     * A fun interface, so a lambda can be passed, as showSuccessDialog does.
     */
    fun interface OnDismissListener {
        fun onAnimationCompleted()
    }
}
