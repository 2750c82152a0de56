package com.selterex.app.provider;

import android.app.Activity;

import app.analytics.AnalyticsTracker;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One class serves three callback roles. The first constructor fills the fields for f; the other
 * two fill them for the consent info and form load callbacks. Each method casts the fields back,
 * so it works only on an instance built for its role.
 */
public final class ConsentFlowCallback implements d8.i_2, d8.e_2, p4.f_2 {
    public final Object target;
    public final Object task;
    public final boolean awaitResult;
    public final Object result;

    public ConsentFlowCallback(c9.b_2 target, TaskCompletionSource task, boolean awaitResult, x8.a_2 result) {
        this.target = target;
        this.task = task;
        this.awaitResult = awaitResult;
        this.result = result;
    }

    public ConsentFlowCallback(zzl task, ConsentManager target, Activity result, boolean awaitResult) {
        this.task = task;
        this.target = target;
        this.result = result;
        this.awaitResult = awaitResult;
    }

    public ConsentFlowCallback(ConsentManager target, boolean awaitResult, zzl task, Activity result) {
        this.target = target;
        this.awaitResult = awaitResult;
        this.task = task;
        this.result = result;
    }

    @Override
    public final void f(Exception exception) {
        final c9.b_2 alarmReceiver = (c9.b_2) this.target;
        final TaskCompletionSource inflater = (TaskCompletionSource) this.task;
        final x8.a_2 startTask = (x8.a_2) this.result;
        alarmReceiver.getClass();
        // An error fails the task. Otherwise the result is set, after the optional wait.
        if (exception != null) {
            inflater.trySetException(exception);
        } else {
            if (awaitResult) {
                // The latch is handed to the new thread, and the wait gives up after two seconds.
                // The result is set whether or not the latch was released.
                final CountDownLatch shutDownSignal = new CountDownLatch(1);
                new Thread(new s8.e_2(1, alarmReceiver, shutDownSignal)).start();
                ExecutorService executor = x8.b0_2.a;
                // wait up to two seconds, ignoring interrupts but restoring the interrupt flag afterwards
                boolean interrupted = false;
                try {
                    long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                    long end = System.nanoTime() + remainingNanos;
                    while (true) {
                        try {
                            shutDownSignal.await(remainingNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException ignored) {
                        }
                        // After an interrupt, the wait resumes with only the time still left, so
                        // interrupts never stretch it past two seconds.
                        remainingNanos = end - System.nanoTime();
                        interrupted = true;
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            inflater.trySetResult(startTask);
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(final d8.c_2 consentForm) {
        ConsentManager this$0 = (ConsentManager) this.target;
        zzl consentInfo = (zzl) this.task;
        Activity activity = (Activity) this.result;
        dd.a_2.p(this$0, "this$0");
        dd.a_2.p(consentInfo, "$consentInfo");
        dd.a_2.p(activity, "$activity");
        // A loaded form is shown only when awaitResult is true or the consent status equals 2.
        // Otherwise it is loaded but not shown.
        if (awaitResult || consentInfo.getConsentStatus() == 2) {
            dd.a_2.m(consentForm);
            consentForm.show(activity, new ConsentFormShowCallback(this$0));
            ((AnalyticsTracker) this$0.tracker).sendEvent("consent_shown", null);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final zzl consentInfo = (zzl) this.task;
        final ConsentManager this$0 = (ConsentManager) this.target;
        final Activity activity = (Activity) this.result;
        dd.a_2.p(this$0, "this$0");
        dd.a_2.p(activity, "$activity");
        // No form is loaded when consent info reports none available. The awaitResult flag is
        // carried into the form load callback.
        if (consentInfo.isConsentFormAvailable()) {
            final boolean isAvailable = this.awaitResult;
            ConsentFlowCallback formLoadCallback = new ConsentFlowCallback(this$0, isAvailable, consentInfo, activity);
            ConsentFailureLogger failureLogger = new ConsentFailureLogger(this$0);
            zzc.zza(activity).zzc().zzb(formLoadCallback, failureLogger);
        }
    }
}
