/*
 * Checks that valid credentials reach Main, and that an empty form and a wrong password each show
 * their own refusal message.
 */
package com.example.bet10

import org.junit.Test

class SignInTest : AppTest() {
    @Test
    fun signingInOpensMainWithTheUsersName() {
        signIn()
    }

    @Test
    fun refusalsShowTheirMessage() {
        click("Sign in")
        waitForText("Enter mobile number and password")
        type("Mobile", "9000000001")
        type("Password", "wrong")
        click("Sign in")
        waitForText("Wrong mobile number or password")
    }
}
