/*
 * One RxJava Consumer class serves three App subscriptions, and the kind fixed at construction
 * picks the handler: kind 0 sends a String to onScreenshotTaken, kind 1 sends a User to
 * applyThemeForUser, and any other kind sends a Boolean to onAppFocusChanged.
 */
package com.beltetia.beltetia;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Consumer;

public final class AppActionConsumer implements Consumer {
    public final int kind;
    public final App app;

    public AppActionConsumer(App app, int i) {
        this.kind = i;
        this.app = app;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                App.onScreenshotTaken(this.app, (String) obj);
                return;
            case 1:
                App.applyThemeForUser(this.app, (User) obj);
                return;
            default:
                App.onAppFocusChanged(this.app, (Boolean) obj);
                return;
        }
    }
}
