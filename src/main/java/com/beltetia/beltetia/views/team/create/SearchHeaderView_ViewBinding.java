/*
 * Binds and clears the three @BindView fields of SearchHeaderView for ButterKnife. The constructor
 * looks up each view by id under the given root and writes it into the target's field. unbind
 * nulls those fields and forgets the target, so a second unbind throws.
 */
package com.beltetia.beltetia.views.team.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltetia.beltetia.R;

public class SearchHeaderView_ViewBinding implements Unbinder {
    private SearchHeaderView target;

    /**
     * Looks up the children under the header itself, which works because init inflates the layout
     * into this view.
     */
    @UiThread
    public SearchHeaderView_ViewBinding(SearchHeaderView searchHeaderView) {
        this(searchHeaderView, searchHeaderView);
    }

    /**
     * target doubles as the bound flag: after the first call it is null, and a repeat call throws
     * IllegalStateException("Bindings already cleared.").
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SearchHeaderView searchHeaderView = this.target;
        if (searchHeaderView != null) {
            this.target = null;
            searchHeaderView.topPrompt = null;
            searchHeaderView.searchEditText = null;
            searchHeaderView.bottomPrompt = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * findRequiredViewAsType fails when an id is missing or the view has the wrong class. The
     * string names the field for the error message.
     */
    @UiThread
    public SearchHeaderView_ViewBinding(SearchHeaderView searchHeaderView, View view) {
        this.target = searchHeaderView;
        searchHeaderView.topPrompt = Utils.findRequiredViewAsType(view, R.id.view_search_header_prompt_top, "field 'topPrompt'", TextView.class);
        searchHeaderView.searchEditText = Utils.findRequiredViewAsType(view, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
        searchHeaderView.bottomPrompt = Utils.findRequiredViewAsType(view, R.id.view_search_header_prompt_bottom, "field 'bottomPrompt'", TextView.class);
    }
}
