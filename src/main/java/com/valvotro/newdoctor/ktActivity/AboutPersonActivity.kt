/*
 * Screen built on BasActivity that overrides its five hooks: layout resource id, listeners, data
 * loading, view setup and title text.
 */
package com.valvotro.newdoctor.ktActivity

import com.valvotro.newdoctor.BasActivity

class AboutPersonActivity : BasActivity() {
    override fun initViewResId(): Int {
        TODO("not implemented")
    }

    override fun initListener() {
        TODO("not implemented")
    }

    override fun initData() {
        TODO("not implemented")
    }

    override fun initView() {
        TODO("not implemented")
    }

    override fun setTitle(): String {
        TODO("not implemented")
    }

}
