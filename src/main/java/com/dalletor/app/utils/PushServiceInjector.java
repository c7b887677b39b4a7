/*
 * Declares the call that fills the injectable members of a PushService instance.
 */
package com.dalletor.app.utils;

public interface PushServiceInjector {
    void injectMembers(PushService instance);
}
