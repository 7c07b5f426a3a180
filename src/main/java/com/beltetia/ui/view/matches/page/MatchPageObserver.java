/*
 * Forwards LiveData changes to handlers on the match page fragment. The kind given at construction
 * picks both the handler and the type the value is cast to.
 */
package com.beltetia.ui.view.matches.page;

import androidx.lifecycle.Observer;

import java.util.List;

public final class MatchPageObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MatchPageFragment fragment;

    public /* synthetic */ MatchPageObserver(MatchPageFragment matchPageFragment, int i) {
        this.kind = i;
        this.fragment = matchPageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a List, kind 1 a Boolean, and any other kind a Throwable. The observed
        // LiveData must carry the matching type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                MatchPageFragment.observeData$lambda0(this.fragment, (List) obj);
                return;
            case 1:
                MatchPageFragment.observeData$lambda1(this.fragment, (Boolean) obj);
                return;
            default:
                MatchPageFragment.observeData$lambda2(this.fragment, (Throwable) obj);
                return;
        }
    }
}
