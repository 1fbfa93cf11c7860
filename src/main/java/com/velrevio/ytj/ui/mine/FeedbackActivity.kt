/*
 * Shows a feedback form. Submitting checks that the text is not blank, shows a thank-you Toast and
 * closes the screen. The entered text is used only for that check.
 */
package com.velrevio.ytj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velrevio.ytj.databinding.ActivityFeedbackBinding

/**
 * 意见反馈页面
 */
class FeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTitle.text = "意见反馈"
        binding.toolbarNav.setOnClickListener { finish() }

        binding.btnSubmit.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and
            // triggers the prompt.
            val content = binding.etFeedback.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                // Returning from the lambda keeps the screen open so the user can type.
                return@setOnClickListener
            }
            Toast.makeText(this, "感谢您的反馈，我们会尽快处理", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    companion object {
        /**
         * Lets callers such as MineFragment open this screen from any Context without building the
         * Intent themselves.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
