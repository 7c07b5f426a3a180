package com.beltetia.ui.view.base.basepageractivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class BasePagerActivityPagerAdapter extends FragmentPagerAdapter {
    /**
     * Constructor for {@link BasePagerActivityPagerAdapter}.
     *
     * @param fm fragment manager to use
     */
    public BasePagerActivityPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Abstract, so each pager adapter decides how this flag reaches its pages.
     */
    public abstract void setSrlEnabled(boolean b);
}
