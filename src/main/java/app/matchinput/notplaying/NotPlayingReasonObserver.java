/*
 * Forwards LiveData changes to the not-playing-reason fragment. Case 0 treats the value as a List
 * of reasons, and any other id treats it as an Integer selection.
 */
package app.matchinput.notplaying;

import androidx.lifecycle.Observer;

import com.beltetia.beltetia.views.match.inputv2.notplayingattribution.MatchInputNotPlayingReasonFragment;

import java.util.List;

public final class NotPlayingReasonObserver implements Observer {
    // Selects which fragment callback onChanged() forwards to.
    public final int caseId;
    public final MatchInputNotPlayingReasonFragment fragment;

    public NotPlayingReasonObserver(MatchInputNotPlayingReasonFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.caseId) {
            case 0:
                MatchInputNotPlayingReasonFragment.onReasonsObserved(this.fragment, (List)value);
                break;
            // Any id but 0 ends here, so the observed LiveData must emit Integer values or the
            // cast fails; a null emission passes the cast unchanged.
            default:
                MatchInputNotPlayingReasonFragment.onSelectionObserved(this.fragment, (Integer)value);
        }
    }
}
