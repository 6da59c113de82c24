/*
 * Shows a list of games fetched through a view model and lets the user open any game's bid history
 * for the given user. SelectBidScreen requests the list once, then observes the view model's
 * response state and copies each NetworkResponse variant into local state: a loading flag, an
 * offline flag, the list and a snackbar message. The Scaffold body reads that state to show the
 * offline view, an empty placeholder or one Item per game, with a spinner on top while loading.
 * Item draws one gradient row and reports the game's gid back through the caller's navigation
 * lambda.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.example.bet10.R
import com.example.bet10.domain.model.game_list.Games
import com.example.bet10.presentation.viewmodel.GameResultViewModel
import com.example.bet10.navigation.NavScreens
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.darkOrange
import com.example.bet10.ui.theme.red
import com.example.bet10.util.NetworkResponse

@Composable
fun SelectBidScreen(userId: String, navController: NavHostController) {

    val snackBarHostState = remember { SnackbarHostState() }
    // Set only on the error branch that is not the offline case.
    var snackBarErrorText by remember { mutableStateOf("") }
    val snackBarActionLabel = "Dismiss"
    val context = LocalContext.current
    val gameResultViewModel: GameResultViewModel = hiltViewModel()
    // Stays false until a Loading response arrives.
    var loading by remember { mutableStateOf(false) }
    var networkUnavailable by remember { mutableStateOf(false) }
    // Null means no successful response yet, which renders nothing. An empty list instead renders
    // EmptyList.
    var gameList by remember { mutableStateOf<List<Games>?>(null) }

    // With no initial value given, this collects a StateFlow. It stops collecting while the
    // lifecycle is below STARTED and picks up the latest value on return.
    val gameListResponse by gameResultViewModel.gameListResponse.collectAsStateWithLifecycle()

    // Keyed on Unit, so the fetch runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        gameResultViewModel.getGameList(context)
    }

    // React to every new response emitted by the view model
    LaunchedEffect(gameListResponse) {
        // EmptyState leaves every flag and the list as they were.
        when (gameListResponse) {
            is NetworkResponse.EmptyState -> {

            }

            is NetworkResponse.Loading -> {
                // Only the flag changes. The offline view or the previous list stays visible under
                // the spinner during a refetch.
                loading = true
            }

            is NetworkResponse.Success -> {
                loading = false
                networkUnavailable = false
                gameList = gameListResponse.data
            }

            is NetworkResponse.Error -> {
                loading = false
                // The exact message text picks the full-screen offline view over a snackbar. Any
                // other text, or null, goes to the snackbar.
                if (gameListResponse.message == "Internet unavailable") {
                    networkUnavailable = true
                } else {
                    networkUnavailable = false
                    snackBarErrorText = gameListResponse.message ?: "Unknown error"
                    // showSnackbar suspends until the snackbar is dismissed or times out. A new
                    // response restarts this effect and cancels the pending call.
                    snackBarHostState.showSnackbar(snackBarErrorText, snackBarActionLabel)
                }
            }
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackBarHostState) }
    ) { paddingValues ->

        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {

            // The offline view takes priority and hides any games loaded earlier.
            if (networkUnavailable) {
                NetworkUnavailable(userId)
            } else {
                if (gameList != null) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // gameList is non-null here, so this only tests for an empty list returned
                        // by a Success.
                        if (gameList.isNullOrEmpty()) {
                            item {
                                EmptyList()
                            }
                        } else {
                            // The !! calls hold because this branch is reached only after the same
                            // composition found the list non-empty.
                            items(gameList?.size!!) { pos ->
                                Item(
                                    gameData = gameList!![pos],
                                    navigateToGameHistory = { gid ->
                                        navController.navigate(NavScreens.MyBid.withArgs(userId, gid))
                                    },
                                )
                            }
                        }
                    }
                }
            }

            // Declared after the content in the same Box, so the centered spinner draws over
            // whatever is shown.
            AnimatedVisibility(
                visible = loading,
                modifier = Modifier.align(Alignment.Center),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(25.dp),
                    color = betOrange,
                    strokeWidth = 2.dp
                )
            }

        }
    }
}


/**
 * One game row: a narrow white spacer beside a gradient bar, with a logo overlaid.
 */
@Composable
fun Item(
    modifier: Modifier = Modifier,
    gameData: Games,
    navigateToGameHistory: (gid: Int) -> Unit,
) {
    Box(modifier = modifier.padding(start = 8.dp)) {
        Row {
            // The weights 0.1 and 1 split the Row width about 1:10, so the spacer gets roughly 9%.
            Box(
                modifier = modifier
                    .weight(0.1f)
                    .background(Color.White)
            )
            // The caller's modifier is reused on the outer Box, both Row children and the Text, so
            // anything passed in applies to all of them. Clip comes before background so the
            // gradient follows the single rounded bottom-end corner.
            Row(
                modifier = modifier
                    .padding(start = 25.dp, top = 6.dp, end = 25.dp)
                    .weight(1f)
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .height(65.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                red,
                                darkOrange
                            )
                        )
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = gameData.game_nm,
                    modifier = modifier.padding(start = 25.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6
                )
                // Passes only the gid. The caller adds the userId when it builds the route.
                IconButton(
                    onClick = {
                     navigateToGameHistory(gameData.gid)
                    },
                    content = {
                        Icon(
                            Icons.Filled.ArrowForward,
                            contentDescription = "",
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                )
            }
        }

        // Drawn after the Row, so it sits on top at the Box's top-start. The alignment only places
        // the painter inside its 80dp bounds.
        Image(
            painter = painterResource(id = R.drawable.list_logo),
            contentDescription = "logo", modifier = Modifier.size(80.dp),
            alignment = AbsoluteAlignment.CenterRight
        )
    }

}
