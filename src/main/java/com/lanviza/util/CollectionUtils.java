/*
 * Small collection helpers: a search by type, copying into a HashSet, and filtering an array
 * through a ViewPredicate into a new list.
 */
package com.lanviza.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class CollectionUtils {

    public static boolean containsInstanceOf(Collection collection, Class c) {
        for (Object object : collection) {
            // Stops at the first match; null elements never match, and an empty collection gives
            // false.
            if (c.isInstance(object)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static Collection toHashSet(Collection copyFrom) {
        return new HashSet(copyFrom);
    }

    public static <T> List<T> filter(T[] array, ViewPredicate<T> predicate) {
        if (array == null) {
            // A null array gives null, not an empty list.
            return null;
        }
        LinkedList<T> filtered = new LinkedList<T>();
        for(T value : array) {
            if (predicate.test(value)) {
                filtered.add(value);
            }
        }
        return filtered;
    }
}
