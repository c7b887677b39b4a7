/*
 * Tests the repository's sign-in and address calls over HTTP against the test backend. The phone
 * test checks that only the code the backend recorded as sent logs in, and that the session token
 * is then saved and used. The address test checks that an empty name is refused while a complete
 * address is created.
 */
package app.repo

import com.dalletor.app.models.AddressDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** AeonRepo over HTTP against the stand-in: the sign-in calls and the errors the server answers. */
class AeonRepoTest : AppTest() {
    /**
     * A getter, so each use reads app.repo as it stands at that moment rather than once at
     * construction.
     */
    private val repo get() = app.repo

    @Test fun phoneLoginTakesOnlyTheCodeSentAndSavesTheSession() = runBlocking {
        assertTrue(repo.requestCode(PHONE).success)
        // Chooses a code that differs from the one sent, so this call is sure to be wrong.
        val wrong = repo.loginWithPhone("000000".takeIf { it != backend.codeSentTo(PHONE) } ?: "111111", PHONE, "")
        assertFalse(wrong.success)
        assertEquals("The code is incorrect", wrong.message)
        assertNull(prefs.sessionToken)

        val right = repo.loginWithPhone(backend.codeSentTo(PHONE), PHONE, "")
        assertTrue(right.success)
        assertEquals(PHONE, right.data?.user?.phoneNumber)
        assertNotNull(prefs.sessionToken)
        // The profile call succeeding shows that the saved session is sent on later requests.
        assertEquals(PHONE, repo.getProfile().data?.phoneNumber)
    }

    @Test fun aNewAddressNeedsItsRequiredFields() = runBlocking {
        signIn()
        val refused = repo.createAddress(AddressDto.createEmpty(name = "", phoneNumber = PHONE, latitude = 11.5, longitude = 104.9, type = "home"))
        assertFalse(refused.success)
        assertNotNull(refused.message)

        val made = repo.createAddress(AddressDto.createEmpty(name = "Office", phoneNumber = PHONE, latitude = 11.5, longitude = 104.9, type = "work"))
        assertTrue(made.message, made.success)
        assertEquals("Office", made.data?.name)
    }
}
