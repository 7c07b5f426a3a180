/*
 * Builds a lineup card from two child views created in code: a full-width LineupView and a bold,
 * all-caps edit label pinned to the top end corner over it, on a black bottom gradient.
 * onSetElement passes the element's lineup and source to the LineupView. setAction puts the same
 * deeplink on both the card and the LineupView and reveals the label. Elements without an action
 * therefore never show the edit label.
 */
package com.beltetia.beltetia.views.card.elementviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;

import com.beltetia.controllers.ScreenParameters;
import com.beltetia.domain.models.card.Action;
import com.beltetia.domain.models.card.elements.LineupElement;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.beltetia.App;
import com.beltetia.beltetia.R;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.ui.view.element.viewgroups.ElementFrameLayout;
import com.beltetia.ui.view.lineup.LineupView;

public class LineupElementView extends ElementFrameLayout<LineupElement> {

    /**
     * Created in init and used without null checks by onSetElement and setAction, so init must run
     * before either of them.
     */
    private LineupView lineupView;
    private AppCompatTextView editMatchView;

    public LineupElementView(Context context) {
        super(context, null, 0);
    }

    public LineupElementView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public LineupElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();

        lineupView = new LineupView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        addView(lineupView, layoutParams);

        editMatchView = new AppCompatTextView(getContext());
        editMatchView.setText(App.Companion.getLocalizedString(R.string.utility_edit));
        editMatchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editMatchView.setAllCaps(true);
        editMatchView.setTypeface(editMatchView.getTypeface(), Typeface.BOLD);
        editMatchView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // The label starts GONE, so it takes no layout space until setAction makes it visible.
        editMatchView.setVisibility(GONE);
        // The listener runs for every touch event, so one tap (down then up) logs the tracking
        // call more than once. Returning false leaves the event to the view's normal touch
        // handling.
        editMatchView.setOnTouchListener((v, event) -> {
            Tracker.INSTANCE.activityViewLineupEditButtonTapped();
            return false;
        });

        FrameLayout.LayoutParams editLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // TOP | END places the label in the top corner on the layout's end side, so it flips for
        // right-to-left layouts. The right margin below is fixed to the physical right.
        editLayoutParams.gravity = Gravity.TOP | Gravity.END;
        editLayoutParams.topMargin = ScreenParameters.toPx(16.0F);
        editLayoutParams.rightMargin = ScreenParameters.toPx(16.0F);
        addView(editMatchView, editLayoutParams);

        ButterKnife.bind(this);

        setBackgroundResource(R.drawable.gradient_bottom_black);
    }

    @Override
    public void onSetElement(LineupElement element) {
        // An application context, for example, makes this throw IllegalArgumentException before
        // the LineupView is touched. The check runs on every bind.
        if (!(getContext() instanceof LifecycleOwner)) {
            throw new IllegalArgumentException("Context was not a LifecycleOwner");
        }

        lineupView.set(element.getData().getLineup(), true, element.getSource());
    }

    @Override
    public void setAction(LineupElement element, @Nullable Action action) {
        if (action == null) return;

        Deeplink deeplink = action.getDeeplink(element.getSource());
        DeeplinkController.applyDeepLink(this, deeplink);
        // The deeplink is applied to the child LineupView as well as the card, so both views carry
        // the same destination.
        DeeplinkController.applyDeepLink(lineupView, deeplink);

        if (editMatchView != null) {
            editMatchView.setVisibility(VISIBLE);
        }
    }
}
