/*
 * Shows any fragment as the content of a bottom sheet dialog. The secondary constructor saves the
 * wrapped fragment's class name and arguments into this fragment's arguments. When the instance is
 * rebuilt with the no-argument constructor and `fragment` is null, onViewCreated takes the restored
 * child, or recreates it through the child fragment factory. Params sets the sheet behaviour in
 * onCreateDialog and the content height in onViewCreated.
 */
package com.beltetia.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltetia.controllers.ScreenParameters
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import kotlinx.parcelize.Parcelize

class WrapperBottomSheetFragment() : BottomSheetDialogFragment() {
    companion object {
        const val KEY_NAME =
            "WrapperBottomSheetFragment_name"
        const val KEY_ARGS =
            "WrapperBottomSheetFragment_arguments"
    }

    @Parcelize
    class Params(
        val skipCollapsed: Boolean = false,
        val openExpanded: Boolean = false,
        val heightPercentage: Float? = null,
    ) : Parcelable

    /**
     * The secondary constructor sets this directly; otherwise onViewCreated fills it from the
     * restored child or from the saved name and arguments.
     */
    var fragment: Fragment? = null

    val params: Params
        get() = params()

    var onDismiss: (() -> Unit)? = null

    /**
     * Pixel height for the wrapped view: 0.5 of a 2000 px screen gives 1000. A null or
     * non-positive percentage, or a missing context, gives 0, meaning no override. Being lazy, the
     * first read fixes the value.
     */
    val sheetHeight: Int by lazy {
        params
            .heightPercentage
            ?.takeIf { it > 0f }
            ?.let {
                if (context != null) {
                    (ScreenParameters.screenHeight * it).toInt()
                } else {
                    null
                }
            } ?: 0
    }

    constructor(fragment: Fragment, params: Params = Params()) : this() {
        with(params)

        (arguments ?: Bundle()).apply {
            putBundle(KEY_ARGS, fragment.arguments)
            putString(KEY_NAME, fragment::class.qualifiedName)
        }.let { arguments = it }

        this.fragment = fragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        sheet.behavior.also {
            it.skipCollapsed = params.skipCollapsed

            if (params.openExpanded) {
                it.state = STATE_EXPANDED
            }
        }

        return sheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_container, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the superclass handles the dismissal.
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.parent.let { it as View }.background = null

        // Throws when no arguments were set; a missing class name under KEY_NAME fails below
        // through the !! operator.
        val args = requireArguments()

        // The restored wrapped fragment, or one recreated from its saved class name and arguments
        val fragment = this.fragment ?: childFragmentManager.findFragmentById(R.id.container)?.also { this.fragment = it } ?: args
            .run { childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, getString(KEY_NAME)!!) }
            .also {
                val args = args.getBundle(KEY_ARGS)
                it.arguments = args

                this@WrapperBottomSheetFragment.fragment = it
            }

        sheetHeight
            .takeIf { it > 0 }
            ?.let {
                // Registered before the commit below and only for direct children, so the wrapped
                // fragment's root view gets the fixed height as soon as its view exists.
                childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                        v.layoutParams = (v.layoutParams as ViewGroup.LayoutParams)
                            .apply { height = it }
                    }
                }, false)
            }

        // Replace rather than add, so any fragment already in the container is swapped out.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
}
