/*
 * A java.util.function.Function whose apply behaviour is picked by an integer id. Id 0 builds
 * tagged-user live data from a Uri. Ids 1 to 3 turn a reflected Field or Method into a string. Ids
 * 4 to 8 resolve a String key through StringLookupFactory, the process environment or the JVM
 * system properties. The argument is cast unchecked, so its type must match the id. andThen and
 * compose return the interface's default composition in every branch, so only apply differs
 * between ids.
 */
package com.beltetia.ui.view.media.upload;

import android.net.Uri;

import java.util.function.Function;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.apache.commons.text.lookup.StringLookupFactory;

public final class LookupFunction implements Function {
    /**
     * Chooses the branch in apply. Any value outside 0 to 7, negatives included, behaves like the
     * system-property branch.
     */
    public final int id;

    public LookupFunction(int i) {
        this.id = i;
    }

    /**
     * Each branch delegates to the same default, so the result is the same for any id: this
     * function runs first, then the given one.
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.id) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                return MediaAnnotationViewModel.createTaggedUsersLiveData((Uri) obj);
            case 1:
                // Ids 1 and 2 behave the same: both return the field's simple name, e.g. "count"
                // for a field declared as int count.
                return ((Field) obj).getName();
            case 2:
                return ((Field) obj).getName();
            case 3:
                // Method.toString returns the whole signature, not just the name. That covers
                // modifiers, return type, declaring class and parameter types.
                return ((Method) obj).toString();
            case 4:
                return StringLookupFactory.b((String) obj);
            case 5:
                return StringLookupFactory.c((String) obj);
            case 6:
                // Returns null for a variable that is not set rather than throwing, so callers
                // must handle null values.
                return System.getenv((String) obj);
            case 7:
                return StringLookupFactory.a((String) obj);
            default:
                // Reached by id 8 and any other unlisted id. Like getenv, it yields null when the
                // property is absent.
                return System.getProperty((String) obj);
        }
    }

    /**
     * As with andThen, every id gets the default: the given function runs before this one.
     */
    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.id) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
