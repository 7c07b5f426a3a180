// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): measures view hierarchies and captures them as
// ViewNode trees.
package com.lanviza.util.viewtree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviza.capture.filter.ViewFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ViewTreeBuilder {
    private ViewTreeBuilder() {
    }

    public static List<View> toViewList(View[] views) {
        List<View> list = new ArrayList<>();
        if (views != null) Collections.addAll(list, views);
        return list;
    }

    public static int getMaxDepth(List<View> roots) {
        int max = 0;
        for (View root : roots) {
            max = Math.max(max, depth(root));
        }
        return max;
    }

    public static int countViews(List<View> roots) {
        int count = 0;
        for (View root : roots) {
            count += count(root);
        }
        return count;
    }

    /**
     * One node for the app holding a node for each root; views the filter hides are left out,
     * and every captured view is added to watchSet.
     */
    public static ViewNode buildTree(List<View> roots, ViewFilter filter, int numViews, int maxDepth, Set<View> watchSet) {
        ViewNode app = new ViewNode();
        app.setClassName("app");
        for (View root : roots) {
            if (!filter.isHidden(root)) app.addChild(build(root, filter, watchSet));
        }
        return app;
    }

    private static ViewNode build(View view, ViewFilter filter, Set<View> watchSet) {
        watchSet.add(view);
        ViewNode node = new ViewNode();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        node.setClassName(view.getClass().getName());
        node.setId(view.getId());
        node.setX(location[0]);
        node.setY(location[1]);
        node.setWidth(view.getWidth());
        node.setHeight(view.getHeight());
        node.setVisibility(view.getVisibility());
        node.setAlpha(view.getAlpha());
        node.setFocusable(view.isFocusable());
        node.setEnabled(view.isEnabled());
        if (view.getContentDescription() != null) node.setContentDescription(view.getContentDescription().toString());
        if (view instanceof TextView) node.setText(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!filter.isHidden(child)) node.addChild(build(child, filter, watchSet));
            }
        }
        return node;
    }

    private static int depth(View view) {
        int max = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                max = Math.max(max, depth(group.getChildAt(i)));
            }
        }
        return max + 1;
    }

    private static int count(View view) {
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += count(group.getChildAt(i));
            }
        }
        return count;
    }
}
