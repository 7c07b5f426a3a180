/*
 * Handles emitted notification values by passing each one, together with the NotificationsAPIImpl
 * captured at construction, to one of two static methods. Id 0 handles a NotificationsResponse,
 * and every other id handles an Integer bound for getTotalUnreadCount$lambda2.
 */
package com.beltetia.data.service;

import com.beltetia.domain.models.notifications.NotificationsResponse;

import io.reactivex.functions.Consumer;

public final class NotificationsConsumer implements Consumer {

    public final NotificationsAPIImpl notificationsApi;

    // Selects which handler this instance runs.
    public final int id;

    public NotificationsConsumer(NotificationsAPIImpl notificationsAPIImpl, int id) {
        this.id = id;
        this.notificationsApi = notificationsAPIImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                NotificationsAPIImpl.getNotifications$lambda4(this.notificationsApi, (NotificationsResponse) obj);
                return;
            default:
                NotificationsAPIImpl.getTotalUnreadCount$lambda2(this.notificationsApi, (Integer) obj);
                return;
        }
    }
}
