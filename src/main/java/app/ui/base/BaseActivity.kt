/*
 * Base activity that puts a generic ViewBinding on screen and supplies shared helpers. onCreate
 * runs in a fixed order: it inflates the binding reflectively from the subclass's type argument,
 * lets beforeSetContent adjust the window, and sets the binding root as the content view. It then
 * calls initView and subscribes to RxBus, and every event reaches onEvent on the main thread until
 * the lifecycle ends. The class also covers locale wrapping, immersive system bars, status bar
 * styling and one lazily created loading dialog.
 */
package app.ui.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.annotation.SuppressLint
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import bus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.callara.location.ResourceIds
import com.callara.location.ui.common.dialog.LoadingDialog
import com.callara.location.utils.LocaleHelper
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    val className: String = javaClass.simpleName
    lateinit var mBinding: VB

    val appContext: Context by lazy { applicationContext }

    val hostActivity: AppCompatActivity by lazy { this }
    val loadingDialog: LoadingDialog by lazy { newLoadingDialog() }
    private fun newLoadingDialog() = LoadingDialog()

    override fun attachBaseContext(newBase: Context) {
        // Every resource lookup made later goes through the context returned by
        // LocaleHelper.wrapContext rather than newBase.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    fun createBinding(): VB {
        try {
            val activityClass = this.javaClass
            // Only the direct superclass is inspected. For example, class MainActivity :
            // BaseActivity<ActivityMainBinding>() yields ActivityMainBinding, and its static
            // inflate(LayoutInflater) is then called.
            val genericSuperclass = activityClass.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                val bindingClass =
                    genericSuperclass.actualTypeArguments[0] as Class<VB>
                val method =
                    bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java
                    )
                // The receiver is null because the generated inflate method is static.
                return (method.invoke(null, layoutInflater) as VB)
            }
        } catch (th: Throwable) {
            throw th
        }
        // This is reached when the direct superclass carries no type arguments, for example a
        // subclass of a non-generic intermediate activity.
        throw Exception("Error View Binding Class!!")
    }

    val isAlive: Boolean
        get() {
            return !isFinishing && !isDestroyed
        }

    @RequiresApi(30)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding has to be assigned here, before setContentView reads mBinding.root; reading
        // this lateinit property any earlier throws UninitializedPropertyAccessException.
        mBinding = createBinding()
        beforeSetContent()
        setContentView(mBinding.root)

        initView()
        subscribeEvents()
    }

    open fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= 30) {
            // Lets content draw behind the system bars, so hiding them leaves no reserved gap.
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {//下面是向下兼容：粘性沉浸式全屏
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @CallSuper
    open fun beforeSetContent(isPortraitLock: Boolean = false) {
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    abstract fun initView()

    fun setUpImmersionBar(
        statusView: View, lightForStatusBar: Boolean,
        @ColorRes color: Int = ResourceIds.ColorIds.immersionBarDefault
    ) {
        val bar = ImmersionBar.with(this)
        bar.statusBarView(statusView)
        bar.statusBarColor(color)
        bar.statusBarDarkFont(lightForStatusBar, 0.2f)
        // ImmersionBar applies the settings above only when init() runs, so this call must come
        // last.
        bar.init()
    }

    fun showLoadingDialog() {
        // The isVisible check keeps repeated calls from showing the dialog twice.
        if (!loadingDialog.isVisible) {
            loadingDialog.showSafely(supportFragmentManager, "LoadingDialog")
        }
    }

    fun dismissLoadingDialog() {
        // A pending add already ties the dialog to a fragment manager, so it can be dismissed
        // before it becomes visible.
        if (loadingDialog.isAdded || loadingDialog.fragmentManager != null) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    @SuppressLint("CheckResult")
    fun subscribeEvents() {
        // The Any filter passes every bus object along; the work moves from io to the main thread,
        // and bindToLifecycle disposes the stream automatically, so no Disposable is kept.
        RxBus.getDefault().toObservable(Any::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
            .subscribe({ onEvent(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * By default every event is ignored; subclasses override this to react on the main thread.
     */
    @MainThread
    open fun onEvent(any: Any) {
    }
}
