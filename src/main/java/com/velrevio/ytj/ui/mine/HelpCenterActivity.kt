/*
 * Displays a static help page from its layout. It sets the toolbar title, and tapping the toolbar
 * navigation closes the screen. start() opens it from any Context.
 */
package com.velrevio.ytj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrevio.ytj.databinding.ActivityHelpCenterBinding

/**
 * 帮助中心页面
 */
class HelpCenterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTitle.text = "帮助中心"
        binding.toolbarNav.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Used by MineFragment's help menu item.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java))
        }
    }
}
