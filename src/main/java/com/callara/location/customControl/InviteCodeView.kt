package com.callara.location.customControl

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

/**
 * The six-character invite code field of the join screens: letters are taken in upper case, and
 * every change is reported to the code change listener.
 */
class InviteCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnCodeChangeListener {
        fun onCodeChanged(value: String)
    }

    private var codeChangeListener: OnCodeChangeListener? = null

    /** The code entered so far. */
    val value: String
        get() = text?.toString().orEmpty()

    init {
        filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                codeChangeListener?.onCodeChanged(value)
            }
        })
    }

    fun setCodeChangeListener(listener: OnCodeChangeListener?) {
        codeChangeListener = listener
    }

    /** The text size in sp. */
    fun setTextSize(sizeSp: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
