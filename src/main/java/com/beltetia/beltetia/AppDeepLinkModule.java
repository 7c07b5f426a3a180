/*
 * Empty class that exists only to carry DeepLinkDispatch's @DeepLinkModule annotation.
 */
package com.beltetia.beltetia;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public class AppDeepLinkModule {

}
