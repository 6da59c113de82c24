/*
 * Checks deposit and withdrawal requests against the stub server's seeded wallets, including a
 * refusal above the balance.
 */
package com.example.bet10

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test

class WalletTest : AppTest() {
    @Test
    fun aDepositRequestIsAccepted() {
        signIn()
        waitForText("Wallet: 1000")
        click("Deposit")
        waitForText("Pay to 9876543210")
        type("Amount", "500")
        type("Pay method", "gpay")
        type("Payment reference", "TX123")
        click("Send request")
        waitForText("Deposit request of 500 received")
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItAccepted() {
        // User 2's wallet of 200 makes 300 refused and 150 accepted.
        signIn("9000000002", "secret2", "Bimal Das")
        click("Withdraw")
        type("Amount", "300")
        click("Request withdrawal")
        waitForText("Insufficient balance: the wallet holds 200")
        // Replaces the text instead of typing, since typing would append and leave 300150 in the
        // field.
        compose.onNodeWithText("Amount").performTextReplacement("150")
        click("Request withdrawal")
        waitForText("Withdraw request of 150 received")
    }
}
