/*
 * Runs an action again and again on a Handler, once per interval in milliseconds, while the
 * observed lifecycle is started. Each tick runs the action and then posts the next tick, so the
 * real period is the interval plus the action's run time.
 */
package com.dalletor.app.utils;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TimerObserver implements LifecycleObserver {
    private final long interval;
    private final Function0<Unit> action;
    private final Handler handler;
    private boolean enabled;
    private final Runnable tickRunnable;

    public TimerObserver(long interval, Function0<Unit> action) {
        super();
        Intrinsics.checkNotNullParameter(action, "action");
        this.interval = interval;
        this.action = action;
        // The no-argument Handler binds to the looper of the thread that builds it, which must
        // have one; ticks run on that thread.
        this.handler = new Handler();
        final TimerObserver observer = this;
        this.tickRunnable = new Runnable() {
            public final void run() {
                observer.action.invoke();
                observer.scheduleTick();
            }
        };
        this.enabled = true;
    }

    private final void scheduleTick() {
        handler.postDelayed(tickRunnable, interval);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Stopping first removes any pending tick, so turning the timer back on never leaves two
        // tick chains running.
        stopTimer();
        if (this.enabled) {
            startTimer();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void startTimer() {
        handler.postDelayed(tickRunnable, interval);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void stopTimer() {
        handler.removeCallbacks(tickRunnable);
    }

}
