/*
 * Contract a list screen implements so BaseListPresenter can drive it: the presenter reads the
 * adapter, which may be null, through getAdapter, pushes merged items through setItems and toggles
 * setLoading.
 */
package com.beltetia.ui.base.baselistfragment;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.ui.base.BaseRecyclerListAdapter;

import java.util.ArrayList;

public interface BaseListMvpView<U extends Identifiable,
        CVH extends ClickableViewHolder<U>,
        A extends BaseRecyclerListAdapter<U, CVH>> extends MvpView {

    void setAdapter(A adapter);

    void setLoading(boolean isLoading);

    void setItems(final ArrayList<U> dataset);

    /**
     * BaseListPresenter passes null here after every successful load, so null must clear any shown
     * error.
     */
    void setError(@Nullable Throwable modelLayer);

    A getAdapter();

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

    void setSrlEnabled(boolean isEnabled);

}
