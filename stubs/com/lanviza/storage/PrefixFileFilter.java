// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the same prefix filter under the name the crash
// store imports.
package com.lanviza.storage;

public class PrefixFileFilter extends com.lanviza.util.common.PrefixFileFilter {
    public PrefixFileFilter(String prefix) {
        super(prefix);
    }
}
