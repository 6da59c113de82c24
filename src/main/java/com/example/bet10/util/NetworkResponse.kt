/*
 * The request states the view models publish. Error puts its text in message, while Loading and
 * EmptyState carry no data or message.
 */
package com.example.bet10.util

sealed class NetworkResponse<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : NetworkResponse<T>(data)
    class Error<T>(errorMessage: String?, data: T? = null) : NetworkResponse<T>(data, errorMessage)
    class Loading<T> : NetworkResponse<T>()
    class EmptyState<T> : NetworkResponse<T>()
}
