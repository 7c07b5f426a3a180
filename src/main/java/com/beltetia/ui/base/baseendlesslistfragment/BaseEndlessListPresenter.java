/*
 * Base presenter for lists backed by an endless adapter. The type parameters tie together the item
 * type, its view holder, the adapter and the list view, and the presenter also listens for item
 * clicks.
 */
package com.beltetia.ui.base.baseendlesslistfragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.beltetia.domain.models.Identifiable;
import com.beltetia.lib.recycler.ClickableViewHolder;
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener;
import com.beltetia.ui.base.BaseEndlessRecyclerListAdapter;
import com.beltetia.ui.base.baselistfragment.BaseListMvpView;
import com.beltetia.ui.base.baselistfragment.BaseListPresenter;

public abstract class BaseEndlessListPresenter<U extends Identifiable, CVH extends ClickableViewHolder<U>, A extends BaseEndlessRecyclerListAdapter<U, CVH>, V extends BaseListMvpView<U, CVH, A>> extends BaseListPresenter<U, CVH, A, V> implements OnRecyclerViewItemClickListener<U> {

    /**
     * The default does nothing with a click. The object may be null, so an override must check it
     * before using it.
     */
    @Override
    public void onItemClick(int position, @Nullable U object, View view) {
    }

}
