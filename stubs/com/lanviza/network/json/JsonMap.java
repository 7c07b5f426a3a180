// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a JSON object under construction.
package com.lanviza.network.json;

import java.util.HashMap;

public class JsonMap extends HashMap<String, Object> {
}
