/*
 * Shows the locally stored bookshelf. The adapter is wired in onCreateView, and on every onResume
 * the list is reloaded from PreferencesManager and resubmitted, so returning from the reader shows
 * the books it added; the empty view follows the list's size each time.
 */
package com.velrevio.ytj.ui.shelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrevio.ytj.databinding.FragmentShelfBinding
import com.velrevio.ytj.ui.home.NovelAdapter
import com.velrevio.ytj.ui.reader.ReaderActivity
import com.velrevio.ytj.utils.PreferencesManager

/**
 * 书架页面
 */
class ShelfFragment : Fragment() {

    private var _binding: FragmentShelfBinding? = null
    private val binding get() = _binding!!

    private val adapter = NovelAdapter { book -> ReaderActivity.start(requireContext(), book) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShelfBinding.inflate(inflater, container, false)
        // The layout manager and adapter are set before the view is returned, so onResume always
        // finds a ready list.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    /**
     * 每次回到本页都刷新，阅读器新加入的书会显示出来
     */
    override fun onResume() {
        super.onResume()
        val list = PreferencesManager.getShelfList()
        adapter.submit(list)
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
