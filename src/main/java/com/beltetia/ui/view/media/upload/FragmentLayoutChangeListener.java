/*
 * Routes a view's layout-change callback to one of two fragment handlers, picked by the id given
 * at construction. The stored BaseFragment is cast to the type its branch expects, so a mismatched
 * id and fragment throws ClassCastException on the first layout pass.
 */
package com.beltetia.ui.view.media.upload;

import android.view.View;

import com.beltetia.ui.view.base.BaseFragment;

public final class FragmentLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int id;
    public final BaseFragment fragment;

    public FragmentLayoutChangeListener(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Id 0 goes to MediaUploadFragment; every other id, not only 1, goes to
        // SelectAnnotatedUsersSearchFragment.
        switch (this.id) {
            case 0:
                MediaUploadFragment.onPaddingLayoutChange$lambda$36((MediaUploadFragment) this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                SelectAnnotatedUsersSearchFragment.onRecyclerLayoutChanged$lambda$7((SelectAnnotatedUsersSearchFragment) this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
