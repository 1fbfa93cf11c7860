/*
 * Keeps a process-wide reference to the Application and initialises PreferencesManager at startup.
 */
package com.velrevio.ytj

import android.app.Application
import com.velrevio.ytj.utils.PreferencesManager

class YTJApplication : Application() {

    companion object {
        lateinit var instance: YTJApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // RetrofitClient reads this during its own setup.
        instance = this
        // 初始化首选项管理器
        PreferencesManager.init(this)
    }
}
