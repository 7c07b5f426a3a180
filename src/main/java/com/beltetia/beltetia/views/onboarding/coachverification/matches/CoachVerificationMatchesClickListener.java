package com.beltetia.beltetia.views.onboarding.coachverification.matches;

import android.view.View;

/**
 * One listener class serves two buttons; the selector picks which fragment handler runs.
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
        // Only selector 0 maps to the next button; every other value goes to the reshown next
        // button.
        switch (this.selector) {
            case 0:
                CoachVerificationMatchesFragment.onNextButtonClick(this.fragment, view);
                return;
            default:
                CoachVerificationMatchesFragment.onNextButtonReshownClick(this.fragment, view);
                return;
        }
    }
}
