/*
 * Reply models that Gson fills from the backend's JSON; the reply classes share ApiReply, so error
 * and message can be read through one type. Gson sets fields by exact key name without running the
 * Kotlin constructor. A key missing from the JSON therefore leaves a String null, an Int 0 and
 * error false, even where the type says non-null.
 */
package com.example.bet10.domain.model

/** What every answer of the backend carries: `error` true with its `message` when it refuses. */
interface ApiReply {
    val error: Boolean
    val message: String?
}

data class LoginResponse(
    override val error: Boolean,
    override val message: String?,
    val uid: String?,
    val name: String?
) : ApiReply

data class AppLinkAndContact(
    override val error: Boolean,
    override val message: String?,
    val app_link: String?,
    val contact_no: String?
) : ApiReply

data class AppVersionCheck(
    override val error: Boolean,
    override val message: String?,
    val version: String?
) : ApiReply

data class BidResponse(override val error: Boolean, override val message: String?) : ApiReply

data class DepositResponse(override val error: Boolean, override val message: String?) : ApiReply

data class ForgetPasswordResponse(override val error: Boolean, override val message: String?) : ApiReply

data class ProfileUpdateResponse(override val error: Boolean, override val message: String?) : ApiReply

data class WithdrawalBalResponse(override val error: Boolean, override val message: String?) : ApiReply

data class NotificationResponse(
    override val error: Boolean,
    override val message: String?,
    val data: List<NotificationData>?
) : ApiReply

data class NotificationData(val title: String, val msg: String, val date: String)
