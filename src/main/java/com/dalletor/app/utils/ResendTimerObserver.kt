/*
 * Counts down a 120-second resend delay, one tick per second, on a Handler. startTimer carries on
 * from the current count, while restartTimer first resets it to 120. Each tick lowers the count,
 * then calls onTick with the new value. At zero the count goes back to 120 and ticking stops.
 * Registered as a lifecycle observer, it removes the pending tick on ON_DESTROY.
 */
package com.dalletor.app.utils

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ResendTimerObserver : LifecycleObserver {
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, which
     * must therefore have one.
     */
    private val handler = Handler()
    private var pendingTick: Runnable? = null
    private var remainingSeconds = 120

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancel() {
        // Removes only the queued tick; pendingTick keeps its Runnable.
        if (pendingTick != null) {
            handler.removeCallbacks(pendingTick!!)
        }
    }

    fun getRemainingSeconds() = remainingSeconds

    fun resetCountdown() {
        remainingSeconds = 120
    }

    fun startTimer(onTick: (Int) -> Unit) {
        cancel()
        pendingTick = Runnable {
            // Lowers the count before reporting it, so starting from 120 the first tick, one
            // second later, reports 119 and the last reports 0.
            onTick.invoke(--remainingSeconds)
            if (remainingSeconds > 0 && pendingTick != null) {
                handler.postDelayed(pendingTick!!, 1000L)
            } else if (remainingSeconds == 0) {
                println(">> timer expired - resume")
                // Set back to 120 so the next startTimer call counts down in full.
                remainingSeconds = 120
                cancel()
            }
        }
        handler.postDelayed(pendingTick!!, 1000L)
    }

    fun restartTimer(onTick: (Int) -> Unit) {
        cancel()
        // Reset before the Runnable is built, so the countdown always starts from 120 here.
        remainingSeconds = 120
        pendingTick = Runnable {
            onTick.invoke(--remainingSeconds)
            if (remainingSeconds > 0 && pendingTick != null) {
                handler.postDelayed(pendingTick!!, 1000L)
            } else if (remainingSeconds == 0) {
                println(">> timer expired - start")
                remainingSeconds = 120
                cancel()
            }
        }
        handler.postDelayed(pendingTick!!, 1000L)
    }

    companion object
}
