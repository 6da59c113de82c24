/*
 * Route patterns for each screen. withArgs fills a pattern by keeping the text before its first
 * "/{" and then appending the URI-encoded arguments joined by slashes. For example,
 * Main.withArgs("42", "Ann Lee") gives main/42/Ann%20Lee.
 */
package com.example.bet10.navigation

import android.net.Uri

sealed class NavScreens(val route: String) {
    object SignIn : NavScreens("sign_in")
    object Main : NavScreens("main/{userName}/{name}")
    object GameDetails : NavScreens("game_details/{userName}/{gameId}/{gameName}")
    /**
     * Give status as a Boolean; withArgs writes it as true or false, which the route's BoolType
     * argument parses.
     */
    object Biding : NavScreens("biding/{userName}/{gameId}/{dayGameId}/{status}")
    object Deposit : NavScreens("deposit/{userId}/{depositNumber}")
    object Withdraw : NavScreens("withdraw/{userId}")
    object Notification : NavScreens("notification/{userName}")
    object GameRules : NavScreens("game_rules")
    object GameReward : NavScreens("game_reward")
    object MyBid : NavScreens("my_bid/{userId}/{gameId}")

    /** This route with its arguments filled in, in order. */
    fun withArgs(vararg args: Any) =
        args.joinToString("/", prefix = route.substringBefore("/{") + "/") { Uri.encode(it.toString()) }
}
