// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): accepts the files whose name starts with a
// prefix.
package com.lanviza.util.common;

import java.io.File;
import java.io.FileFilter;

public class PrefixFileFilter implements FileFilter {
    private final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith(prefix);
    }
}
