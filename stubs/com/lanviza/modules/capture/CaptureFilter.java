// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): leaves views that are not visible out of a
// capture.
package com.lanviza.modules.capture;

import android.view.View;

import com.lanviza.capture.filter.ViewFilter;

public class CaptureFilter implements ViewFilter {
    @Override
    public boolean isHidden(View view) {
        return view.getVisibility() != View.VISIBLE;
    }
}
