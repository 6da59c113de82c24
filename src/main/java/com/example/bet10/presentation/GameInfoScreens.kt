/*
 * Two read-only screens with a back bar. Each fetches once from its view model and renders the
 * reply through ResponseContent, and a null list in the reply shows nothing.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.presentation.common.BackScaffold
import com.example.bet10.presentation.common.ResponseContent
import com.example.bet10.presentation.viewmodel.GameRewardVM
import com.example.bet10.presentation.viewmodel.GameRulesVM

@Composable
fun GameRulesScreen(onBack: () -> Unit, gameRulesVM: GameRulesVM = hiltViewModel()) {
    val context = LocalContext.current
    val gameRules by gameRulesVM.gameRuleState.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs when the screen enters composition, not on recomposition. Coming
    // back to the screen from the back stack runs it again.
    LaunchedEffect(Unit) { gameRulesVM.fetchGameRule(context) }
    BackScaffold("Game rules", onBack) {
        ResponseContent(gameRules) { res ->
            res.rules.orEmpty().forEach { Text(it, Modifier.padding(vertical = 6.dp)) }
        }
    }
}

@Composable
fun GameRewardScreen(onBack: () -> Unit, gameRewardVM: GameRewardVM = hiltViewModel()) {
    val context = LocalContext.current
    val gameRewards by gameRewardVM.gameRewardState.collectAsStateWithLifecycle()
    // Same pattern as the rules screen, this time over the reward list.
    LaunchedEffect(Unit) { gameRewardVM.fetchGameReward(context) }
    BackScaffold("Game rewards", onBack) {
        ResponseContent(gameRewards) { res ->
            res.data.orEmpty().forEach { Text("${it.typ_nm}: ${it.rate}", Modifier.padding(vertical = 6.dp)) }
        }
    }
}
