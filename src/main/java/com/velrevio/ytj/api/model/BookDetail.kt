package com.velrevio.ytj.api.model

import com.google.gson.annotations.SerializedName

/**
 * book/detail 返回的书籍详情
 */
data class BookDetail(
    @SerializedName("book") val book: BookItem? = null
)
