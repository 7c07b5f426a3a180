/*
 * Builds a rating prompt in code: a vertical layout holding the message text and three buttons,
 * set as the dialog's content at the end of the constructor. The first button passes the context
 * to TAndroidIntents.toMarket and then dismisses. The second only dismisses. The third saves a
 * true rateMeDontShowAgain flag through the supplied editor before dismissing. All three listeners
 * reach the dialog through the dialog field.
 */
package com.beltetia.controllers.rateme;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltetia.utils.TAndroidIntents;

public class RateMeDialog extends android.app.Dialog {
    /**
     * Refers to this same instance so the anonymous click listeners below can dismiss it.
     */
    public RateMeDialog dialog=this;

    /**
     * The title shown is the given title prefixed with "Rate "; editor may be null, in which case
     * the third button closes the dialog without saving anything.
     */
    @SuppressWarnings("deprecation")
    public RateMeDialog(final Context context, String dialogMessage, String btn1Text, String btn2Text, String btn3Text, final SharedPreferences.Editor editor, String Preference_key, String title){
        super(context);

        // Buttons: 0 -> rate in market, 1 -> remind later, 2 -> rateMeDontShowAgain

        // Build dialog GUI
        setTitle("Rate " + title);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);

        // Setup LinearLayoutParams for buttons
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // This single params object is shared by all three buttons, so each gets wrap-content size
        // and 10-pixel margins, and any change here affects all of them.
        params.setMargins(10, 10, 10, 10);

        // Dialog TextView instructions
        TextView dialogText = new TextView(context);
        dialogText.setText(dialogMessage);
        // Fixed pixel width for the message text, narrower than the 300-pixel minimum width each
        // button gets.
        dialogText.setWidth(240);
        dialogText.setPadding(4, 0, 4, 10);
        ll.addView(dialogText);

        // Dialog buttons
        { // 1st button: rate in market
            Button rateButton = new Button(context);
            rateButton.setText(btn1Text);
            // Ids 0, 1 and 2 follow the button order listed in the comment at the top of the
            // constructor.
            rateButton.setId(0);
            rateButton.setMinimumWidth(300);
            rateButton.setLayoutParams(params);

            rateButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TAndroidIntents.toMarket(context);
                    dialog.dismiss();
                }
            });
            ll.addView(rateButton);

        }
        { // 2nd button: Remind me later
            Button remindButton = new Button(context);
            remindButton.setText(btn2Text);
            remindButton.setId(1);
            remindButton.setMinimumWidth(300);
            remindButton.setLayoutParams(params);
            remindButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ll.addView(remindButton);
        }
        { // 3rd button: Don't show this dialog again
            Button dontShowAgainButton = new Button(context);
            dontShowAgainButton.setText(btn3Text);
            dontShowAgainButton.setId(2);
            dontShowAgainButton.setMinimumWidth(300);
            dontShowAgainButton.setLayoutParams(params);
            dontShowAgainButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A null editor skips saving; otherwise commit writes the flag synchronously
                    // before the dismiss that follows.
                    if (editor != null) {
                        editor.putBoolean("rateMeDontShowAgain", true);
                        editor.commit();
                    } // end if editor != null
                    dialog.dismiss();
                } // end onClick
            }); // end setOnClickListener
            ll.addView(dontShowAgainButton);
        }
        // Set the contentView previously built
        dialog.setContentView(ll);
    } // end Constructor
} // end class RateMeDialog
