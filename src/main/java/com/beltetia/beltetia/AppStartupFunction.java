/*
 * Mapping step for a User stream in AppStartupImpl: kind 0 sends the User through prepareUser, any
 * other kind through validateUser, and the static method's result becomes the mapped value.
 */
package com.beltetia.beltetia;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Function;

public final class AppStartupFunction implements Function {
    public final int kind;
    public final AppStartupImpl startup;

    public AppStartupFunction(AppStartupImpl appStartupImpl, int i) {
        this.kind = i;
        this.startup = appStartupImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return AppStartupImpl.prepareUser(this.startup, (User) obj);
            default:
                return AppStartupImpl.validateUser(this.startup, (User) obj);
        }
    }
}
