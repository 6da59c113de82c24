/*
 * Implements UserRepo with one-shot flows over ApiService. Each collection makes one request and
 * emits its Response, and the only field is apiService, which is why AppComponents can share one
 * instance.
 */
package com.example.bet10.data.repository

import com.example.bet10.data.api.ApiService
import com.example.bet10.domain.repository.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class UserRepoImpl @Inject constructor(private val apiService: ApiService) : UserRepo {
    override fun login(mobile: String, password: String, deviceId: String) =
        flow { emit(apiService.login(mobile, password, deviceId)) }

    override fun dashboard(userId: String) = flow { emit(apiService.dashboard(userId)) }

    override fun viewProfile(userId: String) = flow { emit(apiService.viewProfile(userId)) }

    override fun notification(userId: String) = flow { emit(apiService.notification(userId)) }
}
