/*
 * Turns clicks on the match-result dialog's controls into calls on MatchResultDialog, with the
 * dialog and the clicked view as arguments. Each listener carries one selector that picks the
 * action: raising or lowering the score for either side, done, close, or cancel.
 */
package matchresult;

import android.view.View;

import com.beltetia.ui.view.match.resultdialog.MatchResultDialog;

public final class MatchResultClickListener implements View.OnClickListener {
    // selects which click handler is invoked
    public final int kind;
    public final MatchResultDialog dialog;

    public MatchResultClickListener(MatchResultDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 2 change the home side and 1 and 3 the away side; 4 is done, 5 is close,
        // and 6 or any unlisted value is cancel.
        switch (kind) {
            case 0: {
                MatchResultDialog.handleHomePlusClick(dialog, view);
                break;
            }
            case 1: {
                MatchResultDialog.handleAwayPlusClick(dialog, view);
                break;
            }
            case 2: {
                MatchResultDialog.handleHomeMinusClick(dialog, view);
                break;
            }
            case 3: {
                MatchResultDialog.handleAwayMinusClick(dialog, view);
                break;
            }
            case 4: {
                MatchResultDialog.handleDoneClick(dialog, view);
                break;
            }
            case 5: {
                MatchResultDialog.handleCloseClick(dialog, view);
                break;
            }
            default: {
                MatchResultDialog.handleCancelClick(dialog, view);
                break;
            }
        }
    }

}
