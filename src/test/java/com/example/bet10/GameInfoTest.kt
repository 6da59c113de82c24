/*
 * Checks that the rules and rewards screens show their texts and that back returns to the main
 * screen. It also checks that GameRulesVM turns a refusing reply and a lost network into messages
 * in gameRuleState.
 */
package com.example.bet10

import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.bet10.domain.model.game_rule.GameRulesRes
import com.example.bet10.domain.repository.GameRuleRepo
import com.example.bet10.domain.use_case.FetchGameRulesUseCase
import com.example.bet10.presentation.viewmodel.GameRulesVM_Factory
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

class GameInfoTest : AppTest() {
    @Test
    fun gameRulesShowAndBackReturnsToMain() {
        signIn()
        click("Game rules")
        waitForText("SINGLE: bid on a number of 1 digits, from 10 to 500, while the round is open")
        back()
        waitForText("Hello, Asha Roy")
    }

    @Test
    fun gameRewardsShowAndBackReturnsToMain() {
        signIn()
        click("Game rewards")
        waitForText("PATTI: 1 pays 500")
        back()
        waitForText("Hello, Asha Roy")
    }

    @Test
    fun gameRulesVMErrors() {
        // A repo whose reply succeeds at the HTTP level but whose body carries the message the VM
        // must surface.
        val refused = object : GameRuleRepo {
            override fun fetchGameRules() = flowOf(Response.success(GameRulesRes(true, "Rules are not published", null)))
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val vm = GameRulesVM_Factory.newInstance(FetchGameRulesUseCase(refused))
        vm.fetchGameRule(context)
        // Runs the queued main-thread work, so the launched request finishes before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rules are not published", vm.gameRuleState.value.message)

        // Clearing the active network makes the device look offline. The state is read right after
        // the call with no idling, so the offline message must be set without waiting on the main
        // looper.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        vm.fetchGameRule(context)
        assertEquals("You are not connected to any network", vm.gameRuleState.value.message)
    }
}
