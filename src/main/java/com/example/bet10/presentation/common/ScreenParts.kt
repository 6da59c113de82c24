/*
 * Two building blocks the screens share. BackScaffold lays out a back button and a title above a
 * scrolling column, and ResponseContent turns a NetworkResponse into what the user sees. Screens
 * pass their view model's state straight into ResponseContent, so its four cases decide what a
 * screen shows before, during and after a request.
 */
package com.example.bet10.presentation.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.bet10.util.NetworkResponse

/** A screen with a title and a back control calling [onBack] above its scrolling [content]. */
@Composable
fun BackScaffold(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The whole column scrolls, so content inside it must not hold another vertically scrolling
    // list of unbounded height, which Compose refuses. Padding comes after verticalScroll, so it
    // scrolls with the content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        content()
    }
}

/** Shows a spinner while [state] loads, its message when it fails and [content] with its data once it succeeds. */
@Composable
fun <T> ResponseContent(state: NetworkResponse<T>, content: @Composable (T) -> Unit) {
    // EmptyState and a Success with null data both draw nothing, so a screen stays blank until its
    // first fetch starts. An Error with a null message reads "Unknown error".
    when (state) {
        is NetworkResponse.Loading -> CircularProgressIndicator()
        is NetworkResponse.Error -> Text(state.message ?: "Unknown error", color = MaterialTheme.colorScheme.error)
        is NetworkResponse.Success -> state.data?.let { content(it) }
        is NetworkResponse.EmptyState -> {}
    }
}
