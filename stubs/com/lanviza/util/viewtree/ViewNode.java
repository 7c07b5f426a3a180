// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): one view of a captured view tree, with its
// children; its text form is its JSON.
package com.lanviza.util.viewtree;

import android.graphics.Rect;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ViewNode {
    private String className;
    private int id;
    private int x;
    private int y;
    private int width;
    private int height;
    private int visibility = View.VISIBLE;
    private float alpha = 1f;
    private boolean focusable;
    private boolean enabled = true;
    private String contentDescription;
    private String text;
    private final List<ViewNode> children = new ArrayList<>();

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void addChild(ViewNode child) {
        children.add(child);
    }

    public boolean isVisible() {
        return visibility == View.VISIBLE && alpha > 0f;
    }

    public boolean intersects(Rect rect) {
        return Rect.intersects(rect, new Rect(x, y, x + width, y + height));
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("class", className).put("id", id).put("x", x).put("y", y)
                    .put("width", width).put("height", height).put("visibility", visibility)
                    .put("alpha", alpha).put("focusable", focusable).put("enabled", enabled)
                    .putOpt("contentDescription", contentDescription).putOpt("text", text);
            JSONArray childArray = new JSONArray();
            for (ViewNode child : children) {
                childArray.put(child.toJSONObject());
            }
            json.put("children", childArray);
        } catch (JSONException ignored) {
            // Only a non-finite alpha is refused; it is left out.
        }
        return json;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
