/*
 * Deep-link dispatcher that gives its base class the app-level registry and the UI-level registry
 * as one list, in that order.
 */
package com.beltetia.beltetia;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.beltetia.ui.UiDeepLinkModuleRegistry;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(AppDeepLinkModuleRegistry registry, UiDeepLinkModuleRegistry uiRegistry) {
        super(Arrays.asList(new BaseRegistry[]{registry, uiRegistry}));
    }
}
