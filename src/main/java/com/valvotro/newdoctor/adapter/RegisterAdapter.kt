/*
 * Binds each registration record into one activity_register_list row. It shows createTime and a
 * channel badge whose text, text colour and background drawable depend on registerChannel.
 */
package com.valvotro.newdoctor.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvotro.newdoctor.R
import com.valvotro.okhttp.entity.DengjiUserEntity.ReturnDataBean

class RegisterAdapter(data: MutableList<ReturnDataBean>) : BaseQuickAdapter<ReturnDataBean, BaseViewHolder>(R.layout.activity_register_list, data) {
    override fun convert(holder: BaseViewHolder,item: ReturnDataBean) {
        holder.setText(R.id.tv_time,item.createTime)

        // Channel 1 is a user scan and 2 is an institution sign-in. Any other value sets none of
        // the badge's properties.
        when(item.registerChannel){
            1 -> {
                holder.setText(R.id.tv_sign_desc,"用户扫码")
                holder.setTextColor(R.id.tv_sign_desc,ContextCompat.getColor(context,R.color.scan))
                holder.setBackgroundResource(R.id.tv_sign_desc,R.drawable.shape_user_sacn)
            }
            2 -> {
                holder.setText(R.id.tv_sign_desc,"机构签到")
                holder.setTextColor(R.id.tv_sign_desc,ContextCompat.getColor(context,R.color.sign))
                holder.setBackgroundResource(R.id.tv_sign_desc,R.drawable.shape_user_sign)

            }
        }
    }
}
