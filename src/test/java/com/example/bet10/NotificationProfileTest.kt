/*
 * Signs in and opens Notifications or Profile, checking that each shows the signed-in user's data
 * from the stub server.
 */
package com.example.bet10

import org.junit.Test

class NotificationProfileTest : AppTest() {
    @Test
    fun theUsersNotificationsShow() {
        signIn()
        click("Notifications")
        waitForText("Your wallet is ready")
    }

    @Test
    fun theProfileShowsTheUsersDetails() {
        signIn()
        click("Profile")
        waitForText("Bank: State Bank")
        waitForText("IFSC: SBIN0000001")
    }
}
