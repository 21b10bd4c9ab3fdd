/*
 * Shows a lesson plan web page for one dialog in a WebView and lets the page download files or
 * hand control back to the app. onCreate binds the layout and starts the presenter. setup builds
 * the page address from intent extras and gives it to the presenter, which can show it through
 * loadWebView. Downloads go through the system DownloadManager behind a storage permission check
 * generated by PermissionsDispatcher, and fall back to an external viewer if that throws. Links
 * containing the app scheme go to the presenter, which may end the screen through
 * redirectToSentences.
 */
package com.galteren.android.player.module.lessonplan

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import com.galteren.android.core.lib.utils.DomainUtils
import com.galteren.android.core.lib.utils.WebViewUtils
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoLessonPlanActivityBinding
import com.galteren.android.root.injection.base.activity.BaseActivity
import com.google.android.material.snackbar.Snackbar
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.util.Formatter
import javax.inject.Inject

@RuntimePermissions
class VideoLessonPlanActivity : BaseActivity(), VideoLessonPlanContract.View {
    @Inject
    lateinit var presenter: VideoLessonPlanContract.ActionListener

    private val binding by ActivityViewBindingDelegate(VideoLessonPlanActivityBinding::class.java)

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // setView comes before start so the presenter has a view to call back into once it starts.
        presenter.setView(this)
        presenter.start()
    }

    override fun setup() {
        val dialogId = getDialogId()
        val nativeLanguage = getNativeLanguage()

        // A missing extra reads as 0, so an intent without a dialog id leaves the WebView
        // unconfigured and empty.
        if (dialogId == 0L) return

        // Cookies are cleared before the page is set up, so it loads without cookies from earlier
        // visits.
        WebViewUtils.clearCookies(this)

        val webSettings = binding.vlpLessonPlan.settings
        // Both format slots are "%1s" (minimum width one), so the values go in unchanged. The
        // domain for nativeLanguage fills the host, and dialog id 42 gives a path ending in
        // /videodetails/42.
        val url = Formatter()
            .format(
                BASE_URL,
                DomainUtils.getDomainUrl(nativeLanguage),
                dialogId.toString()
            )
            .toString()

        presenter.setUrl(url)
        // The page sees this fixed user agent instead of the WebView default, and JavaScript is
        // switched on for it.
        webSettings.userAgentString = USER_AGENT
        webSettings.javaScriptEnabled = true

        binding.vlpLessonPlan.webViewClient = VideoLessonPlanWebViewClient()
        binding.vlpLessonPlan.webChromeClient = VideoLessonPlanChromeClient()

        // The generated WithPermissionCheck method runs the download at once if storage permission
        // is held, or requests the permission first. Any exception it throws switches to opening
        // the URL in another app.
        binding.vlpLessonPlan.setDownloadListener({ downloadURL, _, _, _, _ ->
            try {
                downloadFileUsingDownloadManagerWithPermissionCheck(downloadURL)
            } catch (e: Exception) {
                e.printStackTrace()
                downloadFileUsingBrowser(downloadURL)
            }
        })
    }

    override fun loadWebView(url: String) {
        binding.vlpLessonPlan.loadUrl(url)
    }

    override fun redirectToSentences() {
        setResult(Constants.OPEN_SENTENCES)
        finish()
    }

    /**
     * intent may be null, and both that case and a missing extra yield 0.
     */
    private fun getDialogId(): Long = intent?.getLongExtra(EXTRA_DIALOG_ID, 0) ?: 0

    /**
     * Falls back to "en" when no language extra is set.
     */
    private fun getNativeLanguage(): String =
        intent?.getStringExtra(EXTRA_NATIVE_LANGUAGE) ?: "en"

    /**
     * Denial and never-ask-again both end at the same snackbar, whose action leads to the app's
     * settings page.
     */
    @OnPermissionDenied(WRITE_EXTERNAL_STORAGE)
    fun onStoragePermissionDenied() {
        showPermissionSnackbar()
    }

    @OnNeverAskAgain(WRITE_EXTERNAL_STORAGE)
    fun onStoragePermissionNeverAskAgain() {
        showPermissionSnackbar()
    }

    @NeedsPermission(WRITE_EXTERNAL_STORAGE)
    fun downloadFileUsingDownloadManager(downloadURL: String) {
        val uri: Uri = Uri.parse(downloadURL)
        // The saved file takes the final name part of the URL's last path segment as its name.
        // Without such a name, nothing is downloaded.
        val fileName: String? = uri.lastPathSegment
            ?.substringAfterLast('/')
            ?.takeIf { it != "." && it != ".." } ?: return
        val request: DownloadManager.Request = DownloadManager.Request(uri)
        // Media scanning lets the finished file be indexed, and the notification stays after
        // completion.
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        )
        // The file is saved under fileName in the shared public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val dm: DownloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
        // The toast confirms only that the request was enqueued, not that the download finished.
        Toast.makeText(
            applicationContext, getString(R.string.label_downloading_file),
            Toast.LENGTH_LONG
        ).show()
    }

    @OnShowRationale(WRITE_EXTERNAL_STORAGE)
    fun showRationaleMsgForStoragePermission(request: PermissionRequest) {
        // The dialog cannot be dismissed. Allow continues the system request, and Deny cancels it,
        // which leads to onStoragePermissionDenied.
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setPositiveButton(R.string.label_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.label_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(getString(R.string.permission_storage_denied))
            .show()
    }

    private fun showPermissionSnackbar() {
        val snackbar: Snackbar = Snackbar.make(
            binding.flLessonPlanContainer, getString(R.string.permission_storage_denied),
            Snackbar.LENGTH_LONG
        )
        snackbar.setAction(getString(R.string.settings)) {
            val intent: Intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package" URI for this app opens the app's own details screen in system settings.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }

        snackbar.show()
    }

    /**
     * Used only when the DownloadManager path throws. If no app can view the URL, the error is
     * printed and nothing else happens.
     */
    private fun downloadFileUsingBrowser(downloadURL: String) {
        try {
            val intent: Intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(downloadURL)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityFinishing() {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The second call is the PermissionsDispatcher-generated handler. Without it, a granted
        // permission would never reach downloadFileUsingDownloadManager, and a denial would not
        // show the snackbar.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun getScreenName(): String = "Lesson plan screen"

    override fun subscribeToAccessChanges(): Boolean = true

    companion object {
        private val TAG: String = VideoLessonPlanActivity::class.java.getSimpleName()
        private const val EXTRA_DIALOG_ID: String = "dialogId"
        private const val EXTRA_NATIVE_LANGUAGE: String = "nativeLanguage"
        /**
         * Formatted in setup with the domain in the first slot and the dialog id in the second.
         */
        private const val BASE_URL: String = "https://%1s/videodetails/%2s"
        /**
         * Any URL containing this text is treated as a request to return to the app.
         */
        private const val APP_INTENT_SCHEME: String = "galteren-mobile"
        private const val USER_AGENT: String = "MobileEcAndrOS"
        /**
         * The two extras written here are read back by getDialogId and getNativeLanguage. A
         * dialogId of 0 makes setup do nothing.
         */
        fun createIntent(
            context: Context?,
            dialogId: Long,
            nativeLanguage: String
        ): Intent {
            val intent = Intent(context, VideoLessonPlanActivity::class.java)
            intent.putExtra(EXTRA_DIALOG_ID, dialogId)
            intent.putExtra(EXTRA_NATIVE_LANGUAGE, nativeLanguage)
            return intent
        }
    }

    inner class VideoLessonPlanWebViewClient : WebViewClient() {
        /**
         * This request-based override is called only on API 24 and above. The string overload
         * below applies the same rule on older versions.
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val overrideUrl = request?.url?.toString()
            // Matching is a substring test, so the scheme text anywhere in the URL counts.
            // Returning true stops the WebView from loading that URL.
            return if (overrideUrl != null && overrideUrl.contains(APP_INTENT_SCHEME)) {
                presenter.onAppRedirectionRequest(overrideUrl)
                true
            } else {
                // Other URLs go to the base string overload, which lets the WebView load them
                // itself.
                super.shouldOverrideUrlLoading(view, overrideUrl)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (url != null && url.contains(APP_INTENT_SCHEME)) {
                presenter.onAppRedirectionRequest(url)
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    inner class VideoLessonPlanChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            // The bar shows only while loading is partway done: 45 shows it, while 0 and 100 both
            // hide it.
            val status = progress in 1..99

            binding.vlpPbar.visibility = if (status) View.VISIBLE else View.GONE
        }
    }
}
