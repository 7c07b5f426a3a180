// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a recorded event: its type, its data and its
// time in seconds from the session start (-1 until set), written out as JSON.
package com.lanviza.events;

import com.lanviza.util.viewtree.ViewNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public class Event {
    private final int type;
    private final Map<String, Object> data;
    private float eventTime = -1f;

    public Event(int type, Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    public float getEventTime() {
        return eventTime;
    }

    public void setEventTime(float eventTime) {
        this.eventTime = eventTime;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("time", eventTime);
            json.put("data", toJson(data));
        } catch (JSONException ignored) {
            // Only non-finite numbers are refused; such a value is left out.
        }
        return json;
    }

    private static Object toJson(Object value) throws JSONException {
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        if (value instanceof ViewNode) return ((ViewNode) value).toJSONObject();
        return value == null ? JSONObject.NULL : JSONObject.wrap(value);
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
