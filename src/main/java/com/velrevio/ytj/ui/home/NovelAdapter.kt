/*
 * Backs every book list with one mutable list that submit replaces wholesale before all rows are
 * redrawn. Each row is filled from the BookItem's display helpers, gets a cover bitmap built from
 * its name and author, and passes a tap on the whole row to the callback given at construction.
 */
package com.velrevio.ytj.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrevio.ytj.api.model.BookItem
import com.velrevio.ytj.databinding.ItemNovelBinding
import com.velrevio.ytj.utils.CoverHelper

/**
 * 书籍列表（首页 / 书架 / 阅读历史共用）
 */
class NovelAdapter(private val onClick: (BookItem) -> Unit) : RecyclerView.Adapter<NovelAdapter.Holder>() {

    private val books = mutableListOf<BookItem>()

    class Holder(val binding: ItemNovelBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(list: List<BookItem>) {
        // The elements are copied into books, so later changes to the caller's list do not reach
        // the rows; with no diff computed, every row is redrawn.
        books.clear()
        books.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = books.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemNovelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val book = books[position]
        with(holder.binding) {
            // 没有图片加载库，封面由书名和作者生成
            cover.setImageBitmap(CoverHelper.generate(root.context, book.displayName(), book.displayAuthor()))
            title.text = book.displayName()
            author.text = book.displayAuthor()
            category.text = book.displayLabels()
            desc.text = book.displayIntro()
            // The listener is reset on every bind, so a recycled row reports the book now at its
            // position.
            root.setOnClickListener { onClick(book) }
        }
    }
}
