/*
 * Bookshelf response body whose list is empty when the field is absent.
 */
package com.velrevio.ytj.api

import com.velrevio.ytj.api.model.BookItem

data class BookshelfData(
    val list: List<BookItem> = emptyList()
)
