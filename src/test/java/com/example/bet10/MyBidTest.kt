/*
 * Drives My bids through the stub server: listing bids per game type, showing an error answer's
 * message, and showing the offline notice.
 */
package com.example.bet10

import android.net.ConnectivityManager
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyBidTest : AppTest() {
    @Test
    fun myBidsShowEachBidUnderItsHeadingOnItsGameTypesPage() {
        signIn()
        click("My bids")
        openGame(0)
        waitForText("10:00 AM")
        waitForText("50")
        waitForText("450")
        waitForText("Loose")
        // Switching the game type to JODI must show that type's bids in place of the first list.
        click("JODI")
        waitForText("27")
        waitForText("900")
    }

    @Test
    fun anErrorAnswerShowsItsMessage() {
        signIn()
        click("My bids")
        openGame(1)
        waitForText("No bids yet for this game type")
    }

    @Test
    fun offlineSelectBidShowsNetworkUnavailable() {
        signIn()
        // With no active network, the page must show the offline message rather than ask the
        // server.
        shadowOf(compose.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        click("My bids")
        waitForText("Connect to the internet and open this page again")
    }
}
