/*
 * Target type the Hilt base fragment casts its component to before injecting MallServicesFragment.
 */
package com.dalletor.app.views.mallservices;

public interface MallServicesEntryPoint {
    void inject(MallServicesFragment fragment);
}
