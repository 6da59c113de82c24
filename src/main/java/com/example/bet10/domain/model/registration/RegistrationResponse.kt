/*
 * Registration reply, carrying nothing beyond error and message.
 */
package com.example.bet10.domain.model.registration

import com.example.bet10.domain.model.ApiReply

data class RegistrationResponse(override val error: Boolean, override val message: String?) : ApiReply
