package com.velrevio.ytj.api

import com.velrevio.ytj.api.model.ChapterItem

// 书籍相关响应
data class ChapterListData(
    val book_id: Int = 0,
    val book_name: String = "",
    val chapters: List<ChapterItem> = emptyList(),
    val total_chapter_num: Int = 0
)
