/*
 * Shows a full-screen, title-less celebration for one Endorsable whose skill reached a new level.
 * newInstance packs the endorsable and origin into arguments. onCreateDialog unpacks them and
 * reports the showing to Tracker. onViewCreated then fills the views from the skill, picks a
 * Lottie file by skill category, and starts the shield fade together with the rebound and Lottie
 * animations. The accept button's alpha is animated in after the first Lottie run ends; tapping it
 * replays the animations and dismisses when they end.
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
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.domain.models.Origin;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.models.interfaces.Endorsable;
import com.beltetia.lib.util.AbstractAnimatorListener;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.animation.ReboundAnimation;
import com.beltetia.ui.extension.SkillCategoryKt;
import com.beltetia.ui.util.helpers.SkillsHelper;
import com.beltetia.ui.view.skills.SkillShieldView;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public class NewSkillLevelDialogFragment extends DialogFragment {

    @BindView(R.id.decline_btn)
    public Button declineBtn;
    @BindView(R.id.lottie_animation_view)
    public LottieAnimationView lottieAnimationView;
    @BindView(R.id.shield_skill_view)
    public SkillShieldView shieldSkillView;
    @BindView(R.id.skill_name_tv)
    public TextView skillNameTv;
    @BindView(R.id.level_name_tv)
    public TextView levelNameTv;
    @BindView(R.id.endorsers_suiv)
    public StackedUsersIndicatorView endorsersView;
    @BindView(R.id.accept_btn)
    public Button acceptBtn;

    /**
     * Read from the source argument in onCreateDialog and passed to Tracker there.
     */
    private Origin source;
    private Endorsable endorsable;
    /**
     * Holds the value last passed to dismissWithResult.
     */
    private Endorsable result;

    /**
     * Used only by cancel(), after its dismiss attempt; when null, cancel just dismisses.
     */
    private DialogInterface.OnCancelListener mOnCancelListener;

    /**
     * Called both from the opening sequence and on accept, so each call replays the rebound (given
     * 1.15f) and the Lottie animation; the null check skips Lottie once the binding has been
     * cleared.
     */
    private void animate() {
        ReboundAnimation.run(shieldSkillView, 1.15f);
        if(lottieAnimationView != null){
            lottieAnimationView.playAnimation();
        }
    }

    /**
     * Runs the alpha change from 0 to 1 and the TRANSLATION_Y change from 0 to 1 together over
     * 1200 ms, then calls animate so the rebound and Lottie start at the same moment as the fade,
     * not after it.
     */
    private void animateSkillShieldIn() {
        float alphaValuesFrom = 0, alphaValuesTo = 1f;
        float translateValuesFrom = 0, translateValuesTo = 1f;

        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(shieldSkillView, View.ALPHA, alphaValuesFrom, alphaValuesTo).setDuration(1200);
        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(shieldSkillView, View.TRANSLATION_Y, translateValuesFrom, translateValuesTo).setDuration(1200);

        AlphaAnimation anim = new AlphaAnimation(0, 1);
        anim.setDuration(1500);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.play(alphaAnimation).with(translateAnimation);

        animationSet.start();

        animate();
    }

    /**
     * Stores the endorsable as Serializable under ENDORSABLE and the origin as Parcelable under
     * source; onCreateDialog reads these exact keys, so renaming one here breaks the other.
     */
    public static NewSkillLevelDialogFragment newInstance(Origin source, Endorsable endorsable) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENDORSABLE", endorsable);
        bundle.putParcelable("source", source);
        NewSkillLevelDialogFragment fragment = new NewSkillLevelDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must be set in onCreate, because onCreateDialog builds the Dialog from getTheme, which
        // returns this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogThemeDarkFullscreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read here, and DialogFragment creates the dialog before onCreateView, so
        // endorsable and source are set by the time onViewCreated uses them.
        endorsable = (Endorsable) getArguments().getSerializable("ENDORSABLE");
        source = getArguments().getParcelable("source");
        // The unqualified dismiss resolves to the Dialog's own method, so back closes the window
        // directly, and only while the fragment is cancelable; no cancel event is raised and the
        // fragment's dismiss guard is not used.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (NewSkillLevelDialogFragment.this.isCancelable()) {
                    dismiss();
                }
            }
        };
        dialog.setCancelable(true);

        // Reported once per dialog creation, labelled New level, with the origin read above.
        Tracker.INSTANCE.skillCelebrationShown("New level", source);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, then bound; binding throws if any required id is absent
        // from this layout.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_accept_endorsement, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An exception while filling the views, for example from a null skill, is printed and the
        // rest of the setup still runs.
        try {
            declineBtn.setVisibility(View.GONE);
            acceptBtn.setText(App.Companion.getLocalizedString(R.string.skill_new_level_celebration_awesome));
            shieldSkillView.set(
                    endorsable.getSkill().getUserSlug(),
                    endorsable.getSkill(),
                    ViewOrigin.NEW_SKILL_LEVEL_CELEBRATION
            );
            shieldSkillView.setClickable(false);
            skillNameTv.setText(endorsable.getSkill().getName());
            levelNameTv.setText(SkillsHelper.getLevelName(endorsable.getSkill()));
            endorsersView.setUsers(endorsable.getSkill().getEndorsers());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // UNKNOWN is kept when the skill or its category is null, so getAnimationFile always has a
        // type to read.
        SkillsHelper.SkillType skillType = SkillsHelper.SkillType.UNKNOWN;

        if (endorsable.getSkill() != null && endorsable.getSkill().getCategory() != null) {
            skillType = SkillCategoryKt.getType(endorsable.getSkill().getCategory());
        }
        String animationFile = skillType.getAnimationFile();

        // The listener removes itself after its first end, so the accept button fades in only
        // after the opening run and not after the replay an accept tap starts.
        lottieAnimationView.addAnimatorListener(new AbstractAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                float alphaValuesFrom = 0, alphaValuesTo = 1f;
                ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(acceptBtn, View.ALPHA, alphaValuesFrom, alphaValuesTo).setDuration(800);
                alphaAnimation.start();

                lottieAnimationView.removeAnimatorListener(this);
            }
        });
        // Set after the listener is attached; playback starts later through animateSkillShieldIn
        // and animate.
        lottieAnimationView.setAnimation(animationFile);

        animateSkillShieldIn();
    }

    /**
     * The button is disabled first so repeated taps cannot add more end listeners. The listener
     * added here stays attached and calls dismissWithResult when the replayed Lottie run ends.
     */
    @OnClick(R.id.accept_btn)
    public void onAcceptClicked(final Button button) {
        button.setEnabled(false);

        if(lottieAnimationView != null){
            lottieAnimationView.addAnimatorListener(new AbstractAnimatorListener(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dismissWithResult(result);
                }
            });
        }
        animate();
    }

    /**
     * Dismisses, then reports the cancellation to Tracker; mOnCancelListener is not called on this
     * path.
     */
    @OnClick(R.id.close_iv)
    public void onCloseClicked() {
        dismiss();
        Tracker.INSTANCE.skillCelebrationCanceled();
    }

    /**
     * Uses the same guard as dismiss, then notifies mOnCancelListener with getDialog whether or
     * not the guard allowed the dismiss.
     */
    public void cancel() {
        if (getFragmentManager() != null && !getActivity().isFinishing()) super.dismissAllowingStateLoss();

        if (mOnCancelListener != null)
            mOnCancelListener.onCancel(getDialog());
    }

    /**
     * Allowing state loss keeps a dismiss after onSaveInstanceState from throwing; nothing happens
     * when there is no fragment manager or the activity is finishing.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && !getActivity().isFinishing()) super.dismissAllowingStateLoss();
    }

    /**
     * The result is stored before the dismiss so it is already set when the dialog closes.
     */
    public void dismissWithResult(Endorsable result) {
        this.result = result;
        dismiss();
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

}
