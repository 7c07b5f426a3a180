/*
 * Base for frameless dialog fragments whose content is animated in and out through
 * ReboundAnimation, with a typed result handed to a listener on dismissal. onCreate picks a
 * transparent style, onCreateDialog builds a dimmed dialog whose back press plays the exit
 * animation, and onCreateView inflates the subclass layout and binds its views. onStart posts the
 * entrance animation, and dismissWithAnimation plays the exit animation before calling dismiss or
 * cancel. The animatingOut flag is reported through the interface that is passed to
 * ReboundAnimation, and dismiss hands result, usually set by dismissWithResult, to
 * onDismissListener.
 */
package com.beltetia.ui.view.dialogs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import com.beltetia.ui.R
import com.beltetia.ui.animation.ReboundAnimation

/**
 * [BaseBeltetiaDialog] is based on the rebound dialog animations, and offers
 * a callback for listening for dismissed events.
 */
abstract class BaseBeltetiaDialog<T> : DialogFragment(),
    ReboundAnimation.DialogAnimatorInterface {

    private var START_DELAY = 0

    private val exitToBottom: Boolean = false

    private var contentView: ViewGroup? = null
    private var containerParentView: View? = null

    /**
     * True from the start of the exit animation until that animation ends or is cancelled, and
     * reported by animatingOut().
     */
    private var animatingOut: Boolean = false

    private var mOnCancelListener: DialogInterface.OnCancelListener? = null

    var onDismissListener: ((result: T?) -> Unit)? = null

    /**
     * Passed to onDismissListener by dismiss, and stays null unless a subclass or
     * dismissWithResult sets it.
     */
    var result: T? = null

    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
        mOnCancelListener = onCancelListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME, R.style.TransparentActivity
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return object : Dialog(requireActivity(), theme) {

            /**
             * When the fragment is cancelable, back runs the exit animation and then cancel;
             * otherwise back does nothing.
             */
            override fun onBackPressed() {
                if (isCancelable) {
                    dismissWithAnimation(true)
                }
            }
        }.apply {
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND
            )
            window?.setDimAmount(0.7f)
            setCancelable(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With a null parent, the root's layout_ attributes are not applied. A layout without
        // dialog_parent leaves containerParentView null, so no animation runs and dismissal
        // happens at once.
        val layout = requireActivity().layoutInflater.inflate(
            layoutRes, null
        )
        containerParentView = layout?.findViewById(R.id.dialog_parent)
        contentView = layout?.findViewById(R.id.content_parent_ll)
        ButterKnife.bind(this, layout)

        return layout
    }

    override fun onStart() {
        super.onStart()
        // Even with a delay of zero, the show animation runs after onStart returns, on a later
        // pass of the main thread's looper, once the views are laid out for display.
        Handler().postDelayed(
            { runShowAnimation(this) }, START_DELAY.toLong()
        )
    }

    // A property (JVM getter getLayoutRes) because the Kotlin subclasses override `val layoutRes`.
    @get:LayoutRes
    abstract val layoutRes: Int

    private fun animateIn() {
        containerParentView?.let { root ->

            ReboundAnimation.showDialog(
                root,
                0f,
                this,
                null
            )
        }
    }

    open fun dismissWithAnimation() {
        dismissWithAnimation(false)
    }

    open fun dismissWithAnimation(dismissWithCancel: Boolean) {

        containerParentView?.let { root ->

            ReboundAnimation.dismissDialog(
                root,
                this,
                root.translationY,
                root.scaleX,
                exitToBottom,
                object : AnimatorListenerAdapter() {
                    // Animator calls onAnimationEnd after onAnimationCancel, so this flag stops
                    // dismiss or cancel from running twice.
                    private var finished = false

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)

                        animatingOut = false
                        if (finished) return
                        finished = true
                        if (dismissWithCancel) {
                            cancel()
                        } else {
                            dismiss()
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        animatingOut = false
                        if (finished) return
                        finished = true
                        if (dismissWithCancel) {
                            cancel()
                        } else {
                            dismiss()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        animatingOut = true
                        super.onAnimationStart(animation)
                    }
                })
        } ?: run {
            // With no root view there is nothing to animate, so dismissal happens immediately.
            if (dismissWithCancel) {
                cancel()
            } else {
                dismiss()
            }
        }
    }

    override fun animateInCompleted() {

    }

    override fun animatingOut(): Boolean = animatingOut

    override fun dismiss() {
        // State loss is allowed so that dismissing after the state is saved does not throw. The
        // listener below still runs even when the activity is gone or finishing, with result
        // possibly null.
        if (activity != null && !requireActivity().isFinishing) {
            super.dismissAllowingStateLoss()
        }
        onDismissListener?.invoke(result)
    }

    fun cancel() {
        if (activity != null && !requireActivity().isFinishing) {
            super.dismissAllowingStateLoss()
        }
        mOnCancelListener?.onCancel(dialog)
    }

    /**
     * The result is stored first so that dismiss, reached after the exit animation, hands it to
     * onDismissListener.
     */
    open fun dismissWithResult(result: T) {
        this.result = result
        dismissWithAnimation(false)
    }

    companion object {
        private fun runShowAnimation(dialog: BaseBeltetiaDialog<*>) {
            dialog.animateIn()
        }
    }
}
