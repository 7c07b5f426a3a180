/*
 * Reads and writes one object with Java serialization in a file under the app's files folder.
 * setInstance builds a shared handler that getInstance returns, null until set, while other code
 * can construct its own handlers for other file names. loadData and saveData are synchronized per
 * instance, so calls on one handler never interleave.
 */
package com.beltetia.filehandler;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps one serialized object in a file of the app's private files folder.
 */
public class NFileHandler {

    private static NFileHandler instance;

    private final File file;

    public NFileHandler(Context context, String fileName) {
        file = new File(context.getFilesDir(), fileName);
    }

    public static void setInstance(Context context, String fileName) {
        instance = new NFileHandler(context, fileName);
    }

    public static NFileHandler getInstance() {
        return instance;
    }

    /**
     * The stored object, or null when nothing is stored yet.
     */
    public synchronized Object loadData() throws IOException, ClassNotFoundException {
        // A missing file means nothing was saved yet; an unreadable or incompatible file throws
        // instead.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        }
    }

    public synchronized void saveData(Serializable data) throws IOException {
        // FileOutputStream truncates the file, so each save replaces the previous object.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
        }
    }
}
