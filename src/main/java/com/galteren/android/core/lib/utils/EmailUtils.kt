/*
 * Builds a feedback email and hands it to the system app chooser. sendFeedback runs four private
 * steps in a fixed order: it writes the body from string resources and device build fields, picks
 * a support address from the language code, wraps both in a mailto SENDTO intent, and then starts
 * a chooser for it. Nothing is stored between calls, so each call builds a new intent.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.galteren.android.core.lib.R

/**
 * Handles sending email feedback
 */
object EmailUtils {

    /**
     * Creates an email with the feedback message and the support recipient
     * for the given site language, then launches an email chooser.
     *
     * @param context - Activity context
     * @param accountId - user account id
     * @param siteLanguage - the UI locale
     */
    fun sendFeedback(context: Context, accountId: Long, siteLanguage: String = "en") {
        val supportEmailMessage = generateFeedbackMessage(accountId, context)
        val supportEmailRecipient = getEmailSupportRecipient(context, siteLanguage)
        val emailIntent = createEmail(arrayOf(supportEmailRecipient), supportEmailMessage)
        launchEmailChooser(context, emailIntent)
    }

    private fun generateFeedbackMessage(accountId: Long, context: Context): String {
        val feedbackMessageRes = R.string.feedback_here
        val feedbackMessageAppDetails = R.string.feedback_app_details
        return buildString {
            append(context.getString(feedbackMessageRes))
            // The run of blank lines leaves room for the user to type above the app details block.
            append("\n\n\n\n\n")
            append(context.getString(feedbackMessageAppDetails)).append(":").append("\n")
            // The version numbers in this line and the next are written as literals, not read from
            // the installed package.
            append("- ").append(context.getAppName()).append(" ").append("5.2.2").append("\n")
            append("- ").append("ec-core").append(" ").append("5.2.1").append("\n")
            append("- ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("\n")
            append("- Android ").append(Build.VERSION.RELEASE).append("\n")
            // The account id comes last and has no trailing newline.
            append("- Account ID: ").append(accountId)
        }
    }

    private fun createEmail(recipients: Array<String>, message: String): Intent {
        // SENDTO with bare "mailto:" data offers only apps that handle the mailto scheme; the
        // recipients go in EXTRA_EMAIL, not in the URI.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
        return emailIntent
    }

    private fun launchEmailChooser(context: Context, emailIntent: Intent) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity, as the public
        // doc asks.
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.email_chooser_title)))
    }

    private fun getEmailSupportRecipient(context: Context, siteLanguage: String = "en"): String {
        // The match is exact and case-sensitive, so "ES" or "pt-BR" get the default address; note
        // that "ko" reads the kr resource.
        return when(siteLanguage) {
            "es" -> context.getString(R.string.es_support_email)
            "fr" -> context.getString(R.string.fr_support_email)
            "ja" -> context.getString(R.string.ja_support_email)
            "ko" -> context.getString(R.string.kr_support_email)
            "pt" -> context.getString(R.string.pt_support_email)
            "ru" -> context.getString(R.string.ru_support_email)
            "tr" -> context.getString(R.string.tr_support_email)
            "vi" -> context.getString(R.string.vi_support_email)
            "zh" -> context.getString(R.string.zh_support_email)
            else -> context.getString(R.string.default_support_email)
        }
    }
}
