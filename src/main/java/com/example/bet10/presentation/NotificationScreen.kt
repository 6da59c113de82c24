/*
 * Shows one user's notifications. The screen collects NotificationVM's state, asks for the list
 * once per uid, and lets ResponseContent choose between spinner, error and list. Each item is
 * drawn as a bold title over its message and date.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.example.bet10.navigation.NavigateUpRoute
import com.example.bet10.presentation.common.BackScaffold
import com.example.bet10.presentation.common.ResponseContent
import com.example.bet10.presentation.viewmodel.NotificationVM

@Composable
fun NotificationScreen(navController: NavHostController, uid: String, notificationVM: NotificationVM = hiltViewModel()) {
    val context = LocalContext.current
    val notifications by notificationVM.notificationState.collectAsStateWithLifecycle()
    // Runs when the screen enters composition and again only when uid changes, so recompositions
    // don't repeat the request.
    LaunchedEffect(uid) { notificationVM.fetchNotifications(context, uid) }
    BackScaffold("Notifications", NavigateUpRoute(navController)) {
        ResponseContent(notifications) { res ->
            if (res.data.isNullOrEmpty()) EmptyList()
            res.data?.forEach {
                Text(it.title, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
                Text(it.msg)
                Text(it.date)
            }
        }
    }
}
