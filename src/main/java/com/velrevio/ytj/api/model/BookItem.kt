/*
 * Holds one book parsed by Gson, where the server may send a value under either of two keys, such
 * as name or book_name. Each display method takes the first field when it is non-blank, otherwise
 * the alternate, and falls back to an empty string, so these methods never return null.
 */
package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName
import com.velrevio.ytj.utils.ImageUtils
import java.io.Serializable

data class BookItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("book_name") val bookName: String? = null,
    @SerializedName("author") val author: String = "",
    @SerializedName("book_author") val bookAuthor: String? = null,
    @SerializedName("intro") val intro: String = "",
    @SerializedName("book_intro") val bookIntro: String? = null,
    @SerializedName("cover_url") val coverUrl: String = "",
    @SerializedName("banner_url") val bannerUrl: String? = null,
    @SerializedName("label") val label: List<String> = emptyList(),
    @SerializedName("label_array") val labelArray: List<String> = emptyList(),
    @SerializedName("label_name") val labelName: String? = null,
    @SerializedName("read_num") val readNum: Int = 0,
    @SerializedName("read_num_str") val readNumStr: String = "",
    @SerializedName("score") val score: Int = 0,
    @SerializedName("chapter_num") val chapterNum: Int = 0,
    @SerializedName("total_chapter_num") val totalChapterNum: Int = 0,
    @SerializedName("resource_type") val resourceType: Int = 1,
    @SerializedName("is_end") val isEnd: Int = 0,
    @SerializedName("last_watch_id") val lastWatchId: String = "",
    @SerializedName("last_watch_name") val lastWatchName: String = ""
) : Serializable {
    fun displayName(): String = name.ifBlank { bookName ?: "" }
    fun displayAuthor(): String = author.ifBlank { bookAuthor ?: "" }
    fun displayIntro(): String = intro.ifBlank { bookIntro ?: "" }
    fun displayCover(): String {
        val url = coverUrl.ifBlank { bannerUrl ?: "" }
        // The chosen URL, which may be empty, goes through ImageUtils.resize with 300, 400 and
        // 1.5f, and a null result becomes an empty string.
        return ImageUtils.resize(url, 300, 400, 1.5f) ?: ""
    }
    fun displayLabels(): String {
        val list = label.ifEmpty { labelArray }
        // The labels come from label unless it is empty, otherwise from labelArray, joined by
        // spaces, so ["a","b"] gives "a b"; when that text is blank, labelName is used, or an
        // empty string.
        return list.joinToString(" ").ifBlank { labelName ?: "" }
    }
}
