/*
 * Logs in without showing any UI. On creation it sends the stored device id to the login endpoint,
 * saves the returned token and user id through PreferencesManager, and then closes itself. If the
 * call throws, the device id itself is stored as the token.
 */
package com.velrevio.ytj.ui.login

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.velrevio.ytj.api.RetrofitClient
import com.velrevio.ytj.utils.PreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录页面
 * 使用 deviceId 自动登录
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 自动使用 deviceId 登录
        lifecycleScope.launch {
            try {
                // The network call runs on the IO dispatcher, and the result comes back on the
                // main thread so the Toast below can be shown.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.apiService.login(
                        mapOf("deviceId" to PreferencesManager.getDeviceId())
                    )
                }

                // A null body, which Retrofit returns for unsuccessful responses, or a body
                // without "data" saves nothing and shows no Toast, but the screen still closes.
                response.body()?.let { body ->
                    if (body.has("data")) {
                        val data = body.getAsJsonObject("data")
                        // A missing token or userId is stored as an empty string rather than being
                        // skipped.
                        val token = data?.get("token")?.asString ?: ""
                        PreferencesManager.setToken(token)
                        PreferencesManager.setUserId(data?.get("userId")?.asString ?: "")
                        Toast.makeText(this@LoginActivity, "登录成功", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                // 登录失败不影响使用，直接使用 deviceId 作为标识
                PreferencesManager.setToken(PreferencesManager.getDeviceId())
                Toast.makeText(this@LoginActivity, "已自动登录", Toast.LENGTH_SHORT).show()
            } finally {
                // Because this is in finally, the activity closes after success, after failure,
                // and after an empty response alike.
                finish()
            }
        }
    }
}
