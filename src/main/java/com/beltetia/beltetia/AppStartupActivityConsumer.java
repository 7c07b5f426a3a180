/*
 * Routes the outcome of the startup data load back to AppStartupImpl, together with the activity
 * captured at construction. Kind 0 treats the emitted value as the loaded User and calls
 * onLoadDataSuccess. Any other kind treats it as a Throwable and calls onLoadDataError, so a value
 * of the wrong type for the kind fails its cast.
 */
package com.beltetia.beltetia;

import androidx.appcompat.app.AppCompatActivity;

import com.beltetia.domain.models.user.User;

import io.reactivex.functions.Consumer;

public final class AppStartupActivityConsumer implements Consumer {
    public final int kind;
    public final AppCompatActivity activity;
    public final AppStartupImpl startup;

    public AppStartupActivityConsumer(AppStartupImpl appStartupImpl, AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.startup = appStartupImpl;
        this.activity = appCompatActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AppStartupImpl.onLoadDataSuccess(this.startup, this.activity, (User) obj);
                return;
            default:
                AppStartupImpl.onLoadDataError(this.startup, this.activity, (Throwable) obj);
                return;
        }
    }
}
