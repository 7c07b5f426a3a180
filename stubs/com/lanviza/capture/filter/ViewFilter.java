// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): decides which views are left out of a capture.
package com.lanviza.capture.filter;

import android.view.View;

public interface ViewFilter {
    boolean isHidden(View view);
}
