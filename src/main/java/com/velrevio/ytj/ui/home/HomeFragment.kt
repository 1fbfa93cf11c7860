/*
 * Shows the books of one fixed channel on the home tab. onViewCreated wires the list to a
 * NovelAdapter, then a coroutine tied to the view lifecycle fetches the channel's cards, flattens
 * every card's resource list into one book list and submits it; tapping a row opens the reader.
 * The binding lives only between onCreateView and onDestroyView.
 */
package com.velrevio.ytj.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrevio.ytj.api.RetrofitClient
import com.velrevio.ytj.databinding.FragmentHomeBinding
import com.velrevio.ytj.ui.reader.ReaderActivity
import kotlinx.coroutines.launch

/**
 * 首页：按频道展示卡片中的书籍
 */
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val adapter = NovelAdapter { book -> ReaderActivity.start(requireContext(), book) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        loadBooks()
    }

    private fun loadBooks() {
        binding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val resp = RetrofitClient.apiService.getCardListByChannel(CHANNEL_ID)
                if (resp.isSuccessful) {
                    // A null body or null data becomes an empty list, which clears the adapter;
                    // two cards holding 2 and 1 books give 3 rows in card order.
                    adapter.submit(resp.body()?.data.orEmpty().flatMap { it.resourceList })
                } else {
                    Toast.makeText(requireContext(), "加载失败", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "网络异常：${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                // Runs after success, an HTTP error and an exception alike, so the spinner never
                // stays visible.
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** 首页展示的频道 */
        private const val CHANNEL_ID = 1
    }
}
