package com.callara.location.ui.guide

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.callara.location.R
import com.callara.location.databinding.ActivityEnterNameBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.UserRepository
import com.callara.location.ui.mine.dialog.MediaChoseDialog
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.PickerEngines
import com.callara.location.utils.kt.shortToast
import com.callara.location.utils.kt.startActivity
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class EnterNameActivity : BaseActivity<ActivityEnterNameBinding>() {

    // Base64 of the chosen avatar image, empty when none was chosen
    private var avatarBase64 = ""

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, false)
        mBinding.etFn.requestFocus()
        setupListeners()
    }

    /**
     * Set up listeners
     */
    private fun setupListeners() {
        // Back button
        mBinding.ivBack.setOnClickListener { onCloseClickInternal() }

        // Name input change listener
        mBinding.etFn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enable continue button if name is not empty
                mBinding.continueButton.isEnabled = !mBinding.etFn.text.isNullOrEmpty()
            }
        })

        // Continue button
        mBinding.continueButton.setOnClickListener {
            // Analytics
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent(
                "guide_input_name",
                ParametersBuilder().bundle
            )
            next(mBinding.etFn.text.toString())
        }

        // Skip button
        mBinding.tvSkip.setOnClickListener {
            // Analytics
            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent(
                "guide_page_skip",
                ParametersBuilder().bundle
            )
            // Fallback name from the last four characters of the uid, e.g. uid "1234567890" gives
            // "User_7890"; a shorter uid is used whole.
            next("User_${UserRepository.getUid().takeLast(4)}")
        }

        // Edit avatar button
        mBinding.ivEditor.setOnClickListener(
            DebouncedClickListener { onAvatarEditClicked() }
        )
    }

    private fun onCloseClickInternal() {
        finish()
    }

    private fun next(name: String) = lifecycleScope.launch {
        showLoadingDialog()
        // Sends whatever avatarBase64 holds at this moment, which stays empty unless an image was
        // read and encoded.
        val response = UserRepository.profileModify(name, "", avatarBase64, false)
        // Dismissed before the branch so the dialog closes on both success and error.
        dismissLoadingDialog()
        when (response) {
            is ApiResponse.Success -> {
                // Profile modification successful
                this@EnterNameActivity.startActivity(EnterInviteCodeActivity::class.java)
                // Finish current Activity
                finishAffinity()
            }
            is ApiResponse.Error -> {
                // An exception without a message shows no toast.
                response.exception.message?.shortToast()
            }
            ApiResponse.Loading -> {}
        }
    }

    /**
     * Handle avatar edit button click
     */
    private fun onAvatarEditClicked() {
        // The dialog passes true for camera and false for album.
        MediaChoseDialog {
            // Handle media selection result
            onMediaChosen(it)
        }.showSafely(supportFragmentManager, "MediaChoseDialog")
    }

    /**
     * Handle media chosen result
     */
    private fun onMediaChosen(fromCamera: Boolean) {
        if (fromCamera) {
            // Open camera to take photo
            openCamera()
        } else {
            // Open album to select image
            pickAvatarFromAlbum()
        }
    }

    /**
     * Launch album picker to select an avatar image
     */
    fun pickAvatarFromAlbum() {
        val model = PictureSelectionModel(PictureSelector.create(this), 1)
        model.setMaxSelectNum(1) // Single selection
        // No crop: PictureSelector crops only through a CropFileEngine from its ucrop module,
        // which is not served here, so the results below are read by availablePath (the cropped
        // file when there is one, else the picked one).
        val config: SelectorConfig = SelectorProviders.getInstance().selectorConfig
        // With a single selection the picker returns as soon as an item is chosen.
        config.isDirectReturnSingle = true
        // Color style configuration
        config.selectorStyle = PictureSelectorStyle()
        // The gallery draws its thumbnails with this engine; forResult throws without one.
        config.imageEngine = PickerEngines.ImageLoader
        model.forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>) {
                // Selection is capped at one item, so only the first entry is read; a null path
                // shows the failure toast.
                val path = result[0]?.availablePath
                if (path != null) {
                    upload(path)
                } else {
                    getString(R.string.image_select_failed).shortToast()
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * Reads bytes from a URI using ContentResolver.
     *
     * @param context The context whose ContentResolver opens the URI.
     * @param uri The URI of the content to read.
     * @return A ByteArray containing the content, or null if reading fails.
     */
    suspend fun getByteArrayFromUri(context: Context?, uri: Uri): ByteArray? = withContext(Dispatchers.IO) {
        // Only IOException is caught; a null context or a null stream also yields null.
        try {
            // Open an input stream to read the data from the Uri
            context?.contentResolver?.openInputStream(uri).use { inputStream ->
                // Use .use to ensure the stream is closed automatically after reading
                inputStream?.readBytes()
            }
        } catch (e: IOException) {
            // Handle potential IO exceptions
            e.printStackTrace()
            null // Return null if reading fails
        }
    }

    /**
     * Open camera to take a photo
     */
    fun openCamera() {
        PictureSelectionCameraModel(PictureSelector.create(this), 1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Same handling as the album result: only the first item's availablePath is
                    // uploaded.
                    val path = result[0]?.availablePath
                    if (path != null) {
                        upload(path)
                    } else {
                        getString(R.string.image_select_failed).shortToast()
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Upload the image
     * @param cutPath The path of the cropped image
     */
    fun upload(cutPath: String) = lifecycleScope.launch {
        // The preview updates even if reading fails; avatarBase64 then keeps its previous value.
        Glide.with(this@EnterNameActivity)
            .load(cutPath)
            .into(mBinding.tvPortrait)
        getByteArrayFromUri(
            AppContextHolder.context, Uri.parse(cutPath)
        )?.let {
            // Base64.DEFAULT inserts line breaks into the encoded text.
            avatarBase64 = Base64.encodeToString(it, Base64.DEFAULT)
        }
    }
}
