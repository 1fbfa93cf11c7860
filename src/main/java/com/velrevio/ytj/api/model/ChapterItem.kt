/*
 * Describes one chapter-list entry with its order, level, page number and lock flag, read by Gson
 * from snake_case keys.
 */
package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable, so entries can be written with Java serialization; level
 * defaults to 1.
 */
data class ChapterItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("book_id") val bookId: Int = 0,
    @SerializedName("chapter_id") val chapterId: String = "",
    @SerializedName("chapter_name") val chapterName: String = "",
    @SerializedName("sort_id") val sortId: Int = 0,
    @SerializedName("level") val level: Int = 1,
    @SerializedName("page_num") val pageNum: Int = 0,
    @SerializedName("is_lock") val isLock: Boolean = false
) : Serializable
