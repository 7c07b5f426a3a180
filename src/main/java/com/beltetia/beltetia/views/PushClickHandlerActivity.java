/*
 * Handles a tap on a push notification. On create, and again for each new intent, it reads the
 * notification id, tracking id and team strategy from the intent extras, starts a background
 * mark-as-read request, and resolves a target URI. It then tracks the open and hands the URI to
 * the deeplink controller before finishing. The mark-as-read subscription is kept in a field so
 * onDestroy can dispose it. A missing intent is logged and reported, and no further step runs.
 */
package com.beltetia.beltetia.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import bolts.AppLinks;


import com.beltetia.data.retrofit.service.MeAPI;
import com.beltetia.data.service.NotificationsAPIImpl;
import com.beltetia.data.util.ErrorHandler;
import com.beltetia.domain.models.ViewOrigin;
import com.beltetia.domain.utils.deeplinking.Deeplink;
import com.beltetia.beltetia.injection.Injector;
import com.beltetia.ui.Tracker;
import com.beltetia.ui.deeplink.DeeplinkController;
import com.beltetia.utils.TLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Used for Push handling.
 * Marks the clicked notification as read and opens the deeplink it carries.
 */
public class PushClickHandlerActivity extends Activity {

	private static final String TAG = PushClickHandlerActivity.class.getName();
	/**
	 * Holds the mark-as-read subscription from the most recent onPushOpen call, so onDestroy can
	 * dispose it.
	 */
	private Disposable markAsReadDisposable;

	@Inject
	public MeAPI meAPI;
	@Inject public NotificationsAPIImpl notificationAPI;

	public PushClickHandlerActivity() {
		super();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		// Injection must run before onPushOpen, because onPushOpen uses notificationAPI.
		Injector.INSTANCE.getAppContextComponent().inject(this);

		onPushOpen(getIntent());

	}

	@Override
	public final void onDestroy() {
		if (markAsReadDisposable != null) {
			markAsReadDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		onPushOpen(intent);
	}

	public void onPushOpen(Intent intent) {
		if (intent == null) {

			TLog.w(TAG + " onPushOpen failed. Intent was null");
			ErrorHandler.trackException(new NullPointerException(TAG + " onPushOpen failed. Intent was null"));

			return;
		}

		Bundle data = intent.getExtras();
		String trackingId = getNotificationTrackingId(data);
		// getNotificationId returns -1 when the id is absent or cannot be parsed, and no request
		// is sent then.
		long notificationId = getNotificationId(data);

		if (notificationId != -1) {
			// Runs on the io scheduler; success does nothing and errors go to ErrorHandler.
			markAsReadDisposable = notificationAPI.markAsRead(notificationId)
					.subscribeOn(Schedulers.io())
					.subscribe(
							() -> {},
							ErrorHandler::handleError
					);
		}

		// An App Links target URL wins; the plain "uri" extra is used only when there is none, and
		// an empty string counts as absent.
		Uri uri = AppLinks.getTargetUrl(intent);
		if (uri == null && data != null) {

			String uriString = data.getString("uri");

			if (!TextUtils.isEmpty(uriString)) {
				uri = Uri.parse(uriString);
			}
		}

		// The open is tracked only when a tracking id is present, even if uri is null.
		if (trackingId != null) {
			Tracker.INSTANCE.openedPushNotification(trackingId, getTeamStrategy(data), uri);
		}

		if (uri != null) {

			executeUri(uri);

		} else {
			TLog.e(TAG, "onPushOpen failed. Uri was null.");
			// With no URI there is nothing to open, so the activity just closes.
			finish();
		}
	}

	/**
	 * Builds a PUSH-origin deeplink that may fall back to the splash screen, runs it, and closes
	 * this activity; a null uri is only logged and reported, and the activity is not finished.
	 */
	private void executeUri(Uri uri) {
		if (uri != null) {

			Deeplink deeplink = new Deeplink.Builder()
					.setUri(uri)
					.setSource(ViewOrigin.PUSH)
					.setFallbackToSplashActivity(true)
					.create();

			DeeplinkController.execute(deeplink, this);

			// Replaces the stored intent with an empty one, so getIntent() no longer returns the
			// push extras.
			setIntent(new Intent());
			finish();

		} else {
			ErrorHandler.trackException(new NullPointerException(TAG + " executeUri failed. Uri was null."));
			TLog.e(TAG, "executeUri failed. Uri was null.");
		}
	}

	/**
	 * The id arrives as a string: "42" gives 42, while "abc" throws NumberFormatException, which
	 * is logged and reported, and the method gives -1.
	 */
	private long getNotificationId(Bundle bundle) {
		try {
			if (bundle != null && bundle.containsKey("notification_id")) {
				return Long.valueOf(bundle.getString("notification_id"));
			}
		} catch (Exception e) {
			TLog.e("Unexpected Exception when receiving push data: ", e);
			ErrorHandler.trackException(e);
		}
		return -1;
	}

	@Nullable
	private String getNotificationTrackingId(Bundle bundle) {
		try {
			if (bundle != null && bundle.containsKey("tracking_id")) {
				return bundle.getString("tracking_id");
			}
		} catch (Exception e) {
			TLog.e("Unexpected Exception when receiving push data: ", e);
			ErrorHandler.trackException(e);
		}
		return null;
	}

	@Nullable
	private String getTeamStrategy(Bundle bundle) {
		try {
			if (bundle != null && bundle.containsKey("team_strategy")) {
				return bundle.getString("team_strategy");
			}
		} catch (Exception e) {
			TLog.e("Unexpected Exception when receiving push data: ", e);
			ErrorHandler.trackException(e);
		}
		return null;
	}

}
