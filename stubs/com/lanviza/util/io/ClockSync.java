// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): turns wall-clock times into seconds from the
// session start; there is no server clock to correct against.
package com.lanviza.util.io;

public class ClockSync {
    public float toSessionTime(long timeMillis, long sessionStartMillis) {
        return (timeMillis - sessionStartMillis) / 1000f;
    }

    /** Nothing is learnt from a server, so there is nothing to forget. */
    public void reset() {
    }
}
