/*
 * Wraps a shared, mutable profile holder in a callable object so a composable can render
 * DisplayInformation inside an AnimatedVisibilityScope, filling the available space with 20dp
 * horizontal and 10dp vertical padding.
 */
package com.example.bet10.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.bet10.domain.model.profile.ProfileResponse

class ProfileScreenAnimatedContent(
    private val profileData:MutableState<ProfileResponse?>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // with makes the animation scope the receiver for the DisplayInformation call. The state
        // must already hold a non-null ProfileResponse when this runs, because the value is
        // unwrapped with !! and a null throws.
        with(animatedVisibilityScope){
            DisplayInformation(
                Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 10.dp
                    ),
                profileData.value!!
            )
        }
    }
}
