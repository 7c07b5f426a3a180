// Stand-in for Once (jonathanfinerty.once, not served by any registry here): "done" and "to do"
// marks per tag, kept in SharedPreferences (done marks with the times they were made), plus marks
// made during this app session, kept in memory.
package jonathanfinerty.once;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class Once {
    public static final int THIS_APP_INSTALL = 0;
    public static final int THIS_APP_VERSION = 1;
    public static final int THIS_APP_SESSION = 2;

    private static final String DONE_PREFS = "once_done";
    private static final String TODO_PREFS = "once_todo";
    private static final String TODO_KEY = "todo";

    private static SharedPreferences done;
    private static SharedPreferences toDo;
    private static long versionInstalledAt;
    private static final Set<String> sessionDone = new HashSet<>();

    private Once() {
    }

    public static synchronized void initialise(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        done = app.getSharedPreferences(DONE_PREFS, Context.MODE_PRIVATE);
        toDo = app.getSharedPreferences(TODO_PREFS, Context.MODE_PRIVATE);
        try {
            versionInstalledAt = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            versionInstalledAt = 0L;
        }
    }

    public static synchronized void markDone(String tag) {
        List<Long> times = times(tag);
        times.add(System.currentTimeMillis());
        StringBuilder joined = new StringBuilder();
        for (Long time : times) {
            if (joined.length() > 0) joined.append(',');
            joined.append(time);
        }
        prefs(done).edit().putString(tag, joined.toString()).apply();
        sessionDone.add(tag);
        Set<String> tags = toDoTags();
        if (tags.remove(tag)) prefs(toDo).edit().putStringSet(TODO_KEY, tags).apply();
    }

    public static boolean beenDone(String tag) {
        return beenDone(THIS_APP_INSTALL, tag);
    }

    public static synchronized boolean beenDone(int scope, String tag) {
        switch (scope) {
            case THIS_APP_SESSION:
                return sessionDone.contains(tag);
            case THIS_APP_VERSION:
                for (Long time : times(tag)) {
                    if (time >= versionInstalledAt) return true;
                }
                return false;
            default:
                return !times(tag).isEmpty();
        }
    }

    /** True when the tag was marked done within the last {@code amount} units of time. */
    public static synchronized boolean beenDone(TimeUnit unit, long amount, String tag) {
        long since = System.currentTimeMillis() - unit.toMillis(amount);
        for (Long time : times(tag)) {
            if (time >= since) return true;
        }
        return false;
    }

    public static synchronized void toDo(String tag) {
        Set<String> tags = toDoTags();
        tags.add(tag);
        prefs(toDo).edit().putStringSet(TODO_KEY, tags).apply();
    }

    /** Marks the tag to do unless it has already been done within the scope. */
    public static synchronized void toDo(int scope, String tag) {
        if (!beenDone(scope, tag)) toDo(tag);
    }

    public static synchronized boolean needToDo(String tag) {
        return toDoTags().contains(tag);
    }

    public static synchronized void clearAll() {
        prefs(done).edit().clear().apply();
        prefs(toDo).edit().clear().apply();
        sessionDone.clear();
    }

    private static List<Long> times(String tag) {
        List<Long> times = new ArrayList<>();
        String stored = prefs(done).getString(tag, null);
        if (stored == null || stored.isEmpty()) return times;
        for (String part : stored.split(",")) {
            times.add(Long.parseLong(part));
        }
        return times;
    }

    private static Set<String> toDoTags() {
        return new HashSet<>(prefs(toDo).getStringSet(TODO_KEY, new HashSet<>()));
    }

    private static SharedPreferences prefs(SharedPreferences preferences) {
        if (preferences == null) {
            throw new IllegalStateException("Once.initialise(context) must be called first");
        }
        return preferences;
    }
}
