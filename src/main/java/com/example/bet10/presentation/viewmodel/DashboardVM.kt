/*
 * Loads the dashboard for one user. fetchDashboard runs the use case through fetchInto, and the
 * screen reads the result from dashboardState, which starts as EmptyState, then moves to Loading,
 * and ends as Success with the whole reply or as Error.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.dashboard.DashboardResponse
import com.example.bet10.domain.use_case.DashboardUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DashboardVM @Inject constructor(private val dashboardUseCase: DashboardUseCase) : ViewModel() {

    private val _dashboardState = MutableStateFlow<NetworkResponse<DashboardResponse>>(NetworkResponse.EmptyState())
    val dashboardState = _dashboardState.asStateFlow()

    fun fetchDashboard(context: Context, userId: String) =
        fetchInto(_dashboardState, context) { dashboardUseCase(userId) }
}
