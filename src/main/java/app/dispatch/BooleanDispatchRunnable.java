/*
 * Packs a target object, a boolean and an integer kind into a Runnable, so that a later run()
 * passes the boolean to one static method picked by kind and casts the target to the type that
 * method expects. The fields are set once by either constructor and only read in run(), so one
 * instance can be posted and run repeatedly with the same effect.
 */
package app.dispatch;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.beltetia.beltetia.views.base.basecollapsibleheaderactivity.BaseCollapsibleHeaderActivity;
import com.beltetia.beltetia.views.base.basesimplelistactivity.BaseSimpleListActivity;
import com.beltetia.beltetia.views.onboarding.teamjoinflow.SearchClubTeamFragment;
import com.beltetia.beltetia.views.profile.compare.PlayerCompareActivity;
import com.beltetia.ui.view.base.basesimplelistfragment.BaseSimpleListFragment;
import com.beltetia.ui.view.events.EventDetailsFragment;

// Passes a boolean flag to one of several targets, chosen by kind.
public final class BooleanDispatchRunnable implements Runnable {
    /**
     * Picks the branch in run(): values 0 through 7 each select one method, and every other value,
     * negatives included, falls to the last branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so callers
     * can pass the flag before or after the target.
     */
    public BooleanDispatchRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public BooleanDispatchRunnable(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its method's parameter type, so a kind that does not match the
        // stored object throws ClassCastException only when run() executes, not at construction.
        // For kind 1 the target is a MediaCodec and the flag is passed first.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) this.target, this.flag);
                return;
            case 1:
                VideoCapture.q(this.flag, (MediaCodec) this.target);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 3:
                BaseCollapsibleHeaderActivity.setRefreshingState((BaseCollapsibleHeaderActivity) this.target, this.flag);
                return;
            case 4:
                BaseSimpleListActivity.dispatchLoading((BaseSimpleListActivity) this.target, this.flag);
                return;
            case 5:
                SearchClubTeamFragment.applyLoadingState((SearchClubTeamFragment) this.target, this.flag);
                return;
            case 6:
                PlayerCompareActivity.showCtaButtonFor(this.flag, (PlayerCompareActivity) this.target);
                return;
            case 7:
                BaseSimpleListFragment.dispatchLoadingState((BaseSimpleListFragment) this.target, this.flag);
                return;
            default:
                EventDetailsFragment.applyBottomPadding((EventDetailsFragment) this.target, this.flag);
                return;
        }
    }
}
