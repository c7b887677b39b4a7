/*
 * Fades a view in, from fully transparent to opaque.
 */
package com.dalletor.app.utils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    public static final void fadeIn(View $this$fadeIn, int duration) {
        Intrinsics.checkNotNullParameter($this$fadeIn, "<this>");
        $this$fadeIn.setAlpha(0.0F);
        $this$fadeIn.setVisibility(View.VISIBLE);
        // Clearing the listener stops a listener left on the view's shared animator from firing at
        // the end of this fade.
        $this$fadeIn.animate().alpha(1.0F).setDuration((long) duration).setListener(null);
    }

    // Default-argument bridge: bit 0 of the mask means the duration was omitted.
    public static void fadeIn$default(View view, int duration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // For example, fadeIn$default(view, 0, 1, null) fades over 500 ms.
            duration = 500;
        }

        fadeIn(view, duration);
    }
}
