/*
 * Renders the profile tab. It shows a nickname or a login prompt depending on PreferencesManager's
 * login state, and routes menu taps to other screens. The binding lives only from onCreateView to
 * onDestroyView. The name is refreshed both when the view is created and on every resume.
 */
package com.velrevio.ytj.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velrevio.ytj.R
import com.velrevio.ytj.databinding.FragmentMineBinding
import com.velrevio.ytj.ui.login.LoginActivity
import com.velrevio.ytj.utils.PreferencesManager

/**
 * 我的页面
 * 显示用户信息、操作历史、意见反馈、帮助中心
 */
class MineFragment : Fragment() {

    private var _binding: FragmentMineBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView. Every use is
     * inside view callbacks that run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * These URLs are opened in WebActivity together with localized titles.
     */
    private val userAgreementUrl = "https://docs.example/doc/user-agreement"
    private val privacyPolicyUrl = "https://docs.example/doc/privacy-policy"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUserInfo()
        setupClickListeners()
    }

    /**
     * This refresh picks up the new login state after LoginActivity stores a token and finishes
     * back to this screen.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }

    private fun updateUserInfo() {
        if (PreferencesManager.isLoggedIn()) {
            // The shown LoginActivity stores only the token and user id, so without a stored
            // "nickname" this displays "已登录用户".
            val userName = PreferencesManager.getString("nickname", "已登录用户")
            binding.nickname.text = userName
        } else {
            binding.nickname.text = "点击登录"
        }
    }

    private fun setupClickListeners() {
        // 点击用户头像区域（未登录时）跳转登录页
        binding.userHeader.setOnClickListener {
            // When the user is already logged in, tapping the header does nothing.
            if (!PreferencesManager.isLoggedIn()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        // 操作历史
        binding.menuHistory.setOnClickListener {
            ReadingHistoryActivity.start(requireContext())
        }

        // 意见反馈
        binding.menuFeedback.setOnClickListener {
            FeedbackActivity.start(requireContext())
        }

        // 帮助中心
        binding.menuHelp.setOnClickListener {
            HelpCenterActivity.start(requireContext())
        }

        // 用户协议
        binding.menuUserAgreement.setOnClickListener {
            WebActivity.start(
                requireContext(),
                getString(R.string.user_agreement),
                userAgreementUrl
            )
        }

        // 隐私政策
        binding.menuPrivacyPolicy.setOnClickListener {
            WebActivity.start(
                requireContext(),
                getString(R.string.privacy_policy),
                privacyPolicyUrl
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to release the view tree.
        _binding = null
    }
}
