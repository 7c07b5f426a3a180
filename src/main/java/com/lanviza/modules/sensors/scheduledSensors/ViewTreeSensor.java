/*
 * Takes a snapshot of the view hierarchy of all app windows on each collect and queues an event
 * only when the snapshot differs from the last one queued. collect builds a flat list of root
 * views, measures their depth and count, builds a ViewNode tree with a fresh capture filter, and
 * compares it with lastTree by string form. Emitted events carry a sequence number, so gaps never
 * appear between queued snapshots.
 */
package com.lanviza.modules.sensors.scheduledSensors;

import android.view.View;

import com.lanviza.events.Event;
import com.lanviza.modules.capture.CaptureFilter;
import com.lanviza.queue.EventQueue;
import com.lanviza.util.viewtree.ViewNode;
import com.lanviza.util.viewtree.ViewTreeBuilder;
import com.lanviza.util.window.WindowViews;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ViewTreeSensor periodically collects a view tree of the app's windows, and emits
 * an event with the view tree if it has changed since last collection.
 *
 */
public class ViewTreeSensor extends ScheduledSensor {
    /**
     * Incremented only when an event is queued, so emitted snapshots are numbered 0, 1, 2 and so
     * on without gaps.
     */
    private int sequence = 0;
    /**
     * The last tree that was queued; a tree that is null or unchanged never replaces it.
     */
    private ViewNode lastTree = null;

    public ViewTreeSensor(EventQueue eventQueue) {
        super(eventQueue);
    }

    /**
     * A null new tree never counts as a change; otherwise any first tree counts, and after that
     * two trees differ exactly when their toString forms differ.
     */
    private boolean treeChanged(ViewNode newTree, ViewNode previousTree) {
        if ((newTree == null) && (previousTree == null)) {
            return false;
        }

        if (newTree == null) {
            return false;
        }

        if (previousTree == null) {
            return true;
        }

        String newTreeString = newTree.toString();
        String previousTreeString = previousTree.toString();

        return !previousTreeString.equals(newTreeString);
    }

    @Override
    public void collect() {
        // Nothing to collect when there are no window views.
        View[] windowViews = WindowViews.getWindowViews();
        if ((windowViews == null) || (windowViews.length == 0)) {
            return;
        }

        // In order to collect a view tree, we need a list of views, some
        // statistics on the views, and a filter. Also a set of watched views.
        final List<View> viewRoots = ViewTreeBuilder.toViewList(windowViews);
        final int maxDepth = ViewTreeBuilder.getMaxDepth(viewRoots);
        final int numViews = ViewTreeBuilder.countViews(viewRoots);
        // A hierarchy with no countable views or no depth yields no snapshot.
        if ((numViews <= 0) || (maxDepth <= 0)) {
            return;
        }
        final CaptureFilter captureFilter = new CaptureFilter();
        // The watch set is filled by buildTree and then discarded; nothing here reads it
        // afterwards.
        final Set<View> watchSet = new HashSet<>();

        ViewNode rootNode = ViewTreeBuilder.buildTree(viewRoots, captureFilter, numViews, maxDepth, watchSet);

        // Only emit when the tree differs from the last one sent.
        if (treeChanged(rootNode, lastTree)) {
            lastTree = rootNode;
            Map<String, Object> dataPayload = new HashMap<>(2);
            // The post-increment sends the current number and then advances it.
            dataPayload.put("seq", sequence++);
            dataPayload.put("viewNode", rootNode);
            Event scheduledViewTreeEvent = new Event(23, dataPayload);
            getEventQueue().add(scheduledViewTreeEvent);
        }
    }
}
