/*
 * Shared helpers for the view models: a connectivity check, a log wrapper, and fetchInto, which
 * runs a request flow and records its outcome as a NetworkResponse in a given state flow. Each
 * view model owns a private MutableStateFlow per request and passes it here. In the shown code,
 * fetchInto is the only place that writes Loading or Success.
 */
package com.example.bet10.util

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.bet10.domain.model.ApiReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.Response

const val INTERNET_UNAVAILABLE = "Internet unavailable"

@Suppress("DEPRECATION")
fun Context.isConnectedToNetwork(): Boolean =
    getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

fun debugLog(tag: String, msg: String) {
    Log.d(tag, msg)
}

/**
 * The view models' common request: offline gives [INTERNET_UNAVAILABLE] at once, an answer with
 * `error` true or no body gives its message, any other answer gives Success with [result] of it.
 */
fun <T : ApiReply, R> ViewModel.fetchInto(
    state: MutableStateFlow<NetworkResponse<R>>,
    context: Context,
    request: () -> Flow<Response<T>>,
    result: (T) -> R
) {
    // This test runs on the caller's thread before any coroutine starts, so when offline the state
    // changes at once and no Loading is ever shown.
    if (!context.isConnectedToNetwork()) {
        state.value = NetworkResponse.Error(INTERNET_UNAVAILABLE)
        return
    }
    viewModelScope.launch {
        state.value = NetworkResponse.Loading()
        // catch covers only the request flow, so errors thrown from result or from the state
        // writes inside collect are not turned into Error. An exception with no message becomes
        // Error(null), which ResponseContent shows as "Unknown error".
        request()
            .catch { state.value = NetworkResponse.Error(it.message) }
            .collect { response ->
                val body = response.body()
                // Retrofit gives a null body for a non-2xx status, so, for example, a 500 with no
                // body falls back to the HTTP status message. Each emitted response overwrites the
                // state, so the last one wins.
                state.value = if (body == null || body.error) {
                    NetworkResponse.Error(body?.message ?: response.message())
                } else {
                    NetworkResponse.Success(result(body))
                }
            }
    }
}

/**
 * Overload for states that keep the reply itself, using the identity mapping.
 */
fun <T : ApiReply> ViewModel.fetchInto(
    state: MutableStateFlow<NetworkResponse<T>>,
    context: Context,
    request: () -> Flow<Response<T>>
) = fetchInto(state, context, request) { it }
