/*
 * Forwards a ViewStub inflation event to either a SkillActionTextView or a GenericSrlListView,
 * passing the stub and the newly inflated view. The stored ViewGroup must be the class its
 * selector expects, since the handler branch casts it.
 */
package app.ui.inflate;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.beltetia.ui.view.widget.checkbox.SkillActionTextView;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class ViewStubInflateListener
implements ViewStub.OnInflateListener {
    // selects which inflate handler is invoked
    public final int kind;
    public final ViewGroup group;

    public ViewStubInflateListener(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View inflated) {
        switch (kind) {
            case 0: {
                // Kind 0 requires group to be a SkillActionTextView and any other kind a
                // GenericSrlListView; otherwise the cast throws when the stub inflates.
                SkillActionTextView.onActionInflated((SkillActionTextView)group, viewStub, inflated);
                break;
            }
            default: {
                GenericSrlListView.onViewStubInflated((GenericSrlListView)group, viewStub, inflated);
                break;
            }
        }
    }

}
