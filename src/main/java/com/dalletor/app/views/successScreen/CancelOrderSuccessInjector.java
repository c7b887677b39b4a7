/*
 * The Hilt base class casts its generated component to this to inject the fragment.
 */
package com.dalletor.app.views.successScreen;

public interface CancelOrderSuccessInjector {
	void injectCancelOrder(CancelOrderSuccessFragment shopNow);
}
