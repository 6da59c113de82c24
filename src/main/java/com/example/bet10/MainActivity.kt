/*
 * Runs the whole app in one activity. setContent builds a Material theme around a NavHost that
 * starts at sign-in and maps each NavScreens route to its screen. Most destinations build a route
 * object with the controller and then call it with the back-stack entry, so that object reads the
 * entry's arguments. MyBid reads its two arguments here.
 */
package com.example.bet10

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.bet10.di.AppComponents
import com.example.bet10.navigation.BidingRoute
import com.example.bet10.navigation.DepositRoute
import com.example.bet10.navigation.GameDetailsRoute
import com.example.bet10.navigation.GameRewardRoute
import com.example.bet10.navigation.GameRulesRoute
import com.example.bet10.navigation.MainRoute
import com.example.bet10.navigation.NavScreens
import com.example.bet10.navigation.NotificationRoute
import com.example.bet10.navigation.WithdrawRoute
import com.example.bet10.presentation.LoginScreen
import com.example.bet10.presentation.MyBidScreen
import dagger.hilt.internal.GeneratedComponentManager

/** Implements GeneratedComponentManager as Hilt's generated activity would: hiltViewModel() gets its factories here. */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Built on the first generatedComponent() call and kept for this activity instance only. A
     * recreated activity, for example after rotation, builds a new one with its own Retrofit
     * service.
     */
    private val components by lazy { AppComponents() }
    override fun generatedComponent(): Any = components

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                // SignIn is the start destination. LoginScreen pops it inclusively when it opens
                // Main, so Main then becomes the bottom of the back stack.
                NavHost(navController, startDestination = NavScreens.SignIn.route) {
                    composable(NavScreens.SignIn.route) { LoginScreen(navController) }
                    composable(NavScreens.Main.route) { MainRoute(navController)(it) }
                    composable(NavScreens.GameDetails.route) { GameDetailsRoute(navController)(it) }
                    // status is declared BoolType, so its entry carries a Boolean. Every other
                    // placeholder in these routes is left undeclared and arrives as a String.
                    composable(
                        NavScreens.Biding.route,
                        listOf(navArgument("status") { type = NavType.BoolType })
                    ) { BidingRoute(navController)(it) }
                    composable(NavScreens.Deposit.route) { DepositRoute(navController)(it) }
                    composable(NavScreens.Withdraw.route) { WithdrawRoute(navController)(it) }
                    composable(NavScreens.Notification.route) { NotificationRoute(navController)(it) }
                    composable(NavScreens.GameRules.route) { GameRulesRoute(navController)(it) }
                    composable(NavScreens.GameReward.route) { GameRewardRoute(navController)(it) }
                    // The route my_bid/{userId}/{gameId} always supplies both values, and the !!
                    // requires them. getString works here because undeclared arguments are
                    // strings.
                    composable(NavScreens.MyBid.route) { entry ->
                        MyBidScreen(
                            userId = entry.arguments?.getString("userId")!!,
                            gameId = entry.arguments?.getString("gameId")!!
                        )
                    }
                }
            }
        }
    }
}
