/*
 * Hosts one fragment in a fixed container under an optional toolbar that becomes the support
 * action bar. On creation it adds whatever getFragment returns, unless the container already holds
 * a fragment. It keeps its toolbar field in step with the action bar, so title changes reach both.
 * Subclasses choose the fragment, and the layout comes from getLayoutRes.
 */
package com.beltetia.beltetia.views.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.beltetia.R;

public abstract class FragmentContainerActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseMvpFragmentActivity<V, P> {

    /**
     * This is the same id the container view is bound from, so fragment transactions target that
     * view.
     */
    public static final int FRAGMENT_CONTAINER_ID = R.id.fragment_container;

    @BindView(R.id.fragment_container)
    public FrameLayout fragmentContainerLayout;

    @BindView(com.beltetia.data.R.id.toolbar)
    @Nullable
    public Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set toolbar as actionbar
        setSupportActionBar(toolbar);
        Fragment fragment = getFragment();

        // After recreation the fragment manager restores the earlier fragment into the container,
        // and this lookup keeps a second copy from being added. A null from getFragment adds
        // nothing.
        if(fragment != null && getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID) == null) {

            getSupportFragmentManager().beginTransaction()
                    .add(FRAGMENT_CONTAINER_ID, fragment).commit();
        }
    }

    // Fragment added to the container on creation; none by default
    public @Nullable
    Fragment getFragment() {
        return null;
    }

    /**
     * The cast needs the container's parent to be a RelativeLayout. Changing the rule in place
     * does not lay the view out again, so the two requests below apply it.
     */
    public void setFragmentToolbarMargin(boolean enable) {
        if(enable) {
            ((RelativeLayout.LayoutParams) fragmentContainerLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, com.beltetia.data.R.id.toolbar);
        } else {
            ((RelativeLayout.LayoutParams) fragmentContainerLayout.getLayoutParams()).removeRule(RelativeLayout.BELOW);
        }
        fragmentContainerLayout.invalidate();
        fragmentContainerLayout.requestLayout();
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        // The field is stored before the super call so that getToolbar and setTitle use the widget
        // actually set, including null.
        this.toolbar = toolbar;
        super.setSupportActionBar(toolbar);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // This is null when no toolbar was set as the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
        super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleId);
        }
        if (toolbar != null) {
            toolbar.setTitle(titleId);
        }
        super.setTitle(titleId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_base_fragment_container;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setShowToolbar(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
