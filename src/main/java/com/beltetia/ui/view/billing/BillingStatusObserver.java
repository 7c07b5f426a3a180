/*
 * Forwards a LiveData value to one of three static handlers that need no instance. One is in
 * BillingRepository and two are in other screens' fragments, so one class serves several callers.
 */
package com.beltetia.ui.view.billing;

import androidx.lifecycle.Observer;

import com.beltetia.ui.view.settings.teams.SettingsTeamsFragment;
import com.beltetia.ui.view.skills.highlight.HighlightUserSkillsFragment;

/** Shared observer that forwards changes to the static handler selected by {@code kind}. */
public final class BillingStatusObserver implements Observer {
    /**
     * No object reference is kept, because every target handler is static and so an instance needs
     * only kind.
     */
    public final int kind;

    public BillingStatusObserver(int kind) {
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            // Kind 0 expects SubscriptionStatus values. Kinds 1 and up expect Throwable errors.
            case 0:
                BillingRepository.onSubscriptionStatusChanged((SubscriptionStatus) obj);
                return;
            case 1:
                SettingsTeamsFragment.onObserveResultError((Throwable) obj);
                return;
            // Any kind from 2 up goes to the highlight-skills error handler.
            default:
                HighlightUserSkillsFragment.onObserverError((Throwable) obj);
                return;
        }
    }
}
