/*
 * Holds one fetched chapter with the ids of its neighbour chapters and its content items, and
 * flattens those items into plain text.
 */
package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

data class ChapterContent(
    @SerializedName("book_id") val bookId: Int = 0,
    @SerializedName("chapter_id") val chapterId: String = "",
    @SerializedName("chapter_name") val chapterName: String = "",
    @SerializedName("sort_id") val sortId: Int = 0,
    @SerializedName("pre_chapter_id") val preChapterId: String = "",
    @SerializedName("next_chapter_id") val nextChapterId: String = "",
    @SerializedName("content") val content: List<ContentItem> = emptyList()
) {
    /**
     * Joins each item's text with a blank line between, whatever its type; with no items the
     * result is an empty string.
     */
    fun resolveText(): String = content.joinToString("\n\n") { it.content }
}
