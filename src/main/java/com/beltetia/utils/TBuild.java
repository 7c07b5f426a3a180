/*
 * Exposes the build's debug flag as a constant read from the generated BuildConfig.
 */
package com.beltetia.utils;

import com.beltetia.beltetia.BuildConfig;

public class TBuild {
    public static final boolean DEBUG = BuildConfig.DEBUG;
}
