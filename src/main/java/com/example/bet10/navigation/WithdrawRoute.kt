/*
 * Opens WithdrawScreen with the controller and the entry's userId argument; this route reads the
 * user under the key userId, not userName.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.WithdrawScreen

class WithdrawRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val uid = backStackEntry.arguments?.getString("userId")
        // A missing userId throws NullPointerException.
        WithdrawScreen(navController, uid!!)
    }
}
