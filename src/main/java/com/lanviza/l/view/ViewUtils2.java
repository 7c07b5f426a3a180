/*
 * Static helpers that inspect a live Android view hierarchy: recursive walks collect views by
 * class, by class-name prefix or by id, render a tree as indented text, hit-test a screen point,
 * and compute screen, window and visible rectangles. The capture path starts at buildViewTree. It
 * calls buildNode on each root to mirror it as a ViewNode tree, masks password and filter-hidden
 * text, and drops nodes outside the window. Along the way it adds displayed texts to the caller's
 * set. Sizes come from measured dimensions, so views must have been measured for non-zero
 * rectangles.
 */
package com.lanviza.l.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanviza.capture.filter.ViewFilter;
import com.lanviza.util.app.AppIdentifier;
import com.lanviza.util.CollectionUtils;
import com.lanviza.util.ViewPredicate;
import com.lanviza.util.marker.ViewMarkers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtils2 {

	private static final AtomicInteger idCounter = new AtomicInteger(1);


	/**
	 * Builds one line per view, indented by level spaces, then recurses into children with level +
	 * 4, so a grandchild of the root is indented 8 spaces. Type tags such as SurfaceView are
	 * appended before the position and size, while the flags gathered in extra follow them. A
	 * SurfaceView whose class name starts with "maps." also gets a GoogleMaps tag.
	 */
	private static String describeTree(View v, int level) {

		StringBuilder sb = new StringBuilder(32);

		while (sb.length() < level)
			sb.append(' ');


		sb.append(v.getClass().toString());
		sb.append(" #");
		sb.append(v.getId());
        sb.append(" ");

        String extra = "";
		int[] xy = {0,0};
		v.getLocationOnScreen(xy);


		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			extra += " TextView.text='" + tv.getText() + "'";
		}


		if (v.willNotCacheDrawing()) {
			extra += " willNotCacheDrawing";
		}

		if (v.willNotDraw()) {
			extra += " willNotDraw";
		}

		if (v.getVisibility() != View.VISIBLE) {
			extra += " visibility=" + v.getVisibility();
		}


		if (!v.isShown()) {
			extra += " !isShown";
		}

		if (v instanceof GLSurfaceView) {
			sb.append(" GLSurfaceView");
		}

		if (v instanceof SurfaceView) {
			sb.append(" SurfaceView");

			if (v.getClass().getName().startsWith("maps.")) {
				sb.append(" GoogleMaps");
			}
		}

		if (v instanceof TextureView) {
			sb.append( " TextureView");
		}


		sb.append(" (" + xy[0] + "," + xy[1] + " " + v.getMeasuredWidth() + "x" + v.getMeasuredHeight() + ")" + extra);

		if (v instanceof WebView) {
			WebView webView = (WebView)v;

			sb.append(" url: ");
			sb.append(webView.getUrl());
		}

		sb.append("\n");


		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View vChild = vg.getChildAt(i);
				sb.append(describeTree(vChild, level + 4));
			}
		}

		return sb.toString();

	}

	/**
	 * Scans the parent's children by reference identity. It returns 0 when the view is not found,
	 * which is the same value as for the first child. It casts getParent() to ViewGroup, so the
	 * view must be attached under a ViewGroup.
	 */
	public static int indexInParent(View v) {
		int result = 0;
		ViewGroup parent = (ViewGroup) v.getParent();

		int childCount = parent.getChildCount();

		for (int i = 0; i < childCount; i++) {
			if (parent.getChildAt(i) == v) {
				return i;
			}
		}

		return result;
	}

	public static final int PASSWORD_INPUT_TYPE = (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

	public static String accessibilityClassName(View v) {
		String acc = v.getAccessibilityClassName().toString();
		// Normalizes an empty accessibility class name to "" so callers always get a plain String.
		return TextUtils.isEmpty(acc) ? "" : acc;
	}

	public static String contentDescription(View v) {
		return v.getContentDescription() != null ? v.getContentDescription().toString() : "";
	}

	/**
	 * Gets the visible part of this view in global (screen) coordinates.
	 *
	 * @return The visible rectangle of this view.
	 */
	public static Rect globalVisibleRect(final View view) {
		Rect r = new Rect();
		view.getGlobalVisibleRect(r);
		return r;
	}

	/**
	 * Get the rectangle of this view globally on the entire display, regardless
	 * of whether part of it is on or off screen.
	 *
	 * @param v the view to compute rectangle for
	 * @return The rectangle of this view globally on the display.
	 */
	public static Rect screenRect(View v) {
		int width = v.getMeasuredWidth();
		int height = v.getMeasuredHeight();

		int[] xy = {0,0};
		v.getLocationOnScreen(xy);

		return new Rect(xy[0], xy[1], xy[0] + width, xy[1] + height);
	}

	/**
	 * Follows getRootView() until a view is its own root or no root is returned, and gives back
	 * the topmost view reached.
	 */
	public static View rootView(View view) {
		View curr = view;
		while (curr.getRootView() != null && curr != curr.getRootView()) {
			curr = curr.getRootView();
		}

		return curr;
	}


	public static String tagString(View v) {
		// Only String tags are returned; any other tag type yields "".
		return v.getTag() != null && v.getTag() instanceof String ? v.getTag().toString() : "";
	}

	/**
	 * Uses a fallback chain: non-empty TextView text first, then non-empty content description,
	 * then the resource name. It returns null only for a null view.
	 */
	public static String displayText(View v) {
		if (v == null) {
			return null;
		}

		CharSequence text = null;

		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			if (!TextUtils.isEmpty(tv.getText())) {
				text = tv.getText();
			}
		}


		if (text == null && !TextUtils.isEmpty(v.getContentDescription())) {
			text = v.getContentDescription();
		}

		if (text == null) {
			text = resourceName(v);
		}

		return text != null ? text.toString() : "";
	}


	/**
	 * Unlike displayText, this has no fallback, so any view that is not a TextView, or has empty
	 * text, yields "".
	 */
	public static String textOf(View v) {
		if (v == null) {
			return null;
		}

		CharSequence text = null;

		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			if (!TextUtils.isEmpty(tv.getText())) {
				text = tv.getText();
			}
		}

		return text != null ? text.toString() : "";
	}



	/**
	 * Resolves the view id to its full resource name. It returns "" when there is no context or
	 * the id is NO_ID or 0. If lookup throws, the package name prefix is kept and the hex id is
	 * appended, so an id of 0x7F0A0012 gives "<package>:id/0x7F0A0012".
	 */
	public static String resourceName(View v) {

		Context context = v.getContext();

		int id = v.getId();

		String path = "";

		if (context != null && id != View.NO_ID && id != 0) {

			try {
				String packageName = AppIdentifier.packageName(context);

				path = packageName;

				String viewId = context.getResources().getResourceName(id);
				path = viewId.replace(":id\\/", ":id/");

				if (TextUtils.isEmpty(viewId)) {
					path = null;
				}

			} catch (Throwable ignored) {
			  path += ":id/0x" + Integer.toHexString(id).toUpperCase();
			}
		}

		return path;
	}


	/**
	 * Gets the rectangle of this view within the window, even if part of or all
	 * of the view is off screen.
	 *
	 * @return The rectangle of this view within the window.
	 */
	public static Rect windowRect(View view) {
		int[] xy = {0, 0};
		view.getLocationInWindow(xy);

		int x = xy[0];
		int y = xy[1];

		int w = view.getMeasuredWidth();
		int h = view.getMeasuredHeight();

		return new Rect(x, y, x + w, y + h);
	}

	/**
	 * Checks the visible rectangle against the system display bounds.
	 */
	public static boolean isOnScreen(View view) {
		if (view == null) {
			return false;
		}

		// only consider views which are actually shown
		if (!view.isShown()) {
			return false;
		}

		Rect intersection = globalVisibleRect(view);

		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		int w = displayMetrics.widthPixels;
		int h = displayMetrics.heightPixels;

		Rect screen = new Rect(0, 0, w, h);

		// Rect.intersect returns true only when the rectangles overlap, and it narrows
		// intersection in place; that narrowed value is not used.
		return intersection.intersect(screen);
	}

	/**
	 * Returns an empty list for a hidden view. Otherwise it returns the view's class name followed
	 * by one nested list for a ViewGroup. In that list, shown leaf children appear as class names
	 * and shown child ViewGroups appear as the full text from describe, not as further nested
	 * lists.
	 */
	public static List classNameTree(View v) {
		List result = new ArrayList();

		if (!v.isShown()) {
			return result;
		}

		result.add(v.getClass().getName());

		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;

			List l = new ArrayList();

			for (int i = 0; i < vg.getChildCount(); i++) {
				View tmp = vg.getChildAt(i);
				if (tmp.isShown()) {
					if (tmp instanceof ViewGroup) {
						l.add(describe(tmp));
					} else {
						l.add(tmp.getClass().getName());
					}
				}
			}

			result.add(l);

		}

		return result;
	}

	public static String describe(View v) {
		return describeTree(v, 0);
	}

	public static <T> List<T> findByClass(View root, Class<T> clazz) {
		// Uses a raw list, so the result is typed as T only through the unchecked call; every
		// element passed clazz.isInstance.
		return ViewUtils2.collectByClass(root, clazz, new ArrayList());
	}

	/**
	 * Walks depth-first in pre-order, so a parent is added before its descendants and siblings
	 * keep child-index order.
	 */
	private static List collectByClass(View root, Class clazz, List result) {
		if (clazz.isInstance(root)) {
			result.add(root);
		}

		if (root instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) root;

			int childCount = vg.getChildCount();

			for (int i = 0; i < childCount; i++) {
				View child = vg.getChildAt(i);
				collectByClass(child, clazz, result);
			}
		}

		return result;
	}

	/**
	 * Sums the separate matches under each root, so a view reachable from two given roots is
	 * counted twice.
	 */
	public static <T> int countByClass(List<View> roots, Class<T> clazz) {
		int result = 0;
		for (View root : roots) {
			result += findByClass(root, clazz).size();
		}

		return result;
	}

	public static <T> List<T> findByClassName(View root, String className) {
		return ViewUtils2.collectByClassName(root, className, new ArrayList());
	}

	private static List collectByClassName(View root, String className, List result) {
		// Matches by class-name prefix, so "com.a.Foo" also matches "com.a.FooBar" and any class
		// in a package starting with that string.
		if (root.getClass().getName().startsWith(className)) {
			result.add(root);
		}

		if (root instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) root;

			int childCount = vg.getChildCount();

			for (int i = 0; i < childCount; i++) {
				View child = vg.getChildAt(i);
				collectByClassName(child, className, result);
			}
		}

		return result;
	}

	public static boolean containsView(View root, View view) {

		if (root == view) {
			return true;
		}

		if (root instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) root;

			int childCount = vg.getChildCount();

			for (int i = 0; i < childCount; i++) {
				View child = vg.getChildAt(i);
				if (containsView(child,view)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Collects every view with the id, since ids need not be unique in a hierarchy.
	 */
	public static List<View> findById(View root, int id) {
		return collectById(root, id, new ArrayList<>());
	}

	private static List<View> collectById(View root, int id, List<View> result) {
		if (root.getId() == id) {
			result.add(root);
		}

		if (root instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) root;

			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				collectById(child, id, result);
			}
		}

		return result;
	}

	/**
	 * Creates a synthetic "app" node the size of the window and attaches each root's subtree when
	 * it passes nodeInRect. An exception while building one root silently drops only that root.
	 */
	public static ViewNode buildViewTree(List<View> roots, ViewFilter filter, int windowWidth, int windowHeight, Set<String> assignedViewIds) {

		Rect windowRect = new Rect(0,0,windowWidth,windowHeight);

		ViewNode root = new ViewNode();
		root.setClassName("app");
		root.setWidth(windowWidth);
		root.setHeight(windowHeight);

		for (View v : roots) {
			try {
				ViewNode tree = buildNode(v, filter, windowRect, assignedViewIds);

				if (nodeInRect(tree, windowRect)) {
					root.addChild(tree);
				}
			} catch (Exception ignored) {
			}
		}

		return root;
	}

	/**
	 * Copies geometry, flags and text for one view into a ViewNode, then recurses. Children hidden
	 * by the filter are skipped with their whole subtree, and children failing nodeInRect are
	 * built but not attached. A text is added to assignedViewIds even when an ancestor is later
	 * dropped.
	 */
	private static ViewNode buildNode(View root, ViewFilter filter, Rect windowRect, Set<String> assignedViewIds) {

		ViewNode result = new ViewNode();

		result.setClassName(root.getClass().toString());

		result.setVisibility(root.getVisibility());

		int[] xy = {0, 0};
		root.getLocationOnScreen(xy);
		result.setX(xy[0]);
		result.setY(xy[1]);

		result.setWidth(root.getMeasuredWidth());
		result.setHeight(root.getMeasuredHeight());

		result.setContentDescription(root.getContentDescription() == null ? "" : root.getContentDescription().toString());

		result.setId(root.getId());

		result.setAlpha(root.getAlpha());

		result.setFocusable(root.isFocusable());

		result.setEnabled(root.isEnabled());


		if (root instanceof TextView) {
			TextView tv = (TextView) root;

			// Masks when the filter hides the view or when the input type has both the text or
			// number class and matching password variation bits, so password text is never recorded.
			final int numberPassword = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
			if (filter.isHidden(root) || (tv.getInputType() & PASSWORD_INPUT_TYPE) == PASSWORD_INPUT_TYPE
					|| (tv.getInputType() & numberPassword) == numberPassword) {
				result.setText("*****");
			} else {
				result.setText(tv.getText() != null ? tv.getText().toString() : "");
				// Only unmasked text from nodes inside the window is recorded in the caller's set;
				// the masked placeholder is never added.
				if (tv.getText() != null && nodeInRect(result, windowRect)) {
					assignedViewIds.add(tv.getText().toString());
				}
			}
		}

		if (root instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) root;

			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);

				if (filter.isHidden(child)) {
					continue;
				}

				ViewNode childNode = buildNode(child, filter, windowRect, assignedViewIds);

				if (nodeInRect(childNode, windowRect)) {
					result.addChild(childNode);
				}
			}
		}

		return result;
	}

	/**
	 * Counts only matches that are shown and overlap the display; the instanceof check guards the
	 * unchecked element type.
	 */
	public static <T> int countVisibleByClass(List<View> roots, Class<T> clazz) {

		int result = 0;

		for (View root : roots) {
			List<T> views = findByClass(root, clazz);

			for (T t : views) {
				if (t instanceof View) {
					View view = (View)t;
					if (isOnScreen(view)) {
						result++;
					}
				}
			}
		}

		return result;
	}

	/**
	 * A node counts only when the node reports itself visible and its bounds meet the window
	 * rectangle.
	 */
	private static boolean nodeInRect(ViewNode node, Rect screenRect) {
		return node.isVisible() && node.intersects(screenRect);
	}

	/**
	 * Returns the deepest view containing the screen point by descending into the first child, in
	 * index order, whose bounds contain it. When children overlap, the lower-indexed child wins
	 * even if a later one is drawn on top. If no child matches, the group itself is returned.
	 */
	public static View hitTest(View v, int x, int y) {

		if (v == null) {
			return null;
		}

		if (!containsPoint(v, x, y)) {
			return null;
		}

		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			int childCount = vg.getChildCount();

			for (int i = 0; i < childCount; i++) {
				View child = vg.getChildAt(i);

				if (containsPoint(child, x, y)) {
					return hitTest(child, x, y);
				}
			}
		}

		return v;
	}

	/**
	 * Bounds are half-open: for a view at (10,20) sized 100x50, x=109 is inside but x=110 is not.
	 */
	private static boolean containsPoint(View v, int x, int y) {

		int[] xy = {0, 0};
		v.getLocationOnScreen(xy);

		if (x < xy[0] || y < xy[1]) {
			return false;
		}

		int w = v.getMeasuredWidth();
		int h = v.getMeasuredHeight();

		if (x >= xy[0] + w || y >= xy[1] + h) {
			return false;
		}

		return true;
	}

	/**
	 * Finds views whose class name starts with the marker prefix and pairs each one with its full
	 * screen rectangle, including any part that is off screen.
	 */
	public static List<TaggedView> findTaggedViews(View rootView) {
		List<TaggedView> result = new ArrayList<TaggedView>();

		List viewShowcases = ViewUtils2.findByClassName(rootView, ViewMarkers.CLASS_PREFIX);

		for (Object o : viewShowcases) {
			View v = (View) o;

			Rect rect = ViewUtils2.screenRect(v);

			TaggedView tagged = new TaggedView(ViewMarkers.CLASS_PREFIX, v, rect);

			result.add(tagged);
		}

		return result;
	}

	public static int generateId() {

		return View.generateViewId();
	}

	public static float dpToPx(Context context, float valueInDp) {
		Resources r = context.getResources();
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, r.getDisplayMetrics());
	}

	public static int maxWidth(List<View> views) {
		int result = 0;

		for (View v : views) {
			if (result < v.getWidth()) {
				result = v.getWidth();
			}
		}

		return result;
	}

	/**
	 * Divides the measured view area by the full system display area, so a 540x960 view on a
	 * 1080x1920 display gives 0.25. Parts of the view that are off screen still count toward the
	 * view area.
	 */
	public static float areaRatio(View view) {
		DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();

		float viewport = (float) screen.widthPixels * screen.heightPixels;

		float viewArea = 1.0f * view.getMeasuredWidth() * view.getMeasuredHeight();

		return viewArea / viewport;
	}

	public static int maxHeight(List<View> views) {
		int result = 0;

		for (View v : views) {
			if (result < v.getHeight()) {
				result = v.getHeight();
			}
		}

		return result;
	}

	/**
	 * Keeps only views that are shown and orders them by ascending getZ(), so the highest-Z view
	 * comes last. A null or empty array yields a new empty list.
	 */
	public static List<View> visibleSorted(View[] src) {
		if (src == null || src.length == 0) {
			return new ArrayList<>();
		}

		List<View> result = CollectionUtils.filter(src, new ViewPredicate<View>() {
			@Override
			public boolean test(View o) {
				return o.isShown();
			}
		});

		Collections.sort(result, new Comparator<View>() {
			@Override
			public int compare(View o1, View o2) {
				return Float.compare(o1.getZ(), o2.getZ());
			}
		});

		return result;
	}
}
