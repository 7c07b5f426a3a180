/*
 * Makes a pager seem endless. getCount reports Integer.MAX_VALUE, and getItem folds each page
 * index back onto the fragment list by remainder, building a fresh fragment of that entry's class.
 * Every page reports the width fraction given at construction, 1f by default.
 */
package com.beltetia.widgets.infinitefragmentpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TInfiniteFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private Context context;
    private boolean loop;
    private float pageWidth;

    public TInfiniteFragmentPagerAdapter(Context context, FragmentManager supportFragmentManager, ArrayList<Fragment> fragments) {
        this(context, supportFragmentManager, fragments, false, 1f);
    }

    public TInfiniteFragmentPagerAdapter(Context context, FragmentManager supportFragmentManager, ArrayList<Fragment> fragments, boolean loop) {
        this(context, supportFragmentManager, fragments, loop, 1f);
    }

    public TInfiniteFragmentPagerAdapter(Context context, FragmentManager supportFragmentManager, ArrayList<Fragment> fragments, boolean loop, float pageWidth) {
        super(supportFragmentManager);
        this.context = context;
        this.fragments = fragments;
        this.loop = loop;
        this.pageWidth = pageWidth;
    }

    @Override
    public Fragment getItem(int index) {
        // Wraps the page index onto the list, e.g. 3 fragments and index 7 give 7 % 3 = 1. An empty
        // list throws ArithmeticException.
        int position = index % fragments.size();

        Fragment fragment = fragments.get(position);
        // Builds a new instance of the template's class by name rather than returning the list
        // element, so the template's arguments are not carried over.
        return Fragment.instantiate(context, fragment.getClass().getName());
    }

    @Override
    public int getCount() {
        // There are far more pages than anyone can swipe through, so the pager practically never
        // hits an end.
        return Integer.MAX_VALUE;
    }

    @Override
    public float getPageWidth(int position) {
        // This is the same fraction for every page; values below 1f let neighbouring pages show at
        // the sides.
        return pageWidth;
    }
}
