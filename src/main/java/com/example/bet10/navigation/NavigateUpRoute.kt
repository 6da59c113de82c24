/*
 * Wraps a controller as a plain callback that navigates up each time it is invoked.
 */
package com.example.bet10.navigation

import androidx.navigation.NavHostController

class NavigateUpRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
