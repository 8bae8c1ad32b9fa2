/*
 * Shows a web page whose URL and title come from Intent extras, with JavaScript enabled and a
 * progress bar that hides once loading passes 70%. When the page asks for a file, the WebView
 * callback is stored and the system image chooser is started for a result. onActivityResult then
 * hands the result to handleFileChooserResult, which sends the picked URIs, or null, to that
 * callback once. A long press on an image loads it as a bitmap with Glide in a lifecycle coroutine
 * and saves it under a timestamp filename. The back button walks the WebView history before it
 * finishes the activity.
 */
package com.callara.location.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebView.HitTestResult
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.callara.location.ResourceIds.ColorIds
import com.callara.location.databinding.ActivityWebBinding
import com.callara.location.utils.saveBitmap
import com.callara.location.utils.kt.awaitGlideLoadBitmap
import kotlinx.coroutines.launch

class WebActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Both stay empty unless the matching extra is present and non-null.
     */
    private var url = ""
    private var title = ""
    /**
     * Holds the WebView's pending chooser callback from onShowFileChooser until a result arrives;
     * it is answered once and then set back to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Both onActivityResult and handleFileChooserResult match on this code to pick out the chooser
     * result.
     */
    private val REQUEST_CODE_FILE_CHOOSER = 10000


    fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (null == filePathCallback) {
                    return
                }
                var results: Array<Uri>? = null
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val clipData = data.clipData
                    // A multi-select result carries its URIs in clipData, one per item, so three
                    // picked images give an array of three.
                    if (clipData != null) {
                        results = Array(clipData.itemCount) {
                                i -> clipData.getItemAt(i).uri
                        }
                    }

                    // When dataString is non-null it replaces the clipData array with a single
                    // URI, so a result that has both yields only the dataString URI.
                    val dataString = data.dataString
                    dataString?.let {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }

                // A null result counts as -1, so both "no data" and an empty selection deliver
                // null. The stored callback is still cleared below.
                if (results?.size ?: -1 > 0) {
                    filePathCallback?.onReceiveValue(results)
                } else {
                    filePathCallback?.onReceiveValue(null)
                }
                // Clearing keeps a later result from reaching a callback that has already been
                // answered.
                filePathCallback = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openImageChooser() {
        try {
            // GET_CONTENT with CATEGORY_OPENABLE limits choices to content the app can open as a
            // stream, and the MIME filter limits it to images.
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            val chooserIntent = Intent.createChooser(i, "Image Chooser")
            startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readIntentExtras() {
        // Each extra is read on its own, so a missing one leaves only that field at its empty
        // default.
        intent?.let {
            val extraUrl = it.getStringExtra(EXTRA_URL)
            if (extraUrl != null) {
                url = extraUrl
            }
        }

        intent?.let {
            val extraTitle = it.getStringExtra(EXTRA_TITLE)
            if (extraTitle != null) {
                title = extraTitle
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        initStatusBar()
        // Must run before initWebView, because initWebView loads whatever url holds at that
        // moment.
        readIntentExtras()
        initWebView()
        bindBackClick()

        mBinding.tvTitle.text = title
    }

    private fun bindBackClick() {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View?) {
        // Back first steps through the page history and closes the screen only when there is
        // nothing left to go back to.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    private fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(mBinding.statusBarScrim)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.navigationBarColor(ColorIds.statusBarColor)
        immersionBar.init()
    }

    private fun initWebView() {
        mBinding.webView.loadUrl(url)

        val settings = mBinding.webView.settings
        // Wide viewport plus overview mode makes the page fit the screen width, and the three zoom
        // settings switch off both pinch zoom and the zoom buttons.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar shows while progress is below 70 and hides from 70 on, so 50 shows it
                // and 70 hides it.
                mBinding.progressLoading.visibility = if (newProgress < 70) View.VISIBLE else View.GONE
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app will answer this callback later, which
                // it does once the chooser result comes back.
                this@WebActivity.filePathCallback = filePathCallback
                openImageChooser()
                return true;
            }
        }

        // Long press on an image saves it to the album
        mBinding.webView.setOnLongClickListener {
            var result = false
            // Only image hits are handled, and the hit's extra holds the image URL; returning true
            // consumes the long press so the default action does not run.
            val type = mBinding.webView.hitTestResult.type
            if (type == HitTestResult.IMAGE_TYPE || type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                result = true
                val url = mBinding.webView.hitTestResult.extra
                savePhotoToAlbum(url ?: "")
            }
            result
        }
    }

    /**
     * Checks for a pending callback before delegating, so a chooser result that arrives with no
     * request waiting is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == filePathCallback) {
                return
            }

            handleFileChooserResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs in lifecycleScope, so the download and save are cancelled if the activity is destroyed;
     * the filename is the current milliseconds plus ".jpg", a null bitmap saves nothing, and
     * exceptions are only printed.
     */
    private fun savePhotoToAlbum(pictureUrl: String) = lifecycleScope.launch {
        try {
            val filename: String = System.currentTimeMillis().toString() + ".jpg"

            val bitmap = awaitGlideLoadBitmap(pictureUrl)
            bitmap?.let { bit ->
                bit.saveBitmap(
                    this@WebActivity,
                    filename
                )
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val EXTRA_URL = "intent_extra_url"
        const val EXTRA_TITLE = "intent_extra_title"
        /**
         * Puts the title and URL under the keys readIntentExtras reads; with a null context the
         * safe call starts nothing.
         */
        fun start(
            context: Context?,
            title: String,
            url: String
        ) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context?.startActivity(intent)
        }
    }
}
