// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a sensor whose collect() is called on a
// schedule and puts what it finds into its event sink; the stand-in SDK starts no schedule.
package com.lanviza.modules.sensors.scheduledSensors;

import com.lanviza.util.sink.EventSink;

public abstract class ScheduledSensor {
    private final EventSink eventQueue;

    protected ScheduledSensor(EventSink eventQueue) {
        this.eventQueue = eventQueue;
    }

    public abstract void collect();

    protected EventSink getEventQueue() {
        return eventQueue;
    }
}
