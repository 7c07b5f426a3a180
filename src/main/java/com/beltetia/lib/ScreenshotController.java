/*
 * Reports the file paths of screenshots as they appear in the external image store, as an
 * Observable of strings. The Activity entry point first asks for storage read permission through
 * RxPermissions and only then registers a MediaStore ContentObserver, while the Context entry
 * point registers straight away. Each subscription registers its own observer. On every image
 * change it queries the newest row, filters it by path and age, and emits the path, and disposing
 * the subscription unregisters it.
 */
package com.beltetia.lib;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class ScreenshotController {
    /**
     * The prefix test in onChange keeps only notifications at or under the external images URI,
     * which include descendant item URIs because registration asks for descendants.
     */
    private static final String EXTERNAL_CONTENT_URI_MATCHER = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    /**
     * Newest first, so moveToFirst reads the most recently added row.
     */
    private static final String SORT_ORDER = MediaStore.Images.Media.DATE_ADDED + " DESC";
    private static final String[] PROJECTION = new String[]{MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
    /**
     * Compared with DATE_ADDED, which is in seconds, so now is derived as milliseconds divided by
     * 1000.
     */
    private static final long DEFAULT_DETECT_WINDOW_SECONDS = 10;
    private static final String TAG = "ScreenshotController";
    private final Context context;
    private RxPermissions rxPermissions;

    private ScreenshotController(Activity context) {
        this.context = context;
        this.rxPermissions = new RxPermissions(context);
    }

    private ScreenshotController(Context context) {
        this.context = context;
    }

    public static Observable<String> start(Activity context) {
        return new ScreenshotController(context).start();
    }

    public static Observable<String> start(Context context) {
        return new ScreenshotController(context).startAfterPermissionGranted(context);
    }

    private Observable<String> start() {
        return rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .flatMap(granted -> {
                    if (granted) {
                        return startAfterPermissionGranted(context);
                    }
                    return Observable.error(new SecurityException("Permission not granted"));
                });
    }

    private Observable<String> startAfterPermissionGranted(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Nothing is registered until subscription, and each subscriber gets its own
        // ContentObserver.
        return Observable.create(emitter -> {
            registerObserver(contentResolver, emitter);
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void registerObserver(ContentResolver contentResolver, ObservableEmitter<String> emitter) throws Exception {
        // With a null Handler, onChange runs on the thread that delivers the notification, not the
        // main thread, so emissions arrive there unless the subscriber switches threads.
        ContentObserver contentObserver = new ContentObserver(null) {

            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (uri.toString().startsWith(EXTERNAL_CONTENT_URI_MATCHER)) {
                    Cursor cursor = null;
                    try {
                        cursor = contentResolver.query(uri, PROJECTION, null, null, SORT_ORDER);
                        if (cursor != null && cursor.moveToFirst()) {
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                            long now = System.currentTimeMillis() / 1000;
                            // Example: now 1000 and dateAdded 992 differ by 8, which is within the
                            // window, so the path is emitted. With dateAdded 985 the difference is
                            // 15 and the path is dropped.
                            if (isScreenshotPath(path) && isWithinDetectWindow(now, dateAdded)) {
                                emitter.onNext(path);
                            }
                        }
                    } catch (Exception e) {
                        // Query failures are only printed, so the stream keeps running and no
                        // error reaches the subscriber.
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                super.onChange(selfChange, uri);
            }
        };
        contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
        // Unregistering on dispose stops further emissions and detaches the observer from the
        // resolver.
        emitter.setCancellable(() -> {
            contentResolver.unregisterContentObserver(contentObserver);
        });
    }

    private static boolean isWithinDetectWindow(long now, long dateAdded) {
        // Uses the absolute difference, so a dateAdded slightly ahead of the device clock also
        // counts.
        return Math.abs(now - dateAdded) <= DEFAULT_DETECT_WINDOW_SECONDS;
    }

    private static boolean isScreenshotPath(String path) {
        // The match ignores case, so a path containing "Screenshots" or "SCREENSHOT" passes.
        return path.toLowerCase().contains("screenshot");
    }
}
