/*
 * Signs a user in with mobile, password and device id, and publishes the outcome in loginState for
 * the screen to react to. Network work goes through fetchInto, which handles the offline, failure
 * and success cases.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.LoginResponse
import com.example.bet10.domain.use_case.LoginUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginVM @Inject constructor(private val loginUseCase: LoginUseCase) : ViewModel() {

    private val _loginState = MutableStateFlow<NetworkResponse<LoginResponse>>(NetworkResponse.EmptyState())
    val loginState = _loginState.asStateFlow()

    fun login(context: Context, mobile: String, password: String, deviceId: String) {
        // This check runs first, so blank fields fail at once, with no network test and no Loading
        // state. deviceId is not checked and goes as given.
        if (mobile.isBlank() || password.isBlank()) {
            _loginState.value = NetworkResponse.Error("Enter mobile number and password")
            return
        }
        fetchInto(_loginState, context) { loginUseCase(mobile, password, deviceId) }
    }
}
