// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the threads of a thread dump, one JSON object
// each.
package com.lanviza.network.json;

import java.util.ArrayList;

public class ThreadInfoList extends ArrayList<JsonMap> {
    public void put(JsonMap threadInfo) {
        add(threadInfo);
    }
}
