/*
 * One content block of a chapter, whose type defaults to "text" when absent.
 */
package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

data class ContentItem(
    @SerializedName("type") val type: String = "text",
    @SerializedName("content") val content: String = ""
)
