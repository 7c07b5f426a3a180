package com.beltetia.ui.view.journey;

import android.view.View;

import com.beltetia.ui.view.base.BaseFragment;
import com.beltetia.ui.view.partner.PartnerChannelFragment;
import com.beltetia.ui.view.partner.BeltetiaUnitedFragment;

/**
 * One listener class serves three fragment types. A listenerType of 0 means JourneyTasksFragment,
 * 1 means PartnerChannelFragment, and any other value means BeltetiaUnitedFragment.
 */
public final class FragmentLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int listenerType;
    public final BaseFragment fragment;

    /**
     * The fragment passed in must match listenerType, or the cast in onLayoutChange throws
     * ClassCastException.
     */
    public FragmentLayoutChangeListener(BaseFragment baseFragment, int i) {
        this.listenerType = i;
        this.fragment = baseFragment;
    }

    // Forwards the layout change to the fragment type chosen by listenerType.
    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.listenerType;
        if (i9 == 0) {
            JourneyTasksFragment.handleLayoutChange((JourneyTasksFragment) this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
        } else if (i9 == 1) {
            PartnerChannelFragment.handleLayoutChange((PartnerChannelFragment) this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
        } else {
            BeltetiaUnitedFragment.handleLayoutChange((BeltetiaUnitedFragment) this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
        }
    }
}
