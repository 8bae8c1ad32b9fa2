/*
 * Shows a title built from the user's first name and leads on to invite code entry; the back arrow
 * closes it. Callers use the companion start, which stores the name under the "name" extra that
 * initView reads.
 */
package com.callara.location.ui.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.base.BaseActivity
import com.callara.location.R
import com.callara.location.databinding.ActivityBeforeCreatBinding
import com.callara.location.utils.kt.startActivity

class BeforeCreateActivity : BaseActivity<ActivityBeforeCreatBinding>() {

    @SuppressLint("StringFormatMatches")
    override fun initView() {

        setUpImmersionBar(mBinding.statusView, false)


        // This is null if the activity was started without the extra, and it is passed to the
        // title format as is.
        val name = intent.getStringExtra("name")
        mBinding.textView.text = getString(R.string.before_create_title, name)

        // This screen is not finished, so Back from invite code entry returns here.
        mBinding.continueButton.setOnClickListener { v: View? ->
            startActivity(EnterInviteCodeActivity::class.java)
        }

        // handle back button
        mBinding.ivBack.setOnClickListener { v: View? -> finish() }
    }

    companion object {
        fun start(activity: Activity, firstName: String) {
            val intent = Intent(activity, BeforeCreateActivity::class.java)
            intent.putExtra("name", firstName)
            activity.startActivity(intent)
        }
    }
}
