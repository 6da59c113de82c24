/*
 * Passes the back-stack entry's userName, gameId, dayGameId and status arguments, together with
 * the controller, to BidingScreen.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.BidingScreen

class BidingRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val uid = backStackEntry.arguments?.getString("userName")
        val gId = backStackEntry.arguments?.getString("gameId")
        val dayGId = backStackEntry.arguments?.getString("dayGameId")
        // Bundle.getBoolean gives false for a missing status, so this is null only when the entry
        // has no arguments bundle.
        val isActive = backStackEntry.arguments?.getBoolean("status")
        // Any null value throws NullPointerException here.
        BidingScreen(navController, uid!!, gId!!, dayGId!!, isActive!!)
    }
}
