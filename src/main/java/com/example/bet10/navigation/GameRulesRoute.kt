/*
 * Shows GameRulesScreen without reading any arguments; its back callback is a NavigateUpRoute, so
 * invoking it calls navigateUp on the same controller.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.GameRulesScreen

class GameRulesRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        GameRulesScreen(NavigateUpRoute(navController))
    }
}
