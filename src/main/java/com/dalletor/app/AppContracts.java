/*
 * Joins PushServiceInjector with Hilt's ServiceComponent and GeneratedComponent in one abstract
 * type that declares no members of its own.
 */
package com.dalletor.app;

import com.dalletor.app.utils.PushServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppContracts implements PushServiceInjector, ServiceComponent,
    GeneratedComponent {
}
