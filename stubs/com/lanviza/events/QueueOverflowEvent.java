// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a meta event telling that events were
// dropped because the queue was full.
package com.lanviza.events;

import java.util.Collections;
import java.util.HashMap;

public class QueueOverflowEvent extends Event {
    private static final int META_EVENT = 16;

    public QueueOverflowEvent(float eventTime) {
        super(META_EVENT, new HashMap<>(Collections.singletonMap("type", "queue_overflow")));
        setEventTime(eventTime);
    }
}
