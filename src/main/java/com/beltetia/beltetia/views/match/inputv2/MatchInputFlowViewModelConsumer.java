/*
 * Routes RxJava Consumer callbacks to static handlers chosen by an integer fixed at construction.
 * Codes 0 through 12 call MatchInputFlowViewModel and the default calls MatchInputV2Activity. The
 * codes cover the save, save-result, cancel, load and output-request paths. Within those paths,
 * the cases that take a Disposable receive the subscription handle to show loading, and the rest
 * receive the emitted NewMatch, MatchSavedOutput or Throwable.
 */
package com.beltetia.beltetia.views.match.inputv2;

import com.beltetia.domain.models.match.NewMatch;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Shared consumer whose action selects the callback to run on the target.
public final class MatchInputFlowViewModelConsumer implements Consumer {
    public final int action;
    /**
     * Typed as Object because codes 0 through 12 cast it to MatchInputFlowViewModel while the
     * default casts it to MatchInputV2Activity, so whoever builds this must pair the target's type
     * with the code.
     */
    public final Object target;

    public MatchInputFlowViewModelConsumer(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Every case casts its argument to one fixed type: Disposable, NewMatch, MatchSavedOutput
        // or Throwable. A code attached to a stream of another type fails with ClassCastException
        // at the first emission.
        switch (this.action) {
            case 0:
                MatchInputFlowViewModel.showLoadingOnSave((MatchInputFlowViewModel) this.target, (Disposable) obj);
                return;
            case 1:
                MatchInputFlowViewModel.onSaveContinueResult((MatchInputFlowViewModel) this.target, (NewMatch) obj);
                return;
            case 2:
                MatchInputFlowViewModel.showLoadingOnSaveResult((MatchInputFlowViewModel) this.target, (Disposable) obj);
                return;
            case 3:
                MatchInputFlowViewModel.onMatchResultSaved((MatchInputFlowViewModel) this.target, (NewMatch) obj);
                return;
            case 4:
                MatchInputFlowViewModel.trackSavedOnCancel((MatchInputFlowViewModel) this.target, (NewMatch) obj);
                return;
            case 5:
                MatchInputFlowViewModel.showLoadingOnCancel((MatchInputFlowViewModel) this.target, (Disposable) obj);
                return;
            case 6:
                MatchInputFlowViewModel.onCancelOutputReceived((MatchInputFlowViewModel) this.target, (MatchSavedOutput) obj);
                return;
            case 7:
                MatchInputFlowViewModel.finishCancelFlow((MatchInputFlowViewModel) this.target, (MatchSavedOutput) obj);
                return;
            case 8:
                MatchInputFlowViewModel.finishWithOutput((MatchInputFlowViewModel) this.target, (MatchSavedOutput) obj);
                return;
            case 9:
                MatchInputFlowViewModel.showLoadingOnLoad((MatchInputFlowViewModel) this.target, (Disposable) obj);
                return;
            case 10:
                MatchInputFlowViewModel.onMatchLoadedCallback((MatchInputFlowViewModel) this.target, (NewMatch) obj);
                return;
            case 11:
                MatchInputFlowViewModel.onLoadMatchError((MatchInputFlowViewModel) this.target, (Throwable) obj);
                return;
            case 12:
                MatchInputFlowViewModel.showLoadingOnOutputRequest((MatchInputFlowViewModel) this.target, (Disposable) obj);
                return;
            // Any code outside 0 to 12, negatives included, lands here, and it is the only branch
            // that hands a MatchSavedOutput to the activity instead of the view model.
            default:
                MatchInputV2Activity.handleFragmentOutput((MatchInputV2Activity) this.target, (MatchSavedOutput) obj);
                return;
        }
    }
}
