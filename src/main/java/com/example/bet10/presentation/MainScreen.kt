/*
 * The main area after sign-in. MainScreen keeps the selected bottom-bar tab in saveable state and
 * swaps the body to match. HomeContent loads the dashboard and the game list, then shows the
 * wallet, the shortcut buttons and the games. Deposit stays disabled until the dashboard supplies
 * a deposit number.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavScreens
import com.example.bet10.presentation.common.ResponseContent
import com.example.bet10.presentation.viewmodel.DashboardVM
import com.example.bet10.presentation.viewmodel.GameResultViewModel

/** Home, My bids and Profile, switched by the bottom bar. */
@Composable
fun MainScreen(navController: NavHostController, uid: String, name: String) {
    // Index into the three bar items in the order they are listed; saved so it survives rotation.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    Scaffold(bottomBar = {
        NavigationBar {
            listOf("Home" to Icons.Filled.Home, "My bids" to Icons.AutoMirrored.Filled.List, "Profile" to Icons.Filled.Person)
                .forEachIndexed { index, (label, icon) ->
                    NavigationBarItem(
                        selected = tab == index,
                        onClick = { tab = index },
                        icon = { Icon(icon, contentDescription = null) },
                        label = { Text(label) }
                    )
                }
        }
    }) { paddingValues ->
        Box(Modifier.padding(paddingValues)) {
            // Index 0 is Home and 1 is My bids; any other value, in practice 2, shows Profile.
            when (tab) {
                0 -> HomeContent(navController, uid, name)
                1 -> SelectBidScreen(uid, navController)
                else -> ProfileScreen(uid)
            }
        }
    }
}

/**
 * hiltViewModel() scopes both view models to the Main back-stack entry, so they survive tab
 * switches. Returning to Home still reruns the fetch effect.
 */
@Composable
private fun HomeContent(
    navController: NavHostController,
    uid: String,
    name: String,
    dashboardVM: DashboardVM = hiltViewModel(),
    gameResultViewModel: GameResultViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val dashboard by dashboardVM.dashboardState.collectAsStateWithLifecycle()
    val games by gameResultViewModel.gameListResponse.collectAsStateWithLifecycle()
    // The dashboard and then the game list are requested when Home enters composition or when uid
    // changes.
    LaunchedEffect(uid) {
        dashboardVM.fetchDashboard(context, uid)
        gameResultViewModel.getGameList(context)
    }
    // Null until the dashboard has loaded, and null again if the reply has no dipo_no.
    val depositNumber = dashboard.data?.dipo_no
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
        Text("Hello, $name", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
        Box(Modifier.padding(horizontal = 16.dp)) {
            ResponseContent(dashboard) { Text("Wallet: ${it.wallet}") }
        }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // Each label is paired with a route or with null. For example, uid 42 with deposit
            // number 9001 gives deposit/42/9001. route!! runs only when the button is enabled,
            // which requires route != null. Game rules and rewards use their route as is, because
            // withArgs with no arguments would give game_rules/.
            listOf(
                "Deposit" to depositNumber?.let { NavScreens.Deposit.withArgs(uid, it) },
                "Withdraw" to NavScreens.Withdraw.withArgs(uid),
                "Notifications" to NavScreens.Notification.withArgs(uid),
                "Game rules" to NavScreens.GameRules.route,
                "Game rewards" to NavScreens.GameReward.route
            ).forEach { (label, route) ->
                OutlinedButton(
                    onClick = { navController.navigate(route!!) },
                    Modifier.padding(start = 8.dp),
                    enabled = route != null
                ) { Text(label) }
            }
        }
        // Each game opens its details screen with uid, the gid that Item passes back, and game_nm
        // as the title. withArgs encodes the name, so spaces or slashes stay inside one path
        // segment.
        ResponseContent(games) { list ->
            list.forEach { game ->
                Item(gameData = game, navigateToGameHistory = { gid ->
                    navController.navigate(NavScreens.GameDetails.withArgs(uid, gid, game.game_nm))
                })
            }
        }
    }
}
