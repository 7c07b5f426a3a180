/*
 * Click listener that forwards a click to the presenter of a CoachVerificationMatchesFragment,
 * with an int selector fixed at construction.
 */
package com.beltetia.beltetia.views.onboarding.coachverification.matches;

import android.view.View;

/**
 * One listener class serves two buttons; both hand the click to the fragment's presenter.
 */
public final class CoachVerificationMatchesClickListener implements View.OnClickListener {
    public final int selector;
    public final CoachVerificationMatchesFragment fragment;

    public CoachVerificationMatchesClickListener(CoachVerificationMatchesFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 and every other value both call onNavigationButtonClicked, so the selector
        // does not change what a click does.
        switch (this.selector) {
            case 0:
                // The presenter is looked up on the fragment at click time rather than at
                // construction, so the fragment must have its presenter by the time a button is
                // clicked.
                this.fragment.getPresenter().onNavigationButtonClicked();
                return;
            default:
                this.fragment.getPresenter().onNavigationButtonClicked();
                return;
        }
    }
}
