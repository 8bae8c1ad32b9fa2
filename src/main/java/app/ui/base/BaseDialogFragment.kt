/*
 * Provides a base dialog fragment that inflates its view binding by reflection, sizes and places
 * its window from a DialogParams supplied by the subclass, and forwards RxBus events to onEvent on
 * the main thread. Subclasses implement getDialogParams and initView. onCreateView reads the
 * params and inflates the binding, onViewCreated optionally enables immersive bars and then calls
 * initView, and onStart applies the window settings. The binding is held in _binding from
 * onCreateView until onDestroyView. A lazily created LoadingDialog is shown through the child
 * fragment manager by showSafely and dismissed with state loss allowed.
 */
package app.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import bus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.callara.location.ui.common.dialog.LoadingDialog
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import android.annotation.SuppressLint
import androidx.annotation.MainThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Created on the first show or dismiss call, then reused for the life of this fragment.
     */
    private val loadingDialog by lazy { newLoadingDialog() }

    /**
     * Set in onCreateView and read by onViewCreated and onStart, so reading it before the view is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogParams: DialogParams

    protected var _binding: VB? = null

    companion object {
        fun newLoadingDialog() = LoadingDialog()
    }

    abstract fun getDialogParams(): DialogParams
    abstract fun initView()

    /**
     * Receives every object posted to the bus, delivers it on the main thread, and ties the
     * subscription to this fragment's lifecycle so it ends without manual disposal; errors go to
     * RxJava's missing-error handler.
     */
    @SuppressLint("CheckResult")
    private fun subscribeEvents() {
        RxBus.getDefault()
            .toObservable(
                Any::class.java
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
            .subscribe({
                onEvent(it)
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * The default does nothing; since objects of any type arrive here, overrides must check the
     * type themselves.
     */
    @MainThread
    open fun onEvent(any: Any?) {

    }

    fun dismissLoadingDialog() {
        // A pending add already ties the dialog to a fragment manager, so it can be dismissed
        // before it becomes visible.
        if (loadingDialog.isAdded || loadingDialog.fragmentManager != null) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    fun showLoadingDialog() {
        if (!loadingDialog.isVisible) {
            // Adding it to the child fragment manager makes this fragment the loading dialog's
            // owner.
            loadingDialog.showSafely(childFragmentManager, "LoadingDialog")
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws, while
     * bindingOrNull returns null instead.
     */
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
        subscribeEvents()
        // The params are read before inflation so they are ready for onViewCreated and onStart.
        dialogParams = getDialogParams()
        // Inflate the binding through the static inflate method of the VB type argument
        val vbClass = (javaClass.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments?.get(0) as? Class<VB>
            ?: throw IllegalStateException("VB type not found")
        // The type argument comes from the direct superclass, so the concrete class must extend
        // BaseDialogFragment with a concrete binding class; otherwise the cast yields null and "VB
        // type not found" is thrown. Boolean::class.java is the primitive boolean, which matches
        // the generated inflate(LayoutInflater, ViewGroup, boolean).
        val inflateMethod = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The static method is invoked with a null receiver, and false leaves attaching the root
        // to the dialog.
        _binding = inflateMethod.invoke(null, layoutInflater, container, false) as VB
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it keeps the destroyed view hierarchy from being retained, and binding throws
        // until the next onCreateView.
        _binding = null
    }

    /**
     * Runs from onStart, once the dialog and its window exist; when dialog is null, each safe call
     * here is skipped.
     */
    fun applyDialogParams() {
        dialog?.setCancelable(dialogParams.cancelable)
        dialog?.setCanceledOnTouchOutside(dialogParams.canceledOnTouchOutside)

        val window = dialog?.window
        val lp = dialog?.window?.attributes
        lp?.width = dialogParams.width
        lp?.height = dialogParams.height
        lp?.gravity = dialogParams.gravity
        lp?.y = dialogParams.yOffset
        // A transparent background and zero decor padding leave the inflated layout as the only
        // visible content. For example, size(MATCH_PARENT, WRAP_CONTENT) with
        // gravity(Gravity.BOTTOM) spans the full width at the bottom edge.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)

        // The edited attributes are assigned back so the size, gravity and offset take effect.
        window?.attributes = lp
        // Apply window animations if specified
        dialogParams.windowAnimations?.let { animations ->
            window?.setWindowAnimations(animations)
        }
    }

    override fun onStart() {
        super.onStart()
        applyDialogParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialogParams.immersive) {
            ImmersionBar.with(this)
                .init()
        }
        // initView runs after inflation, so subclasses can use binding there.
        initView()
    }

    fun showDialog(fm: FragmentManager) {
        // The concrete class's simple name becomes the fragment tag.
        show(fm, this::class.java.simpleName)
    }

    /**
     * Sets, through reflection because they are private, the two DialogFragment flags that show
     * sets, then adds the fragment with commitAllowingStateLoss, which does not throw after the
     * host has saved its state. Reflection and transaction failures are printed and then ignored.
     */
    fun showSafely(manager: FragmentManager, tag: String?) {
        // Reset the state of the Fragment
        try {
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    /**
     * A builder-style holder in which each setter returns the same instance for chaining. Unset
     * fields keep these defaults: cancelable, centered, wrap-content size, no offset, not
     * immersive.
     */
    class DialogParams {
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var gravity: Int = Gravity.CENTER
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        /**
         * Written to the window's y attribute, so it shifts the dialog relative to the edge chosen
         * by gravity.
         */
        var yOffset: Int = 0
        var immersive: Boolean = false
        /**
         * Null keeps the window's default animations, because applyDialogParams calls
         * setWindowAnimations only when a value is set.
         */
        var windowAnimations: Int? = null
        fun cancelable(cancelable: Boolean): DialogParams {
            this.cancelable = cancelable
            return this
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): DialogParams {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun gravity(gravity: Int): DialogParams {
            this.gravity = gravity
            return this
        }

        fun size(width: Int, height: Int): DialogParams {
            this.width = width
            this.height = height
            return this
        }

        fun immersive(immersive: Boolean): DialogParams {
            this.immersive = immersive
            return this
        }

        fun yOffset(yOffset: Int): DialogParams {
            this.yOffset = yOffset
            return this
        }

        fun windowAnimations(@StyleRes animations: Int): DialogParams {
            this.windowAnimations = animations
            return this
        }
    }
}
