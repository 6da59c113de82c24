/*
 * Declares the game types, whose ordinals give their ids, and a tab row for them. SINGLE's id is 1
 * and PATTI's is 3, so reordering the entries changes every id.
 */
package com.example.bet10.presentation.common

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The game types in the order of their ids: a type's id is its ordinal + 1. */
enum class GameTabs { SINGLE, JODI, PATTI }

/** A row of the tabs in [content], with no indicator: a Tab shows that it is selected by its colours. */
@Composable
fun GameTypeTabBar(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    TabRow(selectedTabIndex = 0, modifier = modifier, indicator = {}, tabs = content)
}
