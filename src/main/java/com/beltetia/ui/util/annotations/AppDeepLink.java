/*
 * Marker annotation for deep-link entry points whose URIs share the fixed prefix, with paths
 * listed in value.
 */
package com.beltetia.ui.util.annotations;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@DeepLinkSpec(prefix = "com.example.app://app.example")
public @interface AppDeepLink {
    String[] value();
}
