/*
 * Exercises the API service directly, without the UI, against StubServer, which is started once
 * before the tests and stopped after them. The test walks one account through registration, the
 * code check, login, password reset, a profile update, a deposit and read-only lookups. Each step
 * relies on what the earlier steps left on the server.
 */
package com.example.bet10

import com.example.bet10.di.AppComponents
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The ApiService calls no screen makes, through the Retrofit service the component builds. */
class ApiServiceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    private val api = AppComponents().apiService

    @Test
    fun callsWithoutScreensReachTheStandInAndParse() {
        runBlocking {
            val mob = "9000000009"
            val registered = api.registration("Chitra Sen", mob, "first", "device")
            assertEquals("OTP sent to $mob", registered.body()!!.message)
            // Before the code is checked the account can't sign in, so login answers with error
            // set.
            assertTrue(api.login(mob, "first", "device").body()!!.error)
            val uid = api.registerOtpCheck(mob, "0009").body()!!.uid!!
            assertEquals(uid, api.login(mob, "first", "device").body()!!.uid)

            assertEquals("OTP sent to $mob", api.forgetPassword(mob).body()!!.message)
            // A wrong code is refused with a message in the body rather than an HTTP failure. The
            // reset with the right code follows.
            assertEquals("Wrong OTP", api.passwordReset(mob, "1234", "second").body()!!.message)
            val reset = api.passwordReset(mob, "0009", "second")
            val login = api.login(mob, "second", "device")
            assertEquals("Chitra Sen", login.body()!!.name)
            // Passwords go in the body, out of the URL that servers and proxies log.
            listOf(registered, reset, login).forEach { assertNull(it.raw().request.url.queryParameter("pass")) }

            // Arguments go in this order: bank, account number, IFSC, two empty fields, then the
            // value read back as gpay. The assertion below pins that mapping.
            api.updateProfile(uid, "Union Bank", "555", "UBIN0000555", "", "", mob)
            val profile = api.viewProfile(uid).body()!!
            assertEquals(listOf("Union Bank", "555", "UBIN0000555", mob), listOf(profile.bank, profile.acno, profile.ifsc, profile.gpay))

            api.depositRequest("1", "300", "gpay", "TX9")
            val wallet = api.fetchWalletTransactions("1").body()!!.data!!
            // The new deposit of 300 is expected after the three entries already on the server, in
            // that order.
            assertEquals(listOf(-50, -20, -10, 300), wallet.map { it.amm })
            // single() fails if the result list is empty or has more than one entry, so exactly
            // one result is required.
            assertEquals("123", api.gameResult("1", "3").body()!!.data!!.single().result)
            assertEquals("9876500000", api.appLinkAndContact().body()!!.contact_no)
            assertEquals("1.0", api.appVersionCheck().body()!!.version)
        }
    }
}
