/*
 * Delivers LiveData changes to static MatchInputV2Fragment handlers, with the integer given at
 * construction choosing both the handler and the type the emitted value is cast to. One instance
 * is meant per stream. The streams cover flow progress, match updates, finish requests, the exit
 * dialog, the result picker, targetable requests, the continue-button state, edit requests and
 * loading.
 */
package com.beltetia.beltetia.views.match.inputv2;

import androidx.lifecycle.Observer;

import com.beltetia.domain.models.match.NewMatch;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared observer whose action selects the fragment callback to run.
public final class MatchInputV2FragmentObserver implements Observer {
    public final int action;
    public final MatchInputV2Fragment target;

    public MatchInputV2FragmentObserver(MatchInputV2Fragment matchInputV2Fragment, int i) {
        this.action = i;
        this.target = matchInputV2Fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast is checked only at runtime. Code 0 expects a Triple, 1 and 4 a NewMatch, 2 a
        // MatchSavedOutput, 3 a Unit, 5 a Function1, 7 a Pair, and 6 and the default a Boolean.
        // Registering an observer on a stream of another type throws ClassCastException on the
        // first change.
        switch (this.action) {
            case 0:
                MatchInputV2Fragment.onFlowProgressChanged(this.target, (Triple) obj);
                return;
            case 1:
                MatchInputV2Fragment.onMatchUpdated(this.target, (NewMatch) obj);
                return;
            case 2:
                MatchInputV2Fragment.onRequestFinish(this.target, (MatchSavedOutput) obj);
                return;
            case 3:
                MatchInputV2Fragment.onShowExitDialog(this.target, (Unit) obj);
                return;
            case 4:
                MatchInputV2Fragment.onShowResultPicker(this.target, (NewMatch) obj);
                return;
            case 5:
                MatchInputV2Fragment.onFlowTargetableRequested(this.target, (Function1) obj);
                return;
            case 6:
                MatchInputV2Fragment.onContinueEnabledChanged(this.target, (Boolean) obj);
                return;
            case 7:
                MatchInputV2Fragment.onEditMatchRequested(this.target, (Pair) obj);
                return;
            // Any code not listed above, not only 8, reaches the loading handler.
            default:
                MatchInputV2Fragment.onLoadingChanged(this.target, (Boolean) obj);
                return;
        }
    }
}
