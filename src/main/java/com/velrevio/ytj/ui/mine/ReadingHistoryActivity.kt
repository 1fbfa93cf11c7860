/*
 * Shows the locally stored reading history as a book list, read once in onCreate from
 * PreferencesManager. Nothing reloads it on resume, so entries added while this page is open
 * appear only after it is reopened. Taps open the reader, and the empty view shows only when the
 * history is empty.
 */
package com.velrevio.ytj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrevio.ytj.R
import com.velrevio.ytj.databinding.ActivityReadingHistoryBinding
import com.velrevio.ytj.ui.home.NovelAdapter
import com.velrevio.ytj.ui.reader.ReaderActivity
import com.velrevio.ytj.utils.PreferencesManager

/**
 * 阅读历史页面
 */
class ReadingHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReadingHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadingHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTitle.text = getString(R.string.reading_history)
        binding.toolbarNav.setOnClickListener { finish() }

        val history = PreferencesManager.getReadHistory()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = NovelAdapter { book -> ReaderActivity.start(this, book) }
            .apply { submit(history) }
        // Visibility comes from the same snapshot that was submitted, so the empty message and the
        // list cannot disagree.
        binding.emptyView.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReadingHistoryActivity::class.java))
        }
    }
}
