/*
 * Shows an FAQ dialog whose contact button posts a "can't find my club" or "can't find my team"
 * message through IntercomMessages, chosen by the ViewOrigin it was opened with. newInstance packs
 * the origin, club and search query into the arguments, and onCreate reads them back, notifies the
 * visibility listener and tracks the display. A click disables the button and shows a progress
 * dialog until intercomCallback answers, which re-enables it and shows either a confirmation alert
 * or an error toast. Both dismiss overloads notify the listener, cancel progress and track closure
 * before handing off to the superclass.
 */
package com.beltetia.ui.view.intercom;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltetia.domain.interactor.IntercomCallback;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.UnknownOrigin;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.club.Club;
import com.beltetia.ui.R;
import com.beltetia.ui.R2;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.UiApp;
import com.beltetia.ui.injection.UiInjectorKt;
import com.beltetia.ui.util.controllers.IntercomMessages;
import com.beltetia.utils.TLog;
import com.beltetia.utils.TToast;
import com.beltetia.webservice.TWebserviceConstants;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class IntercomFaqDialog extends Hilt_IntercomFaqDialog {
    @BindView(R2.id.intercom_faq_club_search_desc)
    public TextView clubSearchDescription;
    @BindView(R2.id.intercom_faq_football_type_desc)
    public TextView typeOfFootballDescription;
    @BindView(R2.id.intercom_faq_check_desc)
    public TextView checkRegularlyDescription;

    @BindView(R2.id.dialog_intercom_faq_contact_us_btn)
    public Button contactUsBtn;

    @Inject
    public IntercomMessages intercomMessages;

    /**
     * Starts as UnknownOrigin and is set back to it in onCreate when the arguments hold none, so
     * it is non-null after onCreate.
     */
    private Origin origin = UnknownOrigin.INSTANCE;
    /**
     * Stays null unless the arguments carry a club, in which case postCantFindMyTeam shows a toast
     * instead of posting.
     */
    private Club club;
    private String searchQuery;

    @Nullable
    private VisibilityListener mVisibilityListener;
    /**
     * Keeps the last progress dialog shown so that setProgressDialog(false) can cancel it.
     */
    private ProgressDialog progressDialog;

    @BindView(R2.id.dialog_onboarding_close_button)
    public View mCloseButton;

    @OnClick(R2.id.dialog_intercom_faq_contact_us_btn)
    public void onContactUsClicked(View v) {
        if (intercomMessages == null) {
            TLog.e(new NullPointerException("onCantFindMyClub failed. intercomAPIImpl was null."));
            return;
        }

        // Only a ViewOrigin can trigger a post, so a click does nothing for UnknownOrigin or any
        // other Origin.
        if (!(origin instanceof ViewOrigin)) {
            return;
        }

        ViewOrigin viewOrigin = (ViewOrigin) origin;
        // Only CLUB_SEARCH and TEAM_SELECTION post a message, and any other ViewOrigin value
        // leaves the click without effect.
        switch (viewOrigin) {
            case CLUB_SEARCH:
                postCantFindMyClub();
                break;
            case TEAM_SELECTION:
                postCantFindMyTeam();
                break;
        }
    }

    private void postCantFindMyClub() {
        setProgressDialog(true);
        // The button stays disabled until intercomCallback re-enables it, which blocks a second
        // post while one is pending.
        contactUsBtn.setEnabled(false);
        intercomMessages.postCantFindMyClub(searchQuery, origin, intercomCallback);
    }

    private void postCantFindMyTeam() {
        // The team message needs the club's name and slug, so without a club it shows an error
        // toast and never posts.
        if (club == null) {
            TToast.executeShort(UiApp.INSTANCE.getApp(), R.string.error_unknown_message);
            return;
        }

        setProgressDialog(true);
        contactUsBtn.setEnabled(false);
        intercomMessages.postCantFindMyTeam(club.getName(), club.getSlug(), origin, intercomCallback);
    }

    /**
     * Replies may arrive after the dialog is gone. failure returns early when contactUsBtn is null,
     * while success cancels progress and returns early when the dialog has no activity.
     */
    private final IntercomCallback intercomCallback = new IntercomCallback() {

        @Override
        public void failure(Throwable error) {
            if (contactUsBtn == null) {
                return;
            }

            // Re-enabling the button lets the user try again after the error toast.
            contactUsBtn.setEnabled(true);

            setProgressDialog(false);

            TToast.executeShort(UiApp.INSTANCE.getApp(), R.string.error_unknown_message);
        }

        @Override
        public void success(Integer errorCode) {
            if (contactUsBtn != null) {
                contactUsBtn.setEnabled(true);
            }
            setProgressDialog(false);
            // The AlertDialog builder needs the activity, so a reply that arrives after detaching
            // stops here, once the button and the progress dialog are reset.
            if (getActivity() == null) {
                return;
            }

            // Any error code that isApiSuccess rejects gets the generic error toast instead of the
            // confirmation.
            if (TWebserviceConstants.isApiSuccess(errorCode)) {

                showAlertDialog(
                        null,
                        UiApp.getLocalizedString(R.string.search_club_empty_cta_prompt),
                        null,
                        UiApp.getLocalizedString(R.string.utility_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK calls the no-argument dismiss overload, so closing this way
                                // also notifies the listener and tracks closure.
                                IntercomFaqDialog.this.dismissWithAnimation();
                            }
                        });

            } else {
                TToast.executeShort(UiApp.INSTANCE.getApp(), R.string.error_unknown_message);
            }
        }
    };

    @OnClick(R2.id.dialog_onboarding_close_button)
    public void onCloseButtonClicked(View v) {
        dismissWithAnimation(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_intercom_faq;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiInjectorKt.injectJava(this);

        // The instance is not retained, so a recreated dialog rebuilds origin, club and
        // searchQuery from its arguments in onCreate.
        setRetainInstance(false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // These keys must match the ones newInstance writes: "source", "club" and
            // "searchQuery".
            origin = arguments.getParcelable("source");
            club = arguments.getParcelable("club");
            searchQuery = arguments.getString("searchQuery");
        }
        if (origin == null) {
            origin = UnknownOrigin.INSTANCE;
        }

        // Fires only if setVisibilityListener was called before onCreate ran.
        if (mVisibilityListener != null) {
            mVisibilityListener.onIntercomFaqDialogVisibilityChanged(true);
        }

        Tracker.INSTANCE.intercomFaqShown(origin);
    }

    @NotNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The bound views are used right after this returns, so they must be bound by the
        // superclass call.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        SpannableString contactUsText = new SpannableString(contactUsBtn.getText());
        // The span runs from 0 to the full length, so a 10-character label is underlined over
        // indexes 0 to 10.
        contactUsText.setSpan(new UnderlineSpan(), 0, contactUsText.length(), 0);
        contactUsBtn.setText(contactUsText);

        clubSearchDescription.setText(UiApp.getLocalizedString(R.string.intercom_faq_club_search_description));
        typeOfFootballDescription.setText(UiApp.getLocalizedString(R.string.intercom_faq_football_type_description));
        checkRegularlyDescription.setText(UiApp.getLocalizedString(R.string.intercom_faq_check_description));

        return v;
    }

    public void setProgressDialog(boolean show) {
        if (show) {
            // The dialog is indeterminate and made cancelable, and it needs a non-null activity to
            // show.
            progressDialog = ProgressDialog.show(getActivity(), null, UiApp.getLocalizedString(R.string.utility_loading), true);
            progressDialog.setCancelable(true);
        } else {
            // The null check makes hiding safe when no progress dialog was ever shown, as in a
            // dismiss before any click.
            if (progressDialog != null) {
                progressDialog.cancel();
            }
        }
    }

    /**
     * Any null argument leaves its part out. The success path passes a null title and cancel
     * label, so only the message and an OK button appear, and the cancel button would simply close
     * the alert.
     */
    public void showAlertDialog(String title, String message, String buttonTitleCancel, String buttonTitleOk, DialogInterface.OnClickListener onClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogThemeLight);
        if (title != null) {
            builder.setTitle(title);
        }

        if (message != null) {
            builder.setMessage(message);
        }

        if (buttonTitleCancel != null) {
            builder.setNegativeButton(buttonTitleCancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }

        if (buttonTitleOk != null) {
            builder.setPositiveButton(buttonTitleOk, onClickListener);
        }

        builder.show();
    }

    /**
     * The origin chooses which message the contact button posts. The club is needed only for
     * TEAM_SELECTION and the query is passed with CLUB_SEARCH.
     */
    public static IntercomFaqDialog newInstance(Origin origin, @Nullable Club club, @Nullable String query) {
        IntercomFaqDialog dialog = new IntercomFaqDialog();

        Bundle args = new Bundle();
        args.putParcelable("source", origin);
        args.putParcelable("club", club);
        args.putString("searchQuery", query);

        dialog.setArguments(args);

        return dialog;
    }

    /**
     * It notifies the listener, cancels any progress dialog and tracks closure before the
     * superclass dismisses.
     */
    @Override
    public void dismissWithAnimation() {
        if (mVisibilityListener != null) {
            mVisibilityListener.onIntercomFaqDialogVisibilityChanged(false);
        }

        setProgressDialog(false);

        Tracker.INSTANCE.intercomFaqClosed();

        super.dismissWithAnimation();
    }

    /**
     * It runs the same steps as the no-argument overload, and the close button calls it with true.
     */
    @Override
    public void dismissWithAnimation(boolean withAnimation) {
        if (mVisibilityListener != null) {
            mVisibilityListener.onIntercomFaqDialogVisibilityChanged(false);
        }

        setProgressDialog(false);

        Tracker.INSTANCE.intercomFaqClosed();

        super.dismissWithAnimation(withAnimation);
    }

    public void setVisibilityListener(@Nullable VisibilityListener visibilityListener) {
        mVisibilityListener = visibilityListener;
    }

    public interface VisibilityListener {
        void onIntercomFaqDialogVisibilityChanged(boolean visibile);
    }
}
