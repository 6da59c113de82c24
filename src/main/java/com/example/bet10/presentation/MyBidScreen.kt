/*
 * Shows a user's bid history for one game as a tabbed horizontal pager whose tabs come from
 * GameTabs. Each time the current page settles, MyBidScreen asks GameHistoryViewModel for the
 * history of the game type matching that page. It then turns the collected NetworkResponse into a
 * loading flag, a snackbar message or a map from heading to records. Every pager page renders that
 * same shared map, so the visible list is whatever the last handled response left there.
 * GameHeaderName draws each heading with coloured initials, and GameHistoryItem draws one record
 * as a card whose gradient depends on its result text.
 */
package com.example.bet10.presentation

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.domain.model.game_history.GameHistoryData
import com.example.bet10.presentation.common.GameTabs
import com.example.bet10.presentation.common.GameTypeTabBar
import com.example.bet10.presentation.viewmodel.GameHistoryViewModel
import com.example.bet10.ui.theme.betOrange
import com.example.bet10.ui.theme.betRed
import com.example.bet10.ui.theme.betYellow
import com.example.bet10.ui.theme.darkOrange
import com.example.bet10.ui.theme.deepGreen
import com.example.bet10.ui.theme.easy
import com.example.bet10.ui.theme.made
import com.example.bet10.ui.theme.red
import com.example.bet10.ui.theme.whiteVariant
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.debugLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Length in milliseconds of the scroll animation started by a tab tap; it is shorter than the 250
 * ms wait before fetching, so a tapped page usually becomes current before the wait ends.
 */
private const val TAB_SWITCH_ANIM_DURATION = 220

@Composable
fun MyBidScreen(
    gameHistoryViewModel: GameHistoryViewModel = hiltViewModel(),
    userId: String,
    gameId: String
) {
    var snackBarState = remember { SnackbarHostState() }
    // Holds the message of the most recent error response so it can be handed to the snackbar.
    var snackBarErrorText by remember { mutableStateOf("") }
    val snackBarActionLabel = "Dismiss"
    val context = LocalContext.current
    val gameTypes = GameTabs.entries
    val scope = rememberCoroutineScope()
    // Page indexes line up with GameTabs ordinals because both the page count and the tab row come
    // from the same entries list, so the pager opens on the SINGLE tab.
    val pagerState = rememberPagerState(initialPage = GameTabs.SINGLE.ordinal, pageCount = { gameTypes.size })
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // responses that arrive while the screen is stopped are picked up when it resumes.
    val gameHistory = gameHistoryViewModel.gameHistory.collectAsStateWithLifecycle()
    var loading by remember { mutableStateOf(false) }
    // A snapshot state map, so writes from the response effect recompose the LazyColumn. It is
    // remembered so the map survives recomposition and is shared by all pager pages.
    val gameHistoryMap = remember { mutableStateMapOf<String, List<GameHistoryData>>() }

    // Runs once, when the screen first enters composition, starting the screen with no headings.
    LaunchedEffect(key1 = Unit) {
        gameHistoryMap.clear()
    }
    // Each change of currentPage cancels the pending run and starts a new one. A swipe across
    // several pages therefore fetches only for the page that stays current for the full 250 ms.
    LaunchedEffect(key1 = pagerState.currentPage) {
        delay(250)
        // The game type sent is one more than the page index. For example, page 0 requests "1" and
        // page 2 requests "3".
        gameHistoryViewModel.getGameHistory(
            context,
            userId,
            (pagerState.currentPage + 1).toString(),
            gameId
        )
    }
    // Keyed on the response value, so the effect runs again whenever the view model publishes a
    // different NetworkResponse.
    LaunchedEffect(key1 = gameHistory.value) {
        when (gameHistory.value) {
            is NetworkResponse.EmptyState -> {
            }

            is NetworkResponse.Success -> {
                debugLog("MY_BID", "Success")
                loading = false
                // Relies on Success carrying non-null data; the !! throws if it does not.
                gameHistory.value.data!!.let { data ->
                    // Each response replaces the headings of the page fetched before.
                    gameHistoryMap.clear()
                    data.forEach {
                        // Null records inside each heading's list are dropped, so the item
                        // composables never receive null.
                        gameHistoryMap[it.key] = it.value.filterNotNull()
                    }
                    gameHistoryMap.forEach { key, value ->
                        debugLog("MY_BID", "$key : ${value.size}")
                    }
                }
                // Runs only after the data has been copied into gameHistoryMap, so the view model
                // is reset once the response has been consumed.
                gameHistoryViewModel.reset()
            }

            is NetworkResponse.Error -> {
                loading = false
                debugLog("MY_BID", "Error " + gameHistory.value.data)
                debugLog("MY_BID", "Error " + gameHistory.value.message)
                gameHistoryMap.clear()
                // A missing message falls back to "Unknown Error".
                snackBarErrorText = gameHistory.value.message ?: "Unknown Error"
                // showSnackbar suspends until the snackbar is dismissed or times out, so reset
                // runs only afterwards. If gameHistory changes first, this effect is cancelled and
                // reset is skipped.
                snackBarState.showSnackbar(snackBarErrorText, snackBarActionLabel)
                gameHistoryViewModel.reset()
            }

            is NetworkResponse.Loading -> {
                // The whole pager shows a spinner in place of the list until a Success or Error
                // clears this flag.
                loading = true
            }
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackBarState) },
        topBar = {
            GameTypeTabBar(
                modifier = Modifier.padding(top = 30.dp)
            ) {
                // One Tab per GameTabs entry, labelled with the enum constant's name. A tab counts
                // as selected when its index equals the pager's current page.
                gameTypes.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch {
                                // Launched in the screen's coroutine scope because
                                // animateScrollToPage suspends. The resulting page change then
                                // triggers the fetch effect above.
                                pagerState.animateScrollToPage(
                                    page = index,
                                    animationSpec = tween(durationMillis = TAB_SWITCH_ANIM_DURATION)
                                )
                            }
                        },
                        text = { Text(text = tab.name) }
                    )
                }
            }
        }
    ) { paddingValues ->
        HorizontalPager(state = pagerState) { _ ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                // The page index is ignored here, so the spinner or list appears on whichever page
                // is showing.
                if (loading) {
                    CircularProgressIndicator()
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Each heading becomes one header item followed by one card per record
                        // under it.
                        gameHistoryMap.forEach { (heading, historyList) ->
                            item { GameHeaderName(heading = heading) }
                            items(historyList) { history ->
                                GameHistoryItem(gameHistoryData = history)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun GameHeaderName(heading: String) {
    // Splits on single spaces. A heading of more than two words shows only its first two, and an
    // empty heading or an empty word in either of the first two places throws when indexing the
    // first character.
    val gameName = heading.split(" ")
    val gameNameText =
        if (gameName.count() > 1) buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = betOrange,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(gameName[0][0])
            }
            append(gameName[0].substring(1))
        } + buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = betYellow,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(" " + gameName[1][0])
            }
            append(gameName[1].substring(1))
        }
        else buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = betOrange,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(gameName[0][0])
            }
            append(gameName[0].substring(1))
        }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = whiteVariant),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp),
            text = gameNameText,
            style = MaterialTheme.typography.h6,
        )
    }
}

@Composable
fun GameHistoryItem(gameHistoryData: GameHistoryData) {
    // contentEquals is an exact, case-sensitive match. "Loose" picks a red gradient, "Pending" a
    // yellow one, and any other value, including different casing, falls through to green.
    val gradBrush = if (gameHistoryData.win_nm.contentEquals("Loose"))
        Brush.horizontalGradient(listOf(red, darkOrange))
    else if (gameHistoryData.win_nm.contentEquals("Pending"))
        Brush.horizontalGradient(listOf(betYellow, easy))
    else Brush.horizontalGradient(listOf(deepGreen, made))

    // The Surface clips its content to the asymmetric rounded shape, so the gradient background of
    // the inner Column follows the cut corners.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, top = 16.dp, end = 16.dp, bottom = 6.dp),
        shape = RoundedCornerShape(topEnd = 20.dp, bottomStart = 20.dp),
        elevation = 7.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(brush = gradBrush)
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                modifier = Modifier.padding(start = 10.dp, bottom = 4.dp),
                text = gameHistoryData.bazi_nm,
                style = MaterialTheme.typography.body1,
                fontWeight = FontWeight.Bold,
            )
            Row(
                modifier = Modifier.padding(start = 10.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A thin vertical bar with a red-to-yellow gradient sits to the left of the detail
                // rows, with a fixed height of 90 dp.
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(90.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    betRed, betYellow
                                )
                            )
                        )
                )
                Column {
                    // Label and value pairs use dimmed black labels and extra-bold values; fixed
                    // spacers separate the two pairs in each row.
                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = "Date - ",
                            color = Color.Black.copy(alpha = 0.5f)
                        )
                        Text(
                            modifier = Modifier.padding(end = 8.dp),
                            text = gameHistoryData.date,
                            style = MaterialTheme.typography.subtitle2,
                            fontWeight = FontWeight.ExtraBold
                        )
                        Spacer(modifier = Modifier.width(48.dp))
                        Text(
                            text = "Ghor - ",
                            color = Color.Black.copy(alpha = 0.5f)
                        )
                        Text(
                            text = gameHistoryData.bid_ghor.toString(),
                            style = MaterialTheme.typography.subtitle2,
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row {
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = "Bid Amount - ",
                            color = Color.Black.copy(alpha = 0.5f)
                        )
                        Text(
                            modifier = Modifier.padding(end = 8.dp),
                            text = gameHistoryData.bid_amm.toString(),
                            style = MaterialTheme.typography.subtitle2,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.End
                        )
                        Spacer(modifier = Modifier.width(30.dp))
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = "Win Amount - ",
                            color = Color.Black.copy(alpha = 0.5f)
                        )
                        // Limited to a single line, so a long win amount is cut off instead of
                        // wrapping the row.
                        Text(
                            text = gameHistoryData.win_amm.toString(),
                            style = MaterialTheme.typography.subtitle2,
                            maxLines = 1,
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row {
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = "Result - ",
                            color = Color.Black.copy(alpha = 0.5f)
                        )
                        // Shows the same win_nm text that chose the card's gradient above.
                        Text(
                            text = gameHistoryData.win_nm,
                            style = MaterialTheme.typography.subtitle2,
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun MyBidPrev() {
    MyBidScreen(userId = "", gameId = "")
}
