package com.dalletor.app;

import com.dalletor.app.utils.PushServiceInjector;

import tc.d_2;

/**
 * Gathers the application-level injector contracts, including the push service injector.
 */
public abstract class AppContracts implements PushServiceInjector, d_2,
    ad.a_2 {
}
