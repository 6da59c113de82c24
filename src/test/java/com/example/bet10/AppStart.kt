/*
 * Starts the app through AppTest, waits for the sign-in screen and prints its whole semantics
 * tree, with no depth limit.
 */
package com.example.bet10

import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Test

/** The program's start (README): MainActivity on its host against the stand-in, printing its first screen. */
class AppStart : AppTest() {
    @Test
    fun start() {
        waitForText("Sign in")
        println(compose.onRoot().printToString(Int.MAX_VALUE))
    }
}
