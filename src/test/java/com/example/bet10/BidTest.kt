/*
 * UI tests of bidding through AppTest's helpers. They cover a valid bid on an open round and its
 * effect on the wallet and the bid list, plus the refusals for a wrong number and a closed round.
 */
package com.example.bet10

import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class BidTest : AppTest() {
    /**
     * Always opens the first game in the list, and picks the round by its exact label, spaces
     * included.
     */
    private fun openRound(round: String) {
        openGame(0)
        click(round)
    }

    @Test
    fun aBidOnAnOpenRoundLowersTheBalanceAndShowsInMyBids() {
        signIn()
        openRound("2nd Bazi  01:00 PM  Open")
        waitForText("A number of 1 digits, an amount from 10 to 500")
        type("Number", "4")
        type("Amount", "100")
        click("Place bid")
        waitForText("Bid placed on 4 for 100")
        // Two backs return from the bid page to the screen with the wallet line, which must read
        // 900 after the bid of 100.
        back()
        back()
        waitForText("Wallet: 900")
        click("My bids")
        openGame(0)
        waitForText("Pending")
        // Each game type's page shows its own headings and rows alone.
        click("JODI")
        waitForText("900")
        compose.onNodeWithText("01:00 PM").assertDoesNotExist()
        click("PATTI")
        waitForText("No bids yet for this game type")
        compose.onNodeWithText("900").assertDoesNotExist()
    }

    @Test
    fun refusedBids() {
        signIn()
        openRound("2nd Bazi  01:00 PM  Open")
        // Two digits break the one-digit rule for SINGLE, so the bid is refused with that message.
        type("Number", "45")
        type("Amount", "100")
        click("Place bid")
        waitForText("A SINGLE number has 1 digits")
        back()
        click("1st Bazi  10:00 AM  Closed")
        waitForText("This round is closed and takes no bids")
        compose.onNodeWithText("Place bid").assertDoesNotExist()
    }
}
