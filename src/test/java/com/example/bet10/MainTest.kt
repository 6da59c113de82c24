/*
 * Signs in, checks Main's wallet and game list, then opens the first game to check its rounds.
 */
package com.example.bet10

import org.junit.Test

class MainTest : AppTest() {
    @Test
    fun mainShowsWalletAndGamesAndAGameOpensItsRounds() {
        signIn()
        waitForText("Wallet: 1000")
        waitForText("Night Game")
        openGame(0)
        waitForText("2nd Bazi  01:00 PM  Open")
        waitForText("1st Bazi  10:00 AM  Closed")
    }
}
