/*
 * Runs MainActivity under Robolectric against a Python stub server listening on the port of the
 * app.base_url property. AppTest's class hooks call start and stop, so each test class gets a
 * fresh server that its tests share. Tests act through the helpers: type and click find nodes by
 * visible text, waitForText polls the semantics tree, and signIn chains them to reach Main.
 */
package com.example.bet10

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.net.URI
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend stand-in stubs/server.py on the port of -Dapp.base_url, fresh from its seed. */
object StubServer {
    /**
     * Holds the running process so stop can end it; it is null until start runs.
     */
    private var server: Process? = null

    fun start() {
        val port = URI(System.getProperty("app.base_url")).port
        // The server's stderr goes to the test's own stderr, while its stdout stays piped so the
        // readiness line can be read.
        val process = ProcessBuilder("python3", "stubs/server.py", port.toString())
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        server = process
        // Blocks until the server's first stdout line. Anything other than "ready", including end
        // of stream, makes start throw IllegalStateException.
        check(process.inputStream.bufferedReader().readLine() == "ready") { "the stand-in did not start" }
    }

    fun stop() {
        server?.destroy()
        // Waiting for the exit means the next class's start never meets a server that is still
        // running.
        server?.waitFor()
    }
}

/** Runs MainActivity against a stand-in started for each test class. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = StubServer.start()

        @AfterClass @JvmStatic
        fun stopServer() = StubServer.stop()
    }

    /**
     * Polls for up to 15 seconds until at least one node has exactly this text, so several matches
     * also pass. Timing out throws.
     */
    fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    fun type(label: String, text: String) = compose.onNodeWithText(label).performTextInput(text)

    /** Taps [text], first scrolling it into view where it stands in a scrolling column or row. */
    fun click(text: String) = compose.onNodeWithText(text).apply {
        val node = fetchSemanticsNode()
        // Scrolls only when an ancestor supports ScrollBy, because performScrollTo fails without a
        // scrollable parent.
        if (generateSequence(node.parent) { it.parent }.any { SemanticsActions.ScrollBy in it.config }) performScrollTo()
    }.performClick()

    fun back() = compose.onNodeWithContentDescription("Back").performClick()

    /** Taps the arrow of the [index]th game of a game list (Day Game, Night Game). */
    fun openGame(index: Int) {
        waitForText("Night Game")
        compose.onAllNodes(hasClickAction() and hasContentDescription(""))[index].performClick()
    }

    /** Signs in and waits for Main; the seed's user 1 has a wallet of 1000, user 2 of 200. */
    fun signIn(mobile: String = "9000000001", password: String = "secret1", name: String = "Asha Roy") {
        type("Mobile", mobile)
        type("Password", password)
        click("Sign in")
        waitForText("Hello, $name")
    }
}
