/*
 * The component implements this so HiltServerUrlFragment can cast it and inject a
 * ServerUrlFragment.
 */
package com.dalletor.app.views.server;

public interface ServerUrlFragmentInjector {
   void injectServerUrlFragment(ServerUrlFragment serverUrlFragment);
}
