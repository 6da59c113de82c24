/*
 * Opens NotificationScreen for the user named by the entry's userName argument, passing the
 * controller along with it.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.NotificationScreen

class NotificationRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {

        val uid = backStackEntry.arguments?.getString("userName")
        // Throws NullPointerException when userName is absent or the entry has no arguments.
        NotificationScreen(navController, uid!!)
    }
}
