/*
 * Publishes app notifications to coroutine collectors: emit sends into mutableNotifications, and
 * notifications is the c0_2 built over it for readers.
 */
package com.selterex.domain.usecase;

import com.selterex.domain.model.settings.AppNotification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.h0_2;

public final class NotificationPublisher {

	public final h0_2 mutableNotifications = kotlinx.coroutines.flow.i_2.a(0, 0, null, 7);
	public final c0_2 notifications = new c0_2(mutableNotifications);


	public final Object emit(AppNotification notification, Continuation continuation) {
		Object result = mutableNotifications.e(notification, continuation);
		// The suspension marker is passed up when the send has to wait; otherwise o_2.a is
		// returned.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return vc.o_2.a;
	}
}
