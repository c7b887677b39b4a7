/*
 * Checks that a server answer disabling the mall, or rejecting the session, makes the failing call
 * return an unsuccessful result. It also checks that the matching saved values are cleared and the
 * app's event is set.
 */
package com.dalletor.app.utils

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import testing.AppTest

/** ErrorInterceptor on the stand-in's answers: 750 clears the mall, 900 the session, each raising its event. */
class ErrorInterceptorTest : AppTest() {
    @Test fun aDisabledMallIsClearedAndReported() {
        signIn(mall = "old-town")
        // Saves a mall list first, so the test can see it cleared.
        prefs.malls = runBlocking { app.repo.getMalls() }.data
        val result = runBlocking { app.repo.getMenus() }
        settle()
        assertFalse(result.success)
        assertNull(prefs.selectedMallId)
        assertNull(prefs.malls)
        assertEquals(true, app.mallUnavailableEvent.value)
    }

    @Test fun anInvalidSessionIsClearedAndReported() {
        // A token the backend does not accept plays the part of an expired session.
        prefs.sessionToken = "expired-token"
        val result = runBlocking { app.repo.getProfile() }
        settle()
        assertFalse(result.success)
        assertNull(prefs.sessionToken)
        assertEquals(true, app.sessionExpiredEvent.value)
    }
}
