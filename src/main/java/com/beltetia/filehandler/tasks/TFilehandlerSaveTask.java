/*
 * Saves one Serializable to a named file through its own NFileHandler, starting a new thread on
 * each execute call; an IOException is only logged.
 */
package com.beltetia.filehandler.tasks;

import android.content.Context;
import android.util.Log;

import com.beltetia.filehandler.NFileHandler;

import java.io.IOException;
import java.io.Serializable;

/**
 * Writes the data to the file on a background thread.
 */
public class TFilehandlerSaveTask {

    private final NFileHandler fileHandler;
    private final Serializable data;

    public TFilehandlerSaveTask(Context context, String fileName, Serializable data) {
        this.fileHandler = new NFileHandler(context, fileName);
        this.data = data;
    }

    public void execute() {
        // execute returns at once and the write happens later, so changes made to the data before
        // the thread runs can end up in the file.
        new Thread(() -> {
            try {
                fileHandler.saveData(data);
            } catch (IOException e) {
                Log.e("TFilehandlerSaveTask", "Saving failed", e);
            }
        }).start();
    }
}
