/*
 * Displays one book's chapters for reading, with adjustable font size and a night palette.
 * onCreate rebuilds the book from JSON in the launching intent, records it on the shelf and in
 * history, then fetches the chapter list and opens its first entry. Every navigation path
 * (previous, next, table of contents) goes through loadChapterContent, which updates the shared
 * chapters list position and the button states. Font size and night colours are applied straight
 * to the views and kept only in fields.
 */
package com.velrevio.ytj.ui.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.velrevio.ytj.api.RetrofitClient
import com.velrevio.ytj.api.model.BookItem
import com.velrevio.ytj.api.model.ChapterItem
import com.velrevio.ytj.databinding.ActivityReaderBinding
import com.velrevio.ytj.utils.PreferencesManager
import kotlinx.coroutines.launch

/**
 * 阅读器：字体调节 + 夜间模式
 */
class ReaderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReaderBinding
    private lateinit var book: BookItem
    /**
     * Copied from the parsed book; sent as the book key in both the chapter-list and
     * chapter-content requests.
     */
    private var bookId: Int = 0
    private var bookName: String = ""
    /**
     * Set from the chapterId in each content response, not from the requested item; indexOfFirst
     * yields -1 when no list entry matches, which disables Previous and makes Next load
     * chapters[0].
     */
    private var currentChapterIndex: Int = 0
    private val chapters = mutableListOf<ChapterItem>()
    /**
     * Text size in sp; the seek bar replaces it with 14 + progress, so progress 4 gives the 18
     * default.
     */
    private var fontSize = 18f
    private var isNightMode = false

    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bookJson = intent.getStringExtra(EXTRA_BOOK)
        // A missing or empty extra closes the screen before any request or shelf update happens.
        if (bookJson.isNullOrEmpty()) {
            Toast.makeText(this, "书籍信息无效", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // A parse exception is mapped to null so it leaves through the same toast-and-finish path
        // as an absent extra.
        val bookParsed = try {
            gson.fromJson(bookJson, BookItem::class.java)
        } catch (e: Exception) {
            null
        }
        if (bookParsed == null) {
            Toast.makeText(this, "书籍信息无效", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        book = bookParsed
        bookId = book.id
        bookName = book.displayName()
        binding.tvBookTitle.text = bookName
        binding.toolbarTitle.text = bookName

        setupToolbar()
        setupReaderControls()
        loadChapters()

        // 加入书架
        PreferencesManager.addToShelf(book)
        PreferencesManager.addToHistory(book)
    }

    private fun setupToolbar() {
        binding.toolbarNav.setOnClickListener { finish() }
        binding.toolbarMenu.setOnClickListener { showChapterList() }
        binding.toolbarAdd.setOnClickListener { addToShelf() }
    }

    private fun setupReaderControls() {
        binding.btnPrev.setOnClickListener { loadPrevChapter() }
        binding.btnNext.setOnClickListener { loadNextChapter() }

        binding.seekBarFont.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Applied on every progress change, including programmatic ones, since fromUser is
                // ignored.
                fontSize = 14f + progress
                binding.tvContent.textSize = fontSize
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.btnNight.setOnClickListener { toggleNightMode() }
    }

    private fun addToShelf() {
        PreferencesManager.addToShelf(book)
        Toast.makeText(this, "已加入书架", Toast.LENGTH_SHORT).show()
    }

    private fun loadChapters() {
        binding.progressBar.visibility = View.VISIBLE
        // Runs on the activity's lifecycle scope, so the request is cancelled if the screen is
        // destroyed; finally hides the spinner on success, error and exception alike.
        lifecycleScope.launch {
            try {
                val resp = RetrofitClient.apiService.getFullChapters(
                    mapOf("book_id" to bookId)
                )
                if (resp.isSuccessful) {
                    // A null body, data or chapters field is treated as an empty list, which leads
                    // to the no-chapters toast.
                    val list = resp.body()?.data?.chapters ?: emptyList()
                    // Replaces rather than appends, so the list always mirrors the latest
                    // successful response.
                    chapters.clear()
                    chapters.addAll(list)
                    if (chapters.isNotEmpty()) {
                        loadChapterContent(chapters[0])
                    } else {
                        Toast.makeText(this@ReaderActivity, "暂无章节", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@ReaderActivity, "加载章节失败", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@ReaderActivity, "网络异常：${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun loadChapterContent(chapter: ChapterItem) {
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                val resp = RetrofitClient.apiService.getChapterContent(
                    bookId,
                    chapter.chapterId,
                    chapter.sortId
                )
                if (resp.isSuccessful) {
                    val content = resp.body()?.data?.chapter
                    if (content != null) {
                        // Deriving the index from the response keeps Previous/Next relative to
                        // what is actually displayed.
                        currentChapterIndex = chapters.indexOfFirst { it.chapterId == content.chapterId }
                        binding.tvChapterTitle.text = content.chapterName
                        binding.tvContent.text = content.resolveText()
                        // Button states are refreshed only after a successful load; failures leave
                        // the previous chapter and its buttons in place.
                        updateNavButtons()
                    } else {
                        Toast.makeText(this@ReaderActivity, "章节内容为空", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@ReaderActivity, "加载内容失败", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@ReaderActivity, "网络异常：${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun loadPrevChapter() {
        if (currentChapterIndex > 0) {
            loadChapterContent(chapters[currentChapterIndex - 1])
        }
    }

    private fun loadNextChapter() {
        // With 5 chapters, index 3 loads chapter 4 and index 4 does nothing.
        if (currentChapterIndex < chapters.size - 1) {
            loadChapterContent(chapters[currentChapterIndex + 1])
        }
    }

    private fun updateNavButtons() {
        binding.btnPrev.isEnabled = currentChapterIndex > 0
        binding.btnNext.isEnabled = currentChapterIndex < chapters.size - 1
    }

    private fun showChapterList() {
        // Until the list request succeeds there is nothing to show, so the menu button silently
        // does nothing.
        if (chapters.isEmpty()) return
        val items = chapters.map { it.chapterName }.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle("目录")
            .setItems(items) { _, which ->
                loadChapterContent(chapters[which])
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun toggleNightMode() {
        // The flag flips first, so the branch below paints the new mode.
        isNightMode = !isNightMode
        if (isNightMode) {
            binding.readerContainer.setBackgroundColor(0xFF1A1A1A.toInt())
            binding.tvContent.setTextColor(0xFFAAAAAA.toInt())
        } else {
            binding.readerContainer.setBackgroundColor(0xFFF5F5F5.toInt())
            binding.tvContent.setTextColor(0xFF333333.toInt())
        }
    }

    companion object {
        private const val EXTRA_BOOK = "extra_book"

        /**
         * Serialises the book with Gson under EXTRA_BOOK; onCreate parses it back with the same
         * library, so callers must launch the reader through here.
         */
        fun start(context: Context, book: BookItem) {
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra(EXTRA_BOOK, Gson().toJson(book))
            context.startActivity(intent)
        }
    }
}
