/*
 * Opens GameDetailsScreen for one game, passing the controller and the entry's userName, gameId
 * and gameName arguments.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.GameDetailsScreen

class GameDetailsRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val uid = backStackEntry.arguments?.getString("userName")
        val gId = backStackEntry.arguments?.getString("gameId")
        val gName = backStackEntry.arguments?.getString("gameName")
        // All three strings must be present in the entry; a missing one, or a missing arguments
        // bundle, throws NullPointerException.
        GameDetailsScreen(navController, uid!!, gId!!, gName!!)
    }
}
