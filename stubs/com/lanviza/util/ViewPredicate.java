// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): a test on a value, such as a view.
package com.lanviza.util;

public interface ViewPredicate<T> {
    boolean test(T value);
}
