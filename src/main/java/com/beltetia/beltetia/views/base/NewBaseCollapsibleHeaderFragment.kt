/*
 * Base fragment for screens with a collapsing app-bar header. After the shared layout is created,
 * it styles the collapsing toolbar and sets the toolbar insets. It then inflates the subclass's
 * contentLayoutRes into the content container and calls initViews. Subclasses can place a header
 * view, set the title and choose the toolbar's start inset. While resumed, it follows app-bar
 * offsets to record whether the bar is fully expanded.
 */
package com.beltetia.beltetia.views.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.beltetia.controllers.ScreenParameters
import com.beltetia.beltetia.R
import com.beltetia.beltetia.utils.customization.TintController
import com.beltetia.ui.view.base.BaseFragment

abstract class NewBaseCollapsibleHeaderFragment : BaseFragment(R.layout.fragment_base_collapsing_header), AppBarLayout.OnOffsetChangedListener {
    /**
     * Last recorded srlEnabled value; init starts both flags as true.
     */
    private var srlEnabledOldState: Boolean = false

    /**
     * True when the content is at top position
     */
    private var srlEnabled: Boolean = false

    init {
        srlEnabledOldState = true
        srlEnabled = srlEnabledOldState
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means the bar is fully expanded; any scroll, such as -40, gives false.
        srlEnabled = verticalOffset == 0
        if (srlEnabled != srlEnabledOldState) {
            srlEnabledOldState = srlEnabled
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed here and added back in onResume, so offsets are tracked only
        // while the fragment is resumed.
        view?.findViewById<AppBarLayout>(R.id.appbar)?.removeOnOffsetChangedListener(this)

    }

    override fun onResume() {
        super.onResume()

        view?.findViewById<AppBarLayout>(R.id.appbar)?.addOnOffsetChangedListener(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)

        // A transparent expanded title stays hidden until the bar collapses.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.setExpandedTitleColor(Color.TRANSPARENT)


        /*
         * Set the navigation icon color
         */
        TintController.tintDrawable(requireView().findViewById<Toolbar>(R.id.anim_toolbar)?.navigationIcon)

        /*
         * Set the content inset
         */
        val injs = resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        // The start inset is the action-bar height when usesToolbarContentInset is true, else the
        // margin; the end inset is always the margin. A margin of 16.5 px becomes 16.
        requireView().findViewById<Toolbar>(R.id.anim_toolbar)?.setContentInsetsAbsolute(if (usesToolbarContentInset()) ScreenParameters.getActionBarHeight(context) else injs, injs)
        requireView().findViewById<Toolbar>(R.id.anim_toolbar)?.setContentInsetStartWithNavigation(0)

        /*
         * Inflate the new content
         */
        View.inflate(context, contentLayoutRes, requireView().findViewById<FrameLayout>(R.id.fragment_container_fl))
        // This runs after the content is inflated, so overrides can find content views.
        initViews()
    }

    open fun initViews() {
        // to override
    }

    /**
     * Sets the content
     */
    abstract val contentLayoutRes: Int

    /**
     * A null view is ignored and the current header stays. Otherwise the container is cleared and
     * the view is detached from any old parent, because addView fails for a view that still has
     * one.
     */
    fun setHeaderView(view: View?) {
        // Set header view
        if (view != null) {
            this.view?.findViewById<FrameLayout>(R.id.header_container_fl)?.removeAllViews()
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
            this.view?.findViewById<FrameLayout>(R.id.header_container_fl)?.addView(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setToolbarTitle(title: String) {
        view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.title = title
    }

    /**
     * Returning true sets the start inset to the action-bar height.
     */
    open fun usesToolbarContentInset(): Boolean {
        return false
    }
}
