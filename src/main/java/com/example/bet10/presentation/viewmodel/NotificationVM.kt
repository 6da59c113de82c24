/*
 * Loads one user's notifications into notificationState. NotificationScreen calls
 * fetchNotifications when its uid is set and renders whatever this flow holds, so the reply
 * reaches the screen unchanged as the Success data, and a refused or failed call arrives as Error.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.use_case.NotificationUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationVM @Inject constructor(private val notificationUseCase: NotificationUseCase) : ViewModel() {

    private val _notificationState = MutableStateFlow<NetworkResponse<NotificationResponse>>(NetworkResponse.EmptyState())
    val notificationState = _notificationState.asStateFlow()

    fun fetchNotifications(context: Context, userId: String) =
        fetchInto(_notificationState, context) { notificationUseCase(userId) }
}
