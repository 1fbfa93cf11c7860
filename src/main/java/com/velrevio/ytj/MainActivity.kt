/*
 * Shows the app's three main pages in a swipeable pager linked to a bottom navigation bar. The UI
 * is built only once the privacy prompt's callback runs. Taps on the bar move the pager, and page
 * changes check the matching bar item, so both always point at the same index.
 */
package com.velrevio.ytj

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velrevio.ytj.databinding.ActivityMainBinding
import com.velrevio.ytj.ui.home.HomeFragment
import com.velrevio.ytj.ui.mine.MineFragment
import com.velrevio.ytj.ui.shelf.ShelfFragment
import com.velrevio.ytj.utils.PrivacyDialog

/**
 * 主页面 - 三个 tab: 首页 / 书架 / 我的
 */
class MainActivity : AppCompatActivity() {

    /**
     * Assigned only in initMainUi, so reading it before the privacy callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 同意隐私政策后才真正初始化主界面
        PrivacyDialog.showIfNeeded(this) {
            // Until this runs, no content view is set.
            initMainUi()
        }
    }

    private fun initMainUi() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化 ViewPager2 (3 个 Fragment)
        val fragments = listOf(
            HomeFragment(),
            ShelfFragment(),
            MineFragment()
        )

        // Hands back the fragment instances from the list above, so page n is list element n.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.viewPager.isUserInputEnabled = true
        // With three pages, a limit of 2 keeps every page attached whichever one is showing.
        binding.viewPager.offscreenPageLimit = 2

        // 底部导航切换
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // These indices must follow the fragment list order.
                R.id.nav_home -> binding.viewPager.currentItem = 0
                R.id.nav_shelf -> binding.viewPager.currentItem = 1
                R.id.nav_mine -> binding.viewPager.currentItem = 2
            }
            true
        }

        // ViewPager2 页面切换时同步底部导航
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This assumes menu item n belongs to page n.
                    binding.bottomNav.menu.getItem(position).isChecked = true
                }
            }
        )
    }
}
