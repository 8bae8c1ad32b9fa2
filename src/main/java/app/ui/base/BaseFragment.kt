/*
 * Provides a base fragment that inflates its view binding by reflection from the VB type argument,
 * then calls initView and subscribes to RxBus once the view exists. It also logs a screen view to
 * Firebase Analytics on each resume. The binding lives in _binding from onCreateView until
 * onDestroyView. The bus subscription is bound to the view lifecycle owner, so it ends with the
 * view rather than with the fragment. A lazily created LoadingDialog is shown and dismissed
 * through the child fragment manager.
 */
package app.ui.base

import com.google.firebase.analytics.FirebaseAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.AppContextHolder
import androidx.viewbinding.ViewBinding
import bus.RxBus
import com.callara.location.ui.common.dialog.LoadingDialog
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import android.annotation.SuppressLint
import androidx.annotation.MainThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.lang.reflect.ParameterizedType

/**
 * BaseFragment with view binding support
 * @param VB The binding class to use with this fragment
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private val loadingDialog by lazy { newLoadingDialog() }
    val TAG: String? = this::class.java.simpleName

    protected var _binding: VB? = null

    companion object {
        fun newLoadingDialog() = LoadingDialog()
    }

    abstract fun initView()

    /**
     * Must run after onCreateView, because viewLifecycleOwner throws before a view exists;
     * onViewCreated therefore calls it.
     */
    @SuppressLint("CheckResult")
    private fun subscribeEvents() {
        RxBus.getDefault()
            .toObservable(
                Any::class.java
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(viewLifecycleOwner).bindToLifecycle())
            .subscribe({
                onEvent(it)
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * Objects of any type posted to the bus arrive here on the main thread; the default ignores
     * them.
     */
    @MainThread
    open fun onEvent(any: Any) {

    }

    fun showLoadingDialog() {
        if (!loadingDialog.isVisible) {
            loadingDialog.showSafely(childFragmentManager, "LoadingDialog")
        }
    }

    fun dismissLoadingDialog() {
        // A pending add already ties the dialog to a fragment manager, so it can be dismissed
        // before it becomes visible.
        if (loadingDialog.isAdded || loadingDialog.fragmentManager != null) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    val binding: VB
        get() = _binding ?: throw IllegalStateException("Accessing binding outside of view lifecycle!")

    val bindingOrNull: VB?
        get() = _binding

    // Setter method
    fun setBinding(value: VB?) {
        _binding = value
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
        // The same rule applies as in the dialog base: the concrete subclass must extend
        // BaseFragment directly with a concrete binding class, or "VB type not found" is thrown.
        val inflateMethod = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        _binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy, for example while it
        // sits on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // Both parameters use the concrete class's simple name, so each subclass appears as its
        // own screen in the screen_view event.
        bundle.putString("screen_name", this::class.java.simpleName)
        bundle.putString("screen_class", this::class.java.simpleName)
        FirebaseAnalytics.getInstance(AppContextHolder.context)
            .logEvent("screen_view", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView can use binding here because onCreateView has already set it.
        initView()
        subscribeEvents()
    }
}
