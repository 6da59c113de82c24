/*
 * Builds MainScreen from the controller plus the userName and name arguments of the back-stack
 * entry.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.MainScreen

class MainRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {

        val uid = backStackEntry.arguments?.getString("userName")
        val name = backStackEntry.arguments?.getString("name")
        // Both values must be present; a missing one throws NullPointerException.
        MainScreen(navController, uid!!, name!!)

    }
}
