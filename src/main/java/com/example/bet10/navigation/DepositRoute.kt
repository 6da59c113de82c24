/*
 * Feeds the entry's userId and depositNumber arguments, along with the controller, into
 * DepositAmount.
 */
package com.example.bet10.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.bet10.presentation.DepositAmount

class DepositRoute(private val navController: NavHostController) :
    @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {

        val uid = backStackEntry.arguments?.getString("userId")
        val mobile = backStackEntry.arguments?.getString("depositNumber")
        // DepositAmount takes the number before the user id, the reverse of the order they are
        // read; either one missing throws NullPointerException.
        DepositAmount(navController, mobile!!, uid!!)
    }
}
