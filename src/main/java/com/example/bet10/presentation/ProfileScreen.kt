/*
 * Shows a user's profile. The screen fetches it through ProfileVM once per uid and copies each
 * successful reply into local state. ResponseContent draws only the spinner or the error, while
 * the animated part draws the profile once that local copy exists. DisplayInformation lays out the
 * name and the payment details as label and value lines.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.bet10.domain.model.profile.ProfileResponse
import com.example.bet10.presentation.common.ResponseContent
import com.example.bet10.presentation.viewmodel.ProfileVM

@Composable
fun ProfileScreen(uid: String, profileVM: ProfileVM = hiltViewModel()) {
    val context = LocalContext.current
    // Holds the last profile that arrived. Loading and Error carry no data, so a later fetch that
    // is loading or fails leaves the shown profile in place.
    val profileData = remember { mutableStateOf<ProfileResponse?>(null) }
    val profile by profileVM.profileState.collectAsStateWithLifecycle()
    LaunchedEffect(uid) { profileVM.fetchProfile(context, uid) }
    LaunchedEffect(profile) { profile.data?.let { profileData.value = it } }
    Box {
        // The success content is empty, so this call adds only the spinner or the error text,
        // drawn in the same Box as the profile.
        ResponseContent(profile) {}
        AnimatedVisibility(visible = profileData.value != null) {
            ProfileScreenAnimatedContent(profileData)(this)
        }
    }
}

@Composable
fun DisplayInformation(modifier: Modifier, profile: ProfileResponse) {
    Column(modifier) {
        Text(profile.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
        // Each null field prints as an empty value; for example, a profile without a Paytm entry
        // shows "Paytm: ". The order of this list is the order on screen.
        listOf(
            "Mobile" to profile.mob, "Bank" to profile.bank, "Account no." to profile.acno,
            "IFSC" to profile.ifsc, "Paytm" to profile.paytm, "PhonePe" to profile.phpay, "Google Pay" to profile.gpay
        ).forEach { (label, value) -> Text("$label: ${value.orEmpty()}") }
    }
}
