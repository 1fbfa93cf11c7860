/*
 * Shows a one-time consent dialog and records agreement through PreferencesManager, so
 * PreferencesManager.init must have run first. Callers continue in onDismiss. It runs at once when
 * consent is already stored, and otherwise only after Agree.
 */
package com.velrevio.ytj.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import com.velrevio.ytj.R

object PrivacyDialog {

    private const val KEY_AGREED = "privacy_agreed"

    fun isAgreed(): Boolean = PreferencesManager.getBoolean(KEY_AGREED, false)

    fun showIfNeeded(activity: Activity, onDismiss: () -> Unit) {
        if (isAgreed()) {
            onDismiss()
            return
        }

        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_privacy, null)
        // Not cancelable, so back presses or outside taps cannot skip the choice.
        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .create()

        view.findViewById<TextView>(R.id.tvUserAgreement).setOnClickListener {
            openUrl(activity, "https://docs.example/user-agreement")
        }

        view.findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener {
            openUrl(activity, "https://docs.example/privacy-policy")
        }

        view.findViewById<TextView>(R.id.btnAgree).setOnClickListener {
            // The flag is saved before onDismiss so later launches skip the dialog.
            PreferencesManager.putBoolean(KEY_AGREED, true)
            dialog.dismiss()
            onDismiss()
        }

        view.findViewById<TextView>(R.id.btnDisagree).setOnClickListener {
            dialog.dismiss()
            // Declining closes every activity in this task, so onDismiss is never called.
            activity.finishAffinity()
        }

        dialog.show()
    }

    private fun openUrl(activity: Activity, url: String) {
        // Failures, such as no app able to open the link, are ignored and the dialog stays open.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        } catch (_: Exception) {}
    }
}
