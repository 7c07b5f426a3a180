/*
 * Buffers events in memory and moves them to the server on a background uploader thread, with
 * files on disk as a fallback. add stamps each event with a session-relative time and appends it
 * to pendingEvents under lock, up to a cap. On each pass of the EventUploader loop where no upload
 * is in flight, it either writes a batch to disk (offline, or Wi-Fi-only while off Wi-Fi) or
 * uploads the oldest persisted file and then a memory batch. The upload callbacks clear the
 * sending flag, reset or double the retry delay, and on failure either save the payload to disk or
 * put the file back at the head of the list. setOptions must come before setSession, which reads
 * the batch size, and setSession must come before start.
 */
package com.lanviza.queue;

import android.util.Log;

import com.lanviza.LogTags;
import com.lanviza.config.Options;
import com.lanviza.engine.Session;
import com.lanviza.events.Event;
import com.lanviza.events.QueueOverflowEvent;
import com.lanviza.library.http.HttpCallback;
import com.lanviza.network.upload.ConnectivityUtils;
import com.lanviza.network.upload.UploadClient;
import com.lanviza.util.StringUtils;
import com.lanviza.util.common.PrefixFileFilter;
import com.lanviza.util.io.ClockSync;
import com.lanviza.util.io.FileIo;
import com.lanviza.util.sink.EventSink;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * EventQueue accepts LanviZa events and queues them.
 */
public class EventQueue implements EventSink {
    /**
     * Cap on pendingEvents: add drops events once it is reached, and sendBatch appends an overflow
     * event when pending plus batch reach it.
     */
    private static final int MAX_PENDING_EVENTS = 4 * 1024;
    private static final String EVENTS_KEY = "events";
    private static final String COLLECTOR_KEY = "collector";
    private static final int INITIAL_RETRY_DELAY_MS = 1000;
    /**
     * On repeated failures the loop pause grows 1000, 2000, 4000, 8000 and then 15000 ms, where
     * doubling to 16000 is capped.
     */
    private static final int MAX_RETRY_DELAY_MS = 15000;
    /**
     * Directory for event files; while null, nothing is saved or loaded.
     */
    private String persistentLocation;
    /**
     * Absolute paths of event files awaiting upload; the head is sent first and a failed file goes
     * back to index 0.
     */
    private List<String> persistedFiles = new Vector<String>();

    /**
     * This same vector is handed to the EventUploader as its pending list, so both sides drain and
     * fill one object.
     */
    protected Vector<Event> pendingEvents = new Vector<Event>();
    /**
     * Numbers file names within this instance: the third save gets the suffix 000006 only after
     * six saves, and 000003 after three.
     */
    private int fileCounter = 0;
    private ClockSync clock = new ClockSync();
    private EventUploader uploader;
    private final Object lock = new Object();
    private Options options;
    /**
     * Set just before an asynchronous send and cleared in onFinish; while it is true the loop does
     * nothing but pause.
     */
    private boolean sending = false;
    private int retryDelayMs = INITIAL_RETRY_DELAY_MS;
    private boolean replayingPersisted = false;
    private boolean offlineMode = false;


    /**
     * Keeps the exact JSON that was sent so that a failed upload can be written to disk unchanged.
     */
    public class MemoryUploadCallback extends HttpCallback {
        private String payload;

        public MemoryUploadCallback(String payload) {
            this.payload = payload;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            sending = false;
        }

        @Override
        public void onSuccess(String data) {
            super.onSuccess(data);

            Log.d(LogTags.TAG, "Successfully sent events from memory over the wire");
            retryDelayMs = INITIAL_RETRY_DELAY_MS;
        }

        @Override
        public void onFailure(Throwable error, String data) {
            super.onFailure(error, data);
            Log.d(LogTags.TAG, "Failed to send some events over the wire, saving to disk");

            final EventUploader currentUploader = uploader;
            final Session uploadedSession = (currentUploader != null) ? currentUploader.session : null;
            // The file is named with the uploader session's token, or the anonymous token when
            // there is no session.
            final String sessionToken = (uploadedSession != null) ? uploadedSession.getToken() : Session.ANONYMOUS_TOKEN;

            savePersistedEvents(sessionToken, payload);
            retryDelayMs = Math.min(retryDelayMs * 2, MAX_RETRY_DELAY_MS);
        }
    }


    public class PersistedFileCallback extends HttpCallback {
        private String filePath;

        @Override
        public void onFinish() {
            super.onFinish();

            sending = false;
        }


        private PersistedFileCallback(String path) {
            filePath = path;
        }

        @Override
        public void onSuccess(String data) {
            super.onSuccess(data);

            Log.d(LogTags.TAG, "Successfully sent " + filePath + " over the wire");
            File file = new File(filePath);
            // The file is deleted only after the server accepts it; on failure it stays on disk
            // and its path is requeued.
            file.delete();

            retryDelayMs = INITIAL_RETRY_DELAY_MS;
        }

        @Override
        public void onFailure(Throwable error, String data) {
            Log.d(LogTags.TAG, "Failed to send " + filePath + " over the wire, adding back to queue");

            super.onFailure(error, data);

            // Because the path goes to the head, the same file is retried first on the next pass,
            // ahead of newer files.
            synchronized (lock) {
                // add to the beginning of the pile
                persistedFiles.add(0, filePath);
            }

            retryDelayMs = Math.min(retryDelayMs * 2, MAX_RETRY_DELAY_MS);
        }
    }


    /**
     * Runs the upload loop; stopRequested, flushRequested and muted are set from other threads
     * through the outer class.
     */
    public class EventUploader extends Thread {
        private final Session session;
        private final UploadClient client;
        private final Vector<Event> pending;
        private final int batchSize;
        private boolean stopRequested = false;
        private boolean flushRequested = false;
        /**
         * Read by isMuted in add; because the flag lives on the uploader, nothing is muted before
         * setSession.
         */
        private boolean muted = false;

        public EventUploader(Session session, Vector<Event> fifo, int batchSize) {
            super("lanviza-event-manager");
            this.session = session;
            this.client = session.getUploadClient();
            this.pending = fifo;
            this.batchSize = batchSize;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        /**
         * A file named lanviza-events.<anon>.000002 becomes lanviza-events.<token>.000002 in
         * the same folder; the extension is the text after the last dot, and the list entry is
         * replaced in place so upload order is kept.
         */
        public void renameAnonymousFiles(String sessionToken) {
            Log.v(LogTags.TAG, "Update saved file names with new token (" + StringUtils.sanitize(sessionToken) + ")");
            synchronized (lock) {
                for (int i = 0; i < persistedFiles.size(); i++) {
                    String fileName = StringUtils.sanitize(persistedFiles.get(i));
                    if (fileName.contains("anonymous")) {
                        File anonymousFile = new File(fileName);

                        String[] pathNodes = fileName.split("\\.");
                        String extension = pathNodes[pathNodes.length - 1];
                        String finalName = anonymousFile.getParent() + "/lanviza-events." + sessionToken + "." + extension;
                        finalName = StringUtils.sanitize(finalName);

                        Log.v(LogTags.TAG, "Found matching event file, renaming to " + StringUtils.sanitize(finalName));
                        anonymousFile.renameTo(new File(finalName));

                        persistedFiles.remove(i);
                        persistedFiles.add(i, finalName);
                    }
                }
            }
        }

        public void requestStop() {
            stopRequested = true;
        }

        /**
         * Makes the following passes drain batches regardless of size, one per pass, until pending
         * is empty.
         */
        public void forceFlush() {
            flushRequested = true;
            synchronized (lock) {
                Log.d(LogTags.TAG, "Forcing a flush of all " + pending.size() + " events that are in memory");
            }
        }

        private void pause(long duration) {
            try {
                Thread.sleep(duration);
            } catch (InterruptedException ie) {
                // An interruption only ends the pause early.
            }
        }

        /**
         * The token comes from the file name and the collector from the payload; the caller has
         * already removed the path from persistedFiles, and the callback deletes the file or
         * requeues the path.
         */
        private void resendPersistedFile(String filePath) {
            try {
                final String payloadJson = FileIo.readFile(filePath);
                final String sessionToken = extractTokenFromPath(filePath);
                final String collector = extractCollector(payloadJson);

                sending = true;
                // A payload without a collector key is sent with the plain call.
                if (collector == null) {
                    client.sendEvents("20230606-acbfa9c", sessionToken, payloadJson, new PersistedFileCallback(filePath));
                } else {
                    client.sendEventsWithCollector("20230606-acbfa9c", sessionToken, collector, payloadJson, new PersistedFileCallback(filePath));
                }
            } catch (Exception e) {
                sending = false;
                Log.e(LogTags.TAG, "Exception while reading persistent file " + filePath, e);
                return;
            }
        }

        /**
         * Removes events from the head so order is FIFO; the caller holds lock. With 7 pending and
         * a size of 5, 5 are returned and 2 remain.
         */
        private List<Event> drainBatch(int size) {
            Vector<Event> result = new Vector<Event>(size);
            while ((size > 0) && (pending.size() > 0)) {
                result.add(pending.remove(0));
                size--;
            }

            return result;
        }

        private JSONArray serializeEvents(List<Event> events) {
            JSONArray serialized = new JSONArray();
            for (Event event : events) {
                serialized.put(event.toJSONObject());
            }
            return serialized;
        }

        /**
         * Called after forceFlush, so every pass of saveBatchToDisk takes a batch until the queue
         * is empty.
         */
        private void drainAll() {
            while (!pending.isEmpty()) {
                saveBatchToDisk();
            }
        }

        private void saveBatchToDisk() {
            try {
                List<Event> nextBatch = null;
                synchronized (lock) {
                    // Uses the same rule as sendNextBatch: act only on a full batch or a requested
                    // flush.
                    if (flushRequested || (pending.size() >= batchSize)) {
                        nextBatch = drainBatch(batchSize);
                        // The flush flag clears only once the queue is empty, so a flush spans as
                        // many passes as there are batches.
                        if (pending.isEmpty()) {
                            flushRequested = false;
                        }

                    }
                }

                if (nextBatch != null) {
                    JSONArray eventsJson = serializeEvents(nextBatch);
                    final JSONObject payload = new JSONObject();
                    payload.put(EVENTS_KEY, eventsJson);
                    if (client != null) {
                        final String collector = client.collector;
                        if (collector != null) {
                            payload.put(COLLECTOR_KEY, collector);
                        }
                    }
                    String payloadJson = payload.toString();
                    final String sessionToken = (session != null) ? session.getToken() : Session.ANONYMOUS_TOKEN;
                    savePersistedEvents(sessionToken, payloadJson);
                }
            } catch (Exception e) {
                Log.e(LogTags.TAG, "Failed to save events to disk", e);
            }
        }

        private void sendBatch(List<Event> batch) {
            try {
                if (batch.size() == 0) {
                    return;
                }

                // For example, a batch of 100 with 4000 events still pending gives 4100 >= 4096,
                // so an overflow event stamped with the first event's time is appended.
                if (pending.size() + batch.size() >= MAX_PENDING_EVENTS) {
                    Log.i(LogTags.TAG, "Event queue is full, reporting with a meta event");
                    batch.add(new QueueOverflowEvent(batch.get(0).getEventTime()));
                }

                final JSONArray serialized = serializeEvents(batch);
                final JSONObject payload = new JSONObject();
                payload.put(EVENTS_KEY, serialized);

                if (client != null) {
                    final String collector = client.collector;
                    if (collector != null) {
                        payload.put(COLLECTOR_KEY, collector);
                    }
                }
                final String payloadJson = payload.toString();

                // Without a session, the batch is stored under the anonymous token until
                // renameAnonymousFiles gives it a real token.
                if (session == null) {
                    final String sessionToken = Session.ANONYMOUS_TOKEN;
                    Log.v(LogTags.TAG, "Session has not been started, saving this batch to disk under token " + sessionToken);
                    savePersistedEvents(sessionToken, payloadJson);
                } else {
                    sending = true;
                    client.sendEvents("20230606-acbfa9c", session.getToken(), payloadJson, new MemoryUploadCallback(payloadJson));
                }
            } catch (Exception e) {
                Log.e(LogTags.TAG, "Failed to send events over the wire", e);
                // Resetting the flag on an exception keeps the loop from waiting forever for a
                // callback that will never arrive.
                sending = false;
            }
        }


        /**
         * Persisted files go out oldest first, one per pass, and in the same pass a memory batch
         * may be sent as well.
         */
        private void sendNextBatch() {
            if (client != null) {
                String filePath = null;

                synchronized (lock) {
                    if (persistedFiles.size() > 0) {
                        Log.d(LogTags.TAG, "There are " + persistedFiles.size() + " files on disk, waiting to be sent");

                        filePath = persistedFiles.get(0);
                        if (filePath.contains("anonymous")) {
                            // We can't emit this yet. Need to wait until we have a token.
                            Log.d(LogTags.TAG, "Can't send anonymous file to the server, waiting to be renamed");
                            // The return also skips the memory batch, so while an anonymous file
                            // is at the head, events only accumulate in memory.
                            return;
                        }
                        persistedFiles.remove(0);
                    }
                }

                if (null != filePath) {
                    replayingPersisted = true;
                    resendPersistedFile(filePath);
                }
            }

            List<Event> batch = null;
            synchronized (lock) {
                if (flushRequested || (pending.size() >= batchSize)) {
                    Log.d(LogTags.TAG, "There are " + pending.size() + " events in memory, sending out a batch of " + batchSize);
                    batch = drainBatch(batchSize);
                    if (pending.isEmpty()) {
                        flushRequested = false;
                    }
                }
            }

            if (batch != null) {
                if (replayingPersisted) {
                    replayingPersisted = false;
                    Log.d(LogTags.TAG, "All persistent events from disk have been sent to server");
                }

                sendBatch(batch);
            }
        }

        @Override
        public void run() {
            Log.d(LogTags.TAG, "Starting event uploader background thread");
            // Files left from earlier runs are queued before anything new is saved.
            loadPersistedFiles();
            renameAnonymousFiles(session.getToken());
            boolean done = false;
            while (!done) {
                if (!sending) {
                    Options uploaderOptions = getOptions();
                    // In offline mode, or when the options restrict uploads and the current
                    // connection doesn't allow them, events are persisted onto disk rather than uploaded.
                    if ((isOfflineMode()) || ((uploaderOptions != null) && (uploaderOptions.isWifiOnly()) && (!ConnectivityUtils.isOnWifi()))) {
                        saveBatchToDisk();
                    } else {
                        sendNextBatch();
                    }
                }

                // A stop takes effect only after any requested flush has finished and memory is
                // empty; until then passes continue.
                if (stopRequested && (!flushRequested) && (pending.isEmpty())) {
                    done = true;
                } else {
                    // Every pass waits the current retry delay, so after failures the loop slows
                    // to at most one pass every 15 s.
                    pause(retryDelayMs);
                }
            }
        }
    }

    /**
     * Queue an event for uploading with the library control thread.
     *
     * @param anEvent The event to add to the queue.
     * @param time    The time to attach to the event or null if current time is to be used.
     */
    public synchronized void add(final Event anEvent, Long time) {
        if (isMuted()) {
            return;
        }
        // Times are stamped only once a session exists; events added earlier keep their own time,
        // and -1 marks one still to be stamped.
        if ((uploader != null) && (uploader.session != null)) {
            double eventTime = anEvent.getEventTime();
            if (eventTime == -1.0) {
                long t = System.currentTimeMillis();
                if (time != null) {
                    t = time.longValue();
                }
                Session currentSession = uploader.session;
                long startTime = currentSession.getStartTime();
                anEvent.setEventTime(clock.toSessionTime(t, startTime));
            }
        }

        synchronized (lock) {
            // Once the cap is reached, new events are dropped without notice.
            if (pendingEvents.size() < MAX_PENDING_EVENTS) {
                pendingEvents.add(anEvent);
            }
        }
    }

    /**
     * Queue an event for uploading with the library control thread.
     *
     * @param anEvent The event to add to the queue.
     */
    public synchronized void add(final Event anEvent) {
        add(anEvent, null);
    }

    /**
     * Add a meta event.
     *
     * @param eventType The event type.
     */
    public void addMetaEvent(int eventType) {
        // A meta event is a type 16 event whose map carries the meta type under "type".
        Map<String, Object> value = new HashMap<String, Object>(1);
        value.put("type", eventType);
        Event metaEvent = new Event(16, value);
        add(metaEvent);
    }

    /**
     * Add a meta event.
     *
     * @param eventType The event type.
     * @param key       The event name.
     * @param datum     The data value.
     */
    public void addMetaEvent(int eventType, String key, Object datum) {
        Map<String, Object> value = new HashMap<String, Object>(2);
        value.put("type", eventType);
        value.put(key, datum);
        Event metaEvent = new Event(16, value);
        add(metaEvent);
    }

    /**
     * @return The list of pending events in memory.
     */
    public List<Event> getPendingEvents() {
        // The view is read-only but live, so it reflects later adds and drains.
        return Collections.unmodifiableList(pendingEvents);
    }

    /**
     * Shutdown the EventQueue background thread.
     */
    @Override
    public synchronized void quit() {
        // Muting first stops new events; the flush and stop then let the loop drain what is
        // already pending before it exits.
        setMuted(true);
        flush();
        if (uploader != null) {
            uploader.requestStop();
            uploader = null;
            // The fresh vector is not shared with the stopped uploader; with uploader null,
            // isMuted is false again and later adds accumulate here.
            pendingEvents = new Vector<Event>();
        }
    }

    /**
     * Flush the EventQueue.
     */
    public void flush() {
        if (null != uploader) {
            uploader.forceFlush();
        }
    }

    /**
     * Toggle the muted status, i.e. if events should be enqueued or not.
     *
     * @param muteEvents Set muted to the provided value.
     */
    public void setMuted(boolean muteEvents) {
        if (uploader != null) {
            uploader.setMuted(muteEvents);
        }
    }

    /**
     * Report the pending events.
     *
     * @return A string representation of the pending events list.
     */
    @Override
    public String toString() {
        String res = "EventQueue " + super.toString()+ " (size of pending events=" + pendingEvents.size() + ")\n";
        synchronized (lock) {
            for (Event anEvent : pendingEvents) {
                res += anEvent.toString() + "\n";
            }
            res += " (size = " + pendingEvents.size() + ")";
        }
        return res;
    }

    /**
     * Start the event uploader thread.
     */
    public void start() {
        if (uploader != null) {
            uploader.start();
        }
    }

    public void didCrash() {
        // Events are drained to disk on the calling thread rather than uploaded, and muting keeps
        // new ones from arriving meanwhile.
        setMuted(true);
        if (uploader != null) {
            uploader.forceFlush();
            uploader.drainAll();
        }
    }

    private void loadPersistedFiles() {
        if (persistentLocation == null) {
            return;
        }

        PrefixFileFilter fileFilter = new PrefixFileFilter("lanviza-events");
        File persistedEventsFolder = new File(persistentLocation);
        // listFiles gives no guaranteed order, so files from earlier runs may be queued in any
        // order.
        File[] eventFiles = persistedEventsFolder.listFiles(fileFilter);
        if (eventFiles == null) {
            return;
        }

        synchronized (lock) {
            // Each prefix match is added under lock alongside paths the callbacks may be adding.
            for (File file : eventFiles)
                persistedFiles.add(file.getAbsolutePath());
        }
    }

    private void savePersistedEvents(String token, String payloadJson) {
        if (persistentLocation == null) {
            Log.v(LogTags.TAG, "Cannot save events to disk, path is not defined");
            return;
        }
        fileCounter++;
        // The name is folder/lanviza-events.<token>.<counter>, padded to six digits, so counter
        // 12 gives 000012.
        final String outputFileName = persistentLocation + "/lanviza-events." + token + "." +
                String.format("%06d", fileCounter);

        Log.v(LogTags.TAG, "Writing " + payloadJson.length() + " bytes to disk at " + StringUtils.sanitize(outputFileName));

        try {
            byte[] payloadBytes = payloadJson.getBytes("UTF-8");
            FileIo.writeFile(outputFileName, payloadBytes);
            Log.v(LogTags.TAG, "Saved to disk " + payloadJson.getBytes().length + " bytes");

            synchronized (lock) {
                persistedFiles.add(outputFileName);
            }
        } catch (Exception e) {
            Log.e(LogTags.TAG, "Could not save persistent data for token " + StringUtils.sanitize(token), e);
        }
    }

    /**
     * Set the persistent storage path.
     *
     * @param persistentLocation The path for persistent storage.
     */
    public void setPersistentLocation(String persistentLocation) {
        this.persistentLocation = persistentLocation;
    }

    /**
     * "/dir/lanviza-events.ABC.000001" yields "ABC"; returns null if the marker or a following
     * dot is missing.
     */
    private static String extractTokenFromPath(String filePath) {
        final String startMarker = "/lanviza-events.";
        final int startIndex = filePath.lastIndexOf(startMarker);
        if (startIndex >= 0) {
            final int tokenStart = startIndex + startMarker.length();
            final int tokenEnd = filePath.indexOf('.', tokenStart);
            if (tokenEnd > 0) {
                return filePath.substring(tokenStart, tokenEnd);
            }
        }

        Log.e(LogTags.TAG, "Could not parse token from " + filePath);
        return null;
    }

    private static String extractCollector(String payloadJson) {
        try {
            JSONObject jsonObject = new JSONObject(payloadJson);
            // getString throws JSONException when the key is missing, so such payloads return null
            // and are sent without a collector.
            return jsonObject.getString(COLLECTOR_KEY);
        } catch (JSONException je) {
            return null;
        }
    }

    public void setSession(Session session) {
        // Reads the batch size from options, so setOptions must already have been called.
        uploader = new EventUploader(session, pendingEvents, options.getEventBatchSize());
        // Files saved before the session existed get the real token, so sendNextBatch can upload
        // them.
        syncSessionToken();
        clock.reset();
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setOfflineMode() {
        Log.v(LogTags.TAG, "Enabling offline-mode for this session");
        offlineMode = true;
        // The flush drives pending events to disk on the following passes, since offline mode
        // always saves instead of sending.
        flush();
    }

    private boolean isOfflineMode() {
        return offlineMode;
    }

    private boolean isMuted() {
        // With no uploader, events are never considered muted.
        return (uploader != null) && (uploader.muted);
    }

    private Options getOptions() {
        return options;
    }


    private void syncSessionToken() {
        if (uploader.session != null)
            uploader.renameAnonymousFiles(uploader.session.getToken());
    }

}
