/*
 * Adapts one observer callback to one of two static SelectHashtagsFragment handlers, picked by an
 * integer tag fixed at construction, and passes along the fragment and the new value.
 */
package com.beltetia.ui.view.media.upload.skills;

import androidx.lifecycle.Observer;

import java.util.Set;

public final class SelectHashtagsObserver implements Observer {
    public final int type;
    public final SelectHashtagsFragment fragment;

    public SelectHashtagsObserver(SelectHashtagsFragment selectHashtagsFragment, int i) {
        this.type = i;
        this.fragment = selectHashtagsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Tag 0 goes to the selected-hashtags handler and any other tag to the other-hashtags
        // handler; a value that is not a Set fails the cast with ClassCastException.
        if (this.type != 0) {
            SelectHashtagsFragment.onOtherHashtagsChanged(this.fragment, (Set) obj);
        } else {
            SelectHashtagsFragment.onSelectedHashtagsChanged(this.fragment, (Set) obj);
        }
    }
}
