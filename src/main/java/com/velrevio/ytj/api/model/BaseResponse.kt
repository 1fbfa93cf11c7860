package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of every API answer. data stays null when the server sends none.
 */
data class BaseResponse<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("data") val data: T? = null
)
