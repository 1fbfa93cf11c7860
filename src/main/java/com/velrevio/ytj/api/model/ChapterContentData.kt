/*
 * Wraps the chapter found under the "chapter" JSON key, left null when that key is missing.
 */
package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

data class ChapterContentData(
    @SerializedName("chapter") val chapter: ChapterContent? = null
)
