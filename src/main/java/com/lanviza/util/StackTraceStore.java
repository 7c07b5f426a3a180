/*
 * Stores crash reports as files under one directory and lists them later. saveStackTrace wraps a
 * crash log with its session id in JSON and writes it under a name from buildFilePath.
 * listStackTraces finds files through a PrefixFileFilter built on the same base name.
 */
package com.lanviza.util;

import android.util.Log;

import com.lanviza.SdkConstants;
import com.lanviza.lib.PathUtils;
import com.lanviza.storage.PrefixFileFilter;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class StackTraceStore {
    private String path;

    public StackTraceStore(String path) {
        this.path = path;
    }

    public File[] listStackTraces() {
        Log.v(SdkConstants.TAG, "Absolute path: " + path + "");
        // A null path, no matching files or any exception all give null, never an empty array.
        if (path == null)
            return null;

        try {
            File folder = new File(path + "/");
            PrefixFileFilter filter = new PrefixFileFilter("lanviza-stacktrace");
            File[] traces = folder.listFiles(filter);
            if (traces != null && traces.length > 0) {
                Log.d(SdkConstants.TAG, "Found " + traces.length + " traces");
            } else {
                Log.d(SdkConstants.TAG, "No previous stack traces found");
                traces = null;
            }
            return traces;
        } catch (Exception e) {
            Log.d(SdkConstants.TAG, "Can't send old exceptions", e);
            return null;
        }
    }

    public File saveStackTrace(String sessionId, JSONObject crashLog) {
        if (path == null)
            return null;

        String filePath = buildFilePath(path, sessionId);
        File file = new File(filePath);

        try {
            JSONObject payload = new JSONObject();
            // Stored as {"sessionToken": id, "data": log}; with a null id, put removes the key, so
            // the key is then absent.
            payload.put("sessionToken", sessionId);
            payload.put("data", crashLog);

            final String payloadString = payload.toString();

            byte[] input = payloadString.getBytes();
            FileUtils.writeBytes(file, input);
            Log.i(SdkConstants.TAG, "Saved stack trace to " + PathUtils.normalize(file.getAbsolutePath()));
        } catch (JSONException e) {
            Log.d(SdkConstants.TAG, "JSONException: saving crash to disk is failed");
        }
        // The file is returned even when a JSONException skipped the write.
        return file;
    }

    /**
     * Example: path "/data", session "abc" at 1000 ms gives "/data/lanviza-stacktrace.abc.1000".
     * A null session becomes "anonymous".
     */
    public static String buildFilePath(String storagePath, String sessionId) {
        String fileName = "lanviza-stacktrace";
        // The millisecond timestamp keeps apart saves for the same session made at different
        // times.
        return PathUtils.normalize(storagePath + "/" + fileName + "." + (sessionId == null ? "anonymous" : sessionId) + "." + System.currentTimeMillis());
    }
}
