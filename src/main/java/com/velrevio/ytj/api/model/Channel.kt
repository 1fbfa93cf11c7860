/*
 * Holds one channel read by Gson from JSON, including its sort number.
 */
package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("sort_no") val sortNo: Int = 0
)
