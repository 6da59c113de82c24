/*
 * Shows GameRewardScreen and ignores the entry's arguments; the screen's back action is a
 * NavigateUpRoute, so invoking it calls navigateUp on this same controller.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.GameRewardScreen

class GameRewardRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        GameRewardScreen(NavigateUpRoute(navController))
    }
}
