/*
 * Double-back-to-exit helper held as a lazily created singleton. When TUtils.isOutdated(2000,
 * lastClickedBackUnix) holds, a back press shows a short toast and records the time. Otherwise the
 * press publishes FinishAllActivitiesEvent.
 */
package com.beltetia.lib.util;

import android.content.Context;

import com.beltetia.lib.observable.FinishAllActivitiesEvent;
import com.beltetia.utils.TToast;
import com.beltetia.utils.TUtils;

public class TQuitToaster {

    private long lastClickedBackUnix;
    private String msg = "Press back again to exit";
    private static TQuitToaster instance;

    public static TQuitToaster getInstance() {
        if (instance == null) {
            instance = new TQuitToaster();
        }

        return instance;
    }

    public void onBackClicked(Context context) {
        if (TUtils.isOutdated(2000, lastClickedBackUnix)) {
            TToast.executeShort(context, msg);
            lastClickedBackUnix = System.currentTimeMillis();
        } else {
            FinishAllActivitiesEvent.Companion.publish();
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
