/*
 * A touch listener whose single target object is cast to a different type for each kind. The
 * target is then handed, with the view and the event, to that type's static handler.
 */
package com.beltetia.lib.extension.android;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.beltetia.beltetia.views.match.input.formation.MatchFormationActivity;
import com.beltetia.ui.view.capture.CaptureActivity;
import com.beltetia.ui.view.capture.captureviews.CameraXCaptureView;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;

import kotlin.jvm.functions.Function1;

// Routes touch events to the handler selected by kind.
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    /**
     * Kind 0 needs a Function1, 1 a MatchFormationActivity, 2 a CaptureActivity, 3 a
     * ScaleGestureDetector, and any other kind an EmptyRecyclerView.
     */
    public final Object target;

    public TouchDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The handler's boolean is returned as is. True tells Android the event was consumed, so
        // it is not passed on to further touch handling.
        switch (this.kind) {
            default: {
                return EmptyRecyclerView.dispatchTouchToChildViews((EmptyRecyclerView)this.target, view, motionEvent);
            }
            case 3: {
                return CameraXCaptureView.forwardTouchToDetector((ScaleGestureDetector)this.target, view, motionEvent);
            }
            case 2: {
                return CaptureActivity.onRecordTouch((CaptureActivity)this.target, view, motionEvent);
            }
            case 1: {
                return MatchFormationActivity.onLineupTouched((MatchFormationActivity)this.target, view, motionEvent);
            }
            case 0: {
                return EditTextsKt.onClickTouch((Function1)this.target, view, motionEvent);
            }
        }
    }
}
