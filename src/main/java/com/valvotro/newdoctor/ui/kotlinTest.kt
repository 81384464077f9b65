package com.valvotro.newdoctor.ui

import com.valvotro.newdoctor.BasActivity

  /**
   * Subclass of BasActivity overriding its layout, listener, data, view and title hooks.
   */
  class kotlinTest : BasActivity() {

    override fun initViewResId(): Int {
        TODO("Not yet implemented")
    }

    override fun initListener() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun setTitle(): String {
        TODO("Not yet implemented")
    }

}
