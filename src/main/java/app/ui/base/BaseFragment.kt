package app.ui.base

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.AppContextHolder
import binding.Binding
import bus.RxBus
import com.callara.location.ui.common.dialog.LoadingDialog
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import event.EventHandler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import lint.LintSuppress
import scheduler.UiSchedulers
import java.lang.reflect.ParameterizedType

/**
 * BaseFragment with view binding support
 * @param VB The binding class to use with this fragment
 */
abstract class BaseFragment<VB : Binding> : Fragment() {

    private val loadingDialog by lazy { newLoadingDialog() }
    val TAG: String? = this::class.java.simpleName

    private var binding: VB? = null

    companion object {
        fun newLoadingDialog() = LoadingDialog()
    }

    abstract fun initView()

    @LintSuppress("CheckResult")
    private fun subscribeEvents() {
        RxBus.getInstance()
            .toObservable(
                Any::class.java
            )
            .n6(Schedulers.e())
            .x4(UiSchedulers.mainThread()).w0(AndroidLifecycle(this).d())
            .k6({
                onEvent(it)
            }, Functions.f, Functions.c)
    }

    @EventHandler
    open fun onEvent(any: Any) {

    }

    fun showLoadingDialog() {
        if (!loadingDialog.isVisible) {
            loadingDialog.showSafely(childFragmentManager, "LoadingDialog")
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog.isVisible) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    fun getBinding(): VB =
        binding ?: throw IllegalStateException("Accessing binding outside of view lifecycle!")

    val bindingOrNull: VB?
        get() = binding

    // Setter method
    fun setBinding(value: VB?) {
        binding = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the binding through the static inflate method of the VB type argument
        val vbClass = (this::class.java.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments?.get(0) as? Class<VB>
            ?: throw IllegalStateException("VB type not found")
        // Only the direct superclass is inspected, so subclasses must extend
        // BaseFragment<SomeBinding> directly. VB needs a static inflate(LayoutInflater, ViewGroup,
        // Boolean).
        val inflateMethod = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws until the next onCreateView, so no view is held past its
        // lifecycle.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // A screen_view event is logged on every resume, including returns from the back stack.
        // The simple class name serves as both the screen name and the screen class.
        val bundle = Bundle()
        bundle.putString("screen_name", this::class.java.simpleName)
        bundle.putString("screen_class", this::class.java.simpleName)
        Analytics.getInstance(AppContextHolder.context)
            .logEvent("screen_view", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // Subscribing after initView means events posted while initView runs are not delivered.
        // Each recreated view subscribes again.
        subscribeEvents()
    }
}
