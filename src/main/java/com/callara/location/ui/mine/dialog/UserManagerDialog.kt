/*
 * Lets the user edit their first name and avatar in a tall bottom sheet and submit the changes.
 * initView fills the form from the stored user. The edit icon opens MediaChoseDialog, which leads
 * to the camera or gallery picker. A picked path goes to startUpload, which previews it and keeps
 * a Base64 copy. onSaveClick sends the typed name and that Base64 string to
 * UserRepository.profileModify. On success it reloads circles through the shared CircleViewModel
 * and closes.
 */
package com.callara.location.ui.mine.dialog

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.callara.location.R
import com.callara.location.databinding.DialogUserManagerBinding
import com.callara.location.net.base.succeeded
import com.callara.location.net.respository.UserRepository
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.BitmapUtils
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.utils.PickerEngines
import com.callara.location.utils.kt.dp2px
import com.callara.location.utils.kt.shortToast
import com.callara.location.viewmodel.CircleViewModel
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class UserManagerDialog: BaseDialogFragment<DialogUserManagerBinding>() {

    /**base64格式的头像*/
    private var base64Avatar: String = ""
    /**
     * Stays empty until the user edits the field, because the watcher is added after setText in
     * initView. Empty here counts as no change in onSaveClick.
     */
    private var firstName: String = ""
    /**
     * Scoped to the host activity, so the reload in onSaveClick reaches the activity's instance,
     * not one owned by this dialog.
     */
    private val circleViewModel by activityViewModels<CircleViewModel>()

    private fun openGallery() {
        val galleryModel = PictureSelectionModel(PictureSelector.create(this), 1)
        galleryModel.setMaxSelectNum(1)
        val config = SelectorProviders.getInstance().selectorConfig
        // Changes the config held by SelectorProviders.getInstance(). With a maximum of one, a
        // single pick returns directly.
        config.isDirectReturnSingle = true
        config.imageEngine = PickerEngines.ImageLoader
        galleryModel.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used. A null availablePath shows a failure toast
                    // instead of the preview.
                    val path = result[0]?.availablePath
                    if (path == null) {
                        shortToast(getString(R.string.image_select_failed))
                    } else {
                        startUpload(path)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    private fun openCamera() {
        // Result handling matches openGallery, but the photo comes from the camera.
        PictureSelectionCameraModel(PictureSelector.create(this), 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val path = result[0]?.availablePath
                    if (path == null) {
                        shortToast(getString(R.string.image_select_failed))
                    } else {
                        startUpload(path)
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Reads the whole stream on the IO dispatcher. Returns null when the context or stream is
     * null, or when reading throws IOException.
     */
    private suspend fun readBytesFromUri(context: Context?, uri: Uri): ByteArray? {
        return withContext(Dispatchers.IO) {
            try {
                context?.contentResolver?.openInputStream(uri)?.use { inputStream ->
                    return@use inputStream.readBytes() // 读取所有字节
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null // 读取失败返回 null
            }
        }
    }

    /**
     * Nothing is sent here. The image is shown at once, then its bytes are read off the main
     * thread and Base64-encoded into base64Avatar for onSaveClick. If reading fails, the earlier
     * base64Avatar value is kept.
     */
    private fun startUpload(cutPath: String) = lifecycleScope.launch {
            Glide.with(requireContext())
                .load(cutPath)
                .into(binding.tvPortrait)

            val bytes = readBytesFromUri(this@UserManagerDialog.context, Uri.parse(cutPath))
            if (bytes != null) {
                base64Avatar = Base64.encodeToString(bytes, Base64.DEFAULT)
            }
        }

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // 92% of the screen height, e.g. 2000 gives 1840.
            height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            windowAnimations = R.style.BottomDialogAnimation
        }
    }

    override fun initView() {
        val userBean = AppPreferences.getUserBean()
        if (userBean != null) {
            binding.etFn.setText(userBean.first_name)
            if (userBean.avatar.isNullOrEmpty()) {
                // 生成头像，并显示
                val colorId = userBean.uid.lastOrNull().toString().toIntOrNull()
                // The letter is the first character of first_name, or of the default name when
                // first_name is null or empty. It is drawn on a 120dp square.
                val bitmap = BitmapUtils.createAvatarBitmap((userBean.first_name.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.default_first_name)).first()
                    .toString(), colorId?:0, 120.dp2px(), 120.dp2px())
                binding.tvPortrait.setImageBitmap(bitmap)

            } else {
                Glide.with(requireContext())
                    .load(userBean.avatar)
                    .into(binding.tvPortrait)
            }
        }

        binding.tCancel.setOnClickListener {  this@UserManagerDialog.dismissAllowingStateLoss() }
        binding.ivEditor.setOnClickListener(DebouncedClickListener { openMediaChoser() })
        // This button saves the profile.
        binding.tvDelete.setOnClickListener(DebouncedClickListener {
            onSaveClick()
        })
        binding.etFn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                firstName = binding.etFn.text.toString()
            }
        })
    }

    private fun openMediaChoser() {
        MediaChoseDialog {
            if (it) {
                openCamera()
            } else {
                openGallery()
            }
        }.showSafely(childFragmentManager, "MediaChoseDialog")

    }

    private fun onSaveClick() {
        // Nothing is sent when the name was never edited and no picture was encoded.
        if (firstName.isEmpty() && base64Avatar.isEmpty()) {
            shortToast(getString(R.string.profile_no_change))
            return
        }
        lifecycleScope.launch {
            showLoadingDialog()
            // The second argument is always empty. An unchanged avatar goes as an empty string.
            val result = UserRepository.profileModify(firstName, "", base64Avatar)
            // Keeps the loading dialog up for 100 ms after the response arrives.
            delay(100L)
            dismissLoadingDialog()
            // On failure the loading dialog closes, but this sheet stays open with the entered
            // values.
            if (result.succeeded) {
                circleViewModel.getMyCircles()
                dismissAllowingStateLoss()
            }
        }
    }
}
