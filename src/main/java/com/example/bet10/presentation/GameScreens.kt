/*
 * Two steps of placing a bid. GameDetailsScreen lists a game's rounds and opens BidingScreen for
 * the tapped round with its day id and open flag. BidingScreen keeps the game type, number and
 * amount in saveable state, reloads the bid rule whenever the type changes, and sends the bid
 * through BidingVM. Both screens collect their view model state with lifecycle awareness.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavScreens
import com.example.bet10.navigation.NavigateUpRoute
import com.example.bet10.presentation.common.BackScaffold
import com.example.bet10.presentation.common.GameTabs
import com.example.bet10.presentation.common.GameTypeTabBar
import com.example.bet10.presentation.common.ResponseContent
import com.example.bet10.presentation.viewmodel.BidingVM
import com.example.bet10.presentation.viewmodel.GameDetailsVM

/** The game's rounds of the day; an open or a closed round opens Biding with its status. */
@Composable
fun GameDetailsScreen(
    navController: NavHostController,
    uid: String,
    gId: String,
    gName: String,
    gameDetailsVM: GameDetailsVM = hiltViewModel()
) {
    val context = LocalContext.current
    val gameDetails by gameDetailsVM.gameDetailsState.collectAsStateWithLifecycle()
    // Keyed on gId, so the rounds load again only when a different game is shown.
    LaunchedEffect(gId) { gameDetailsVM.fetchGameDetails(context, uid, gId) }
    BackScaffold(gName, NavigateUpRoute(navController)) {
        ResponseContent(gameDetails) { details ->
            details.data.orEmpty().forEach { round ->
                Text(
                    "${round.bazi_nm}  ${round.time}  ${if (round.status) "Open" else "Closed"}",
                    Modifier.fillMaxWidth()
                        .clickable {
                            // For example, uid 7, game 3 and open round 12 give
                            // biding/7/3/12/true. A closed round still navigates, and BidingScreen
                            // shows it as closed.
                            navController.navigate(NavScreens.Biding.withArgs(uid, gId, round.daygmid, round.status))
                        }
                        .padding(vertical = 12.dp)
                )
            }
        }
    }
}

@Composable
fun BidingScreen(
    navController: NavHostController,
    uid: String,
    gId: String,
    dayGId: String,
    isActive: Boolean,
    bidingVM: BidingVM = hiltViewModel()
) {
    val context = LocalContext.current
    // Stores the GameTabs ordinal as an Int so that rememberSaveable can keep it across rotation.
    var tab by rememberSaveable { mutableIntStateOf(GameTabs.SINGLE.ordinal) }
    var number by rememberSaveable { mutableStateOf("") }
    var amount by rememberSaveable { mutableStateOf("") }
    val bidRule by bidingVM.bidRuleState.collectAsStateWithLifecycle()
    val bid by bidingVM.bidState.collectAsStateWithLifecycle()
    // Ordinal plus one is the type sent to the backend, so ordinal 0 gives "1" and ordinal 2 gives
    // "3".
    val gameType = (tab + 1).toString()
    // Switching tabs fetches that type's rule while keeping the number and amount typed so far.
    LaunchedEffect(gameType) { bidingVM.fetchBidRule(context, gId, gameType) }

    BackScaffold("Place a bid", NavigateUpRoute(navController)) {
        GameTypeTabBar {
            GameTabs.entries.forEach { type ->
                Tab(
                    selected = tab == type.ordinal,
                    onClick = { tab = type.ordinal },
                    text = { Text(type.name) },
                    unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        ResponseContent(bidRule) {
            Text("A number of ${it.digit} digits, an amount from ${it.min_amm} to ${it.max_amm}")
        }
        // isActive is the round's status. A closed round shows a note instead of the form, so
        // placeBid cannot be reached from here.
        if (!isActive) {
            Text("This round is closed and takes no bids")
        } else {
            OutlinedTextField(number, { number = it }, label = { Text("Number") })
            OutlinedTextField(amount, { amount = it }, label = { Text("Amount") })
            // The number and amount are sent as typed; this screen does not compare them with the
            // rule shown above.
            Button(onClick = { bidingVM.placeBid(context, uid, dayGId, gameType, number, amount) }) {
                Text("Place bid")
            }
            // Shows the message from the last bid reply, with a null message shown as empty text.
            ResponseContent(bid) { Text(it.message.orEmpty()) }
        }
    }
}
