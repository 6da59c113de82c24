/*
 * User calls, each returning a flow of one Retrofit Response.
 */
package com.example.bet10.domain.repository

import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.model.NotificationResponse
import com.example.bet10.domain.model.dashboard.DashboardResponse
import com.example.bet10.domain.model.profile.ProfileResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface UserRepo {
    /**
     * deviceId is the device's ANDROID_ID as LoginScreen sends it, or an empty string when none is
     * available.
     */
    fun login(mobile: String, password: String, deviceId: String): Flow<Response<LoginResponse>>
    fun dashboard(userId: String): Flow<Response<DashboardResponse>>
    fun viewProfile(userId: String): Flow<Response<ProfileResponse>>
    fun notification(userId: String): Flow<Response<NotificationResponse>>
}
