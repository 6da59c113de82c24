/*
 * Loads one user's profile into profileState through fetchInto. ProfileScreen copies each Success
 * into its own state, so a later Loading or Error here doesn't hide a profile that is already on
 * screen.
 */
package com.example.bet10.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.domain.use_case.ProfileUseCase
import com.example.bet10.util.NetworkResponse
import com.example.bet10.util.fetchInto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileVM @Inject constructor(private val profileUseCase: ProfileUseCase) : ViewModel() {

    private val _profileState = MutableStateFlow<NetworkResponse<ProfileResponse>>(NetworkResponse.EmptyState())
    val profileState = _profileState.asStateFlow()

    fun fetchProfile(context: Context, userId: String) = fetchInto(_profileState, context) { profileUseCase(userId) }
}
