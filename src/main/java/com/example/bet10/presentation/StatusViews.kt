/*
 * Two fixed status views that other screens place in their content: a centred notice for being
 * offline and a single line for an empty list. Neither reads any state.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NetworkUnavailable(userId: String) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Internet unavailable", style = MaterialTheme.typography.titleMedium)
        Text("Connect to the internet and open this page again")
    }
}

@Composable
fun EmptyList() {
    // fillMaxWidth with padding gives the text its own spaced row inside the caller's column.
    Text("Nothing here yet", Modifier.fillMaxWidth().padding(24.dp), style = MaterialTheme.typography.titleMedium)
}
