/*
 * Shows two dialog fragments for an Endorsable, tagging each in the fragment manager with the
 * dialog's simple class name. Only the new-skill-level path checks the host's state first; the
 * accept-endorsement path shows at once on whatever manager it is given.
 */
package com.beltetia.beltetia.utils.controllers;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.beltetia.views.base.BaseMvpFragmentActivity;
import com.beltetia.beltetia.views.dialogs.AcceptEndorsementDialogFragment;
import com.beltetia.beltetia.views.dialogs.NewSkillLevelDialogFragment;

public class DigitalCrackController {

    public static void showNewSkillLevelCrack(Origin origin, BaseMvpFragmentActivity context, Endorsable endorsable) {
        // Drops the dialog once the activity is going away or its state is saved, since committing
        // the fragment transaction then would throw an IllegalStateException.
        if (!context.isDestroyed() && !context.isFinishing() && !context.getSupportFragmentManager().isStateSaved()) {
            DialogFragment dialogFragment = NewSkillLevelDialogFragment.newInstance(origin, endorsable);
            dialogFragment.show(context.getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
    }

    public static void showAcceptEndorsementCrack(Origin origin, FragmentManager manager, Endorsable endorsable, AcceptEndorsementDialogFragment.OnDismissListener<Endorsable> listener) {
        DialogFragment dialogFragment = AcceptEndorsementDialogFragment.newInstance(origin, endorsable, listener);
        dialogFragment.show(manager, dialogFragment.getClass().getSimpleName());
    }

}
