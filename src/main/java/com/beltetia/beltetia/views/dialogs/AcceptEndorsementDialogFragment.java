/*
 * Full-screen dialog that shows a pending skill endorsement and lets the user accept or decline it
 * through EndorseController. newInstance stores the endorsable and origin in the arguments,
 * onCreateDialog reads them back, onCreateView binds the views, and onViewCreated fills them and
 * starts the shield fade-in with the Lottie celebration, after whose first run the buttons fade
 * in. A successful accept dismisses once the replayed celebration ends, a successful decline once
 * the shield has faded out. Both hand the controller's result to the OnDismissListener, and every
 * dismiss detaches the controller first.
 */
package com.beltetia.beltetia.views.dialogs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.data.util.ErrorHandler;
import com.beltetia.data.util.controllers.EndorseController;
import com.beltetia.domain.interactor.EndorseInteractor;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.UnknownOrigin;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.lib.util.AbstractAnimatorListener;
import com.beltetia.beltetia.R;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.extension.SkillCategoryKt;
import com.beltetia.ui.util.helpers.SkillsHelper;
import com.beltetia.ui.view.skills.SkillShieldView;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AcceptEndorsementDialogFragment extends Hilt_AcceptEndorsementDialogFragment {
    @BindView(R.id.skill_name_tv)   public TextView skillNameTv;
    @BindView(R.id.level_name_tv)   public TextView levelNameTv;
    @BindView(R.id.shield_skill_view)
    public SkillShieldView shieldSkillView;
    @BindView(R.id.accept_btn)   public Button acceptBtn;
    @BindView(R.id.decline_btn)   public Button declineBtn;
    @BindView(R.id.endorsers_suiv)   public StackedUsersIndicatorView endorsersView;
    @BindView(R.id.lottie_celebrate)
    public LottieAnimationView lottieAnimationView;

    /**
     * Read from the arguments in onCreateDialog; it stays null until then.
     */
    private Endorsable endorsable;

    /**
     * Set only when accept or decline succeeds, so closing by the close button or back press
     * reports null to the dismiss listener.
     */
    private Endorsable result;
    private final int START_DELAY = 0;
    private final boolean animatingOut = false;
    /**
     * Called only from cancel(); dismiss() never invokes it.
     */
    private DialogInterface.OnCancelListener mOnCancelListener;
    /**
     * Kept only in this field and not in the arguments Bundle, so a fragment the system recreates
     * has no listener until setOnDismissListener is called again.
     */
    private OnDismissListener<Endorsable> onDismissListener;

    /**
     * Origin read from the arguments and passed to the tracker when the dialog is shown.
     */
    private Origin source;

    @Inject public EndorseController endorseController;

    public interface OnDismissListener<T> {
        void onAcceptEndorsementDialogDismissed(T result);
    }

    /**
     * Bounces the shield with a 1.15 rebound and replays the celebration; the Lottie view is
     * played only while it is bound.
     */
    private void animate() {
        ReboundAnimation.run(shieldSkillView, 1.15f);
        if (lottieAnimationView != null) {
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Fades the shield from transparent to opaque over 1200 ms, with its TRANSLATION_Y animated
     * alongside in the same AnimatorSet, then starts the bounce and celebration.
     */
    private void animateSkillShieldIn() {
        ObjectAnimator shieldAnimator = ObjectAnimator.ofFloat(shieldSkillView, View.ALPHA, 0.0f, 1.0f).setDuration(1200L);
        ObjectAnimator shieldAnimatorTrans = ObjectAnimator.ofFloat(shieldSkillView, View.TRANSLATION_Y, 0f, 1.0f).setDuration(1200L);
        AlphaAnimation alphaAnimationBtns = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimationBtns.setDuration(1500L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(shieldAnimator).with(shieldAnimatorTrans);
        animatorSet.start();
        animate();
    }

    /**
     * The two Bundle keys used here must match the ones onCreateDialog reads; the listener is set
     * directly on the instance instead.
     */
    public static AcceptEndorsementDialogFragment newInstance(
        Origin source,
        Endorsable endorsable,
        OnDismissListener<Endorsable> onDismissListener
    ) {
        Bundle args = new Bundle();
        args.putSerializable("ENDORSABLE", endorsable);
        args.putParcelable("source", source);

        AcceptEndorsementDialogFragment fragment = new AcceptEndorsementDialogFragment();
        fragment.onDismissListener = onDismissListener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses dismissAllowingStateLoss so closing after onSaveInstanceState does not throw, and skips
     * it when there is no fragment manager or the activity is finishing. It calls the superclass
     * directly, so the controller is not detached and the dismiss listener is not told; only the
     * cancel listener hears of it.
     */
    public void cancel() {
        if (this.getFragmentManager() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }

        if (this.mOnCancelListener != null) {
            this.mOnCancelListener.onCancel(getDialog());
        }
    }

    @Override
    public void dismiss() {
        // Detaching comes first so no controller callback can reach the fragment after it is gone.
        endorseController.detach();
        if (this.getFragmentManager() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }

        // The listener is notified even when the dismissal itself was skipped, with null if no
        // accept or decline has succeeded.
        if (this.onDismissListener != null) {
            this.onDismissListener.onAcceptEndorsementDialogDismissed(this.result);
        }
    }

    public void dismissWithResult(Endorsable result) {
        this.result = result;
        dismiss();
    }

    /**
     * The button is disabled to block repeat taps while the request runs, and enabled again only
     * on failure.
     */
    @OnClick(R.id.accept_btn) public void onAcceptClicked(final Button button) {
        button.setEnabled(false);

        endorseController.acceptEndorsement(
            endorsable,
            ViewOrigin.PENDING_ENDORSEMENT_CELEBRATION,
            new EndorseInteractor.Listener<Endorsable>() {
                @Override public void onSuccess(final Endorsable endorsable) {
                    // The result is stored before the animation, so a close tap during the
                    // celebration still reports the accepted endorsable.
                    AcceptEndorsementDialogFragment.this.result = endorsable;

                    // The dialog is dismissed only when the replayed celebration started by
                    // animate() ends.
                    if (lottieAnimationView != null) {
                        lottieAnimationView.addAnimatorListener(
                            new AbstractAnimatorListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    dismissWithResult(endorsable);
                                }
                            }
                        );
                    }
                    AcceptEndorsementDialogFragment.this.animate();
                }

                @Override public void onFailed(Endorsable interest, Throwable throwable) {
                    ErrorHandler.handleError(throwable, true, true);

                    if (button != null) {
                        button.setEnabled(true);
                    }
                }
            }
        );
    }

    /**
     * Dismisses with whatever result is stored, null unless an accept has already succeeded, then
     * records the cancel.
     */
    @OnClick(R.id.close_btn) public void onCloseClicked() {
        dismiss();
        Tracker.INSTANCE.skillCelebrationCanceled();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog from getTheme().
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogThemeDarkFullscreen);
    }

    /**
     * DialogFragment calls this before onCreateView, so endorsable and source are set by the time
     * onViewCreated uses them.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        endorsable = (Endorsable) getArguments().getSerializable("ENDORSABLE");
        source = getArguments().getParcelable("source");

        final Dialog dialog = new Dialog(getActivity(), getTheme()) {
            // Back press is routed to this fragment's dismiss() rather than the default cancel, so
            // the controller is detached and the dismiss listener runs; it does nothing when the
            // fragment is not cancelable.
            @Override
            public void onBackPressed() {
                if (AcceptEndorsementDialogFragment.this.isCancelable()) {
                    AcceptEndorsementDialogFragment.this.dismiss();
                }
            }
        };
        dialog.setCancelable(true);
        // Recorded each time the dialog is built, including when the fragment is recreated.
        Tracker.INSTANCE.skillCelebrationShown("Pending endorsement", source);

        return dialog;
    }

    @Override public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        // The container is ignored: the layout is inflated with the activity's inflater and no
        // parent, then the ButterKnife fields and click handlers are bound to it.
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        final View layoutView = layoutInflater.inflate(R.layout.dialog_accept_endorsement, null);
        ButterKnife.bind(this, layoutView);
        return layoutView;
    }

    /**
     * Decline disables its button during the request; on success the shield fades out over 1000 ms
     * and the dialog is dismissed with the controller's result once the fade ends.
     */
    @OnClick(R.id.decline_btn) public void onDeclineClicked(final Button button) {
        Tracker.INSTANCE.pendingEndorsementCelebrationCancelled();

        declineBtn.setEnabled(false);
        endorseController.rejectEndorsement(
            ViewOrigin.PENDING_ENDORSEMENT_CELEBRATION,
            endorsable,
            new EndorseInteractor.Listener<Endorsable>() {
                @Override public void onSuccess(final Endorsable endorsable) {
                    ObjectAnimator scaleBackAnimatorX = ObjectAnimator.ofFloat(shieldSkillView, View.SCALE_X, 1.0f, 0.7f);
                    ObjectAnimator scaleBackAnimatorY = ObjectAnimator.ofFloat(shieldSkillView, View.SCALE_Y, 1.0f, 0.7f);
                    ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(shieldSkillView, View.ALPHA, 1.0f, 0.0f).setDuration(1000);
                    fadeOutAnimator.addListener(
                        new AbstractAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                dismissWithResult(endorsable);
                            }
                        }
                    );
                    fadeOutAnimator.start();
                }

                @Override public void onFailed(Endorsable interest, Throwable throwable) {
                    ErrorHandler.handleError(throwable, true, true);

                    if (button != null) {
                        declineBtn.setEnabled(true);
                    }
                }
            }
        );
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Filling the views is wrapped so a missing skill or view only logs a stack trace, and the
        // animation setup below still runs.
        try {
            shieldSkillView.set(
                endorsable.getSkill().getUserSlug(),
                endorsable.getSkill(),
                UnknownOrigin.INSTANCE
            );
            shieldSkillView.setClickable(false);

            skillNameTv.setText(endorsable.getSkill().getName());
            levelNameTv.setText(SkillsHelper.getLevelName(endorsable.getSkill()));
            endorsersView.setUsers(endorsable.getSkill().getEndorsers());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Falls back to UNKNOWN when the skill or its category is null, so an animation file is
        // always chosen.
        SkillsHelper.SkillType skillType = SkillsHelper.SkillType.UNKNOWN;

        if (endorsable.getSkill() != null && endorsable.getSkill().getCategory() != null) {
            skillType = SkillCategoryKt.getType(endorsable.getSkill().getCategory());
        }
        String animation = skillType.getAnimationFile();

        // Fades both buttons in over 800 ms after the first celebration ends, then removes itself
        // so the replay on accept does not fade them again.
        lottieAnimationView.addAnimatorListener(
            new AbstractAnimatorListener() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ObjectAnimator acceptAnimator = ObjectAnimator.ofFloat(
                        acceptBtn,
                        View.ALPHA,
                        0.0f,
                        1.0f
                    ).setDuration(800);
                    ObjectAnimator declineAnimator = ObjectAnimator.ofFloat(
                        declineBtn,
                        View.ALPHA,
                        0.0f,
                        1.0f
                    ).setDuration(800);
                    acceptAnimator.start();
                    declineAnimator.start();
                    lottieAnimationView.removeAnimatorListener(this);
                }
            }
        );
        // The animation must be loaded before animateSkillShieldIn calls playAnimation.
        lottieAnimationView.setAnimation(animation);
        animateSkillShieldIn();
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
    }

    public void setOnDismissListener(OnDismissListener<Endorsable> onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
