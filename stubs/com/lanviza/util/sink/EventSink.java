// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): where recorded events go.
package com.lanviza.util.sink;

import com.lanviza.events.Event;

public interface EventSink {
    void add(Event event);

    void flush();

    void quit();
}
