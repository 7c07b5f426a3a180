/*
 * Routes a view click to one of two static handlers on ShareShieldToSnapChatPropositionActivity,
 * picked by the kind fixed at construction, so one listener class serves both the share and the
 * dismiss button.
 */
package com.beltetia.beltetia.views.profile.sharesnapchatproposition;

import android.view.View;

public final class ShareSnapChatClickListener implements View.OnClickListener {
    // Selects which of the activity's click handlers is called
    public final int kind;
    public final ShareShieldToSnapChatPropositionActivity activity;

    public ShareSnapChatClickListener(ShareShieldToSnapChatPropositionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ShareShieldToSnapChatPropositionActivity.onShareButtonClick(this.activity, view);
                return;
            default:
                // Every kind other than 0 is treated as a dismiss, negative values included.
                ShareShieldToSnapChatPropositionActivity.onDismissButtonClick(this.activity, view);
                return;
        }
    }
}
