/*
 * Shows the hashtag picker in a bottom sheet that opens expanded with no collapsed stop.
 * onViewCreated first registers an attach hook that gives each SelectHashtagsFragment a
 * SelectHashtagsNavigator back to this sheet, and a callback that sizes that child's view to
 * sheetHeight. Only then does it commit the child, built from this sheet's params. A save in the
 * child goes through onSave to the outer navigator, which must be set first, and then closes the
 * sheet.
 */
package com.beltetia.ui.view.media.upload.skills

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltetia.controllers.ScreenParameters
import com.beltetia.lib.extension.registerOnAttach
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.view.media.upload.MediaUploadParams

class SelectHashtagsBottomSheetFragment() : BottomSheetDialogFragment(), SelectHashtagsFragment.Navigator {

    /**
     * onViewCreated casts params() back to MediaUploadParams.WithContent, so a sheet made with the
     * no-arg constructor must get such params some other way.
     */
    constructor(params: MediaUploadParams.WithContent) : this() {
        this.with(params)
    }

    companion object {
        /**
         * On a 2000 px tall screen the hashtags view gets 1600 px.
         */
        const val HEIGHT_PERCENTAGE = 0.8f
    }

    /**
     * Computed once, on first read. A read before a context exists caches 0 for good.
     */
    val sheetHeight by lazy {
        if (context != null) (ScreenParameters.screenHeight * HEIGHT_PERCENTAGE).toInt() else 0
    }

    lateinit var navigator: SelectHashtagsFragment.Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.skipCollapsed = true
        }
    }

    override fun onSave(fragment: SelectHashtagsFragment) {
        navigator.onSave(fragment)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_container, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands each attached hashtags fragment a navigator that routes back to this sheet
        childFragmentManager.registerOnAttach(this) { f: SelectHashtagsFragment, t ->
            f.navigator = SelectHashtagsNavigator(t)
        }
        // With recursive set to false, only direct children of this sheet are resized.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SelectHashtagsFragment) {
                    v.layoutParams = v.layoutParams.apply {
                        height = sheetHeight
                    }
                }
            }
        }, false)

        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, SelectHashtagsFragment(params() as MediaUploadParams.WithContent))
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
