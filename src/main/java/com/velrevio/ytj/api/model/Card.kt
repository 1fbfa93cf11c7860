/*
 * Describes one section of book resources decoded by Gson, with defaults of two columns, three
 * lines and resource type 1, and a list of BookItem entries.
 */
package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("subhead") val subhead: String = "",
    @SerializedName("resource_type") val resourceType: Int = 1,
    @SerializedName("column_num") val columnNum: Int = 2,
    @SerializedName("line_num") val lineNum: Int = 3,
    @SerializedName("resource_list") val resourceList: List<BookItem> = emptyList(),
    @SerializedName("header_list_data") val headerListData: List<Any> = emptyList()
)
