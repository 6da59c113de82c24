/*
 * Thin use cases over UserRepo, one per call. invoke forwards its arguments unchanged and returns
 * the cold flow, so nothing is requested until a view model collects it.
 */
package com.example.bet10.domain.use_case

import com.example.bet10.domain.repository.UserRepo
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val userRepo: UserRepo) {
    operator fun invoke(mobile: String, password: String, deviceId: String) =
        userRepo.login(mobile, password, deviceId)
}

class DashboardUseCase @Inject constructor(private val userRepo: UserRepo) {
    operator fun invoke(userId: String) = userRepo.dashboard(userId)
}

class ProfileUseCase @Inject constructor(private val userRepo: UserRepo) {
    operator fun invoke(userId: String) = userRepo.viewProfile(userId)
}

class NotificationUseCase @Inject constructor(private val userRepo: UserRepo) {
    operator fun invoke(userId: String) = userRepo.notification(userId)
}
