/*
 * Shows a bottom dialog for picking one of three map types, each tied to a fixed integer code: 1
 * for auto, 3 for street and 4 for satellite. The code given to newInstance is stored in arguments
 * and read in initView to preselect the matching row. Tapping an unselected row selects that row
 * alone, reports its code through chooseCallback and dismisses. The close icon dismisses without
 * reporting anything.
 */
package com.callara.location.ui.circle.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.callara.location.R
import com.callara.location.databinding.DialogSelectMapBinding

class SelectMapDialog : BaseDialogFragment<DialogSelectMapBinding>() {

    /**
     * Receives 1, 3 or 4. Because it is public and nullable, a null callback means a choice only
     * closes the dialog.
     */
    var chooseCallback: ((Int) -> Unit)? = null

    companion object {
        const val KEY_TYPE = "KEY_TYPE"

        /**
         * type defaults to 0, which matches no branch in initView, so no row starts selected.
         */
        fun newInstance(type: Int = 0, chooseCallback: (Int) -> Unit): SelectMapDialog {
            val dialog = SelectMapDialog()
            val args = Bundle()
            args.putInt(KEY_TYPE, type)
            dialog.chooseCallback = chooseCallback
            dialog.arguments = args
            return dialog
        }

    }

    override fun getDialogParams() = DialogParams().apply {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.DialogBottomAnimation
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        // Missing arguments give null and a missing key gives 0. Both, like any code other than 1,
        // 3 or 4, leave every row unselected.
        when (arguments?.getInt(KEY_TYPE)) {
            1 -> binding.clAuto.isSelected = true
            3 -> binding.clStreet.isSelected = true
            4 -> binding.clSatellite.isSelected = true
        }
        binding.clAuto.setOnClickListener { view ->
            if (!binding.clAuto.isSelected) {
                binding.clAuto.isSelected = true
                binding.clSatellite.isSelected = false
                binding.clStreet.isSelected = false
                chooseCallback?.invoke(1)
                dismissAllowingStateLoss()
            }
        }
        binding.clStreet.setOnClickListener { view ->
            if (!binding.clStreet.isSelected) {
                binding.clStreet.isSelected = true
                binding.clAuto.isSelected = false
                binding.clSatellite.isSelected = false
                chooseCallback?.invoke(3)
                dismissAllowingStateLoss()
            }
        }
        binding.clSatellite.setOnClickListener { view ->
            if (!binding.clSatellite.isSelected) {
                binding.clSatellite.isSelected = true
                binding.clAuto.isSelected = false
                binding.clStreet.isSelected = false
                chooseCallback?.invoke(4)
                dismissAllowingStateLoss()
            }
        }
        // Closes without calling chooseCallback, so the caller gets no code.
        binding.ivClose.setOnClickListener { view: View -> dismissAllowingStateLoss() }
    }

}
