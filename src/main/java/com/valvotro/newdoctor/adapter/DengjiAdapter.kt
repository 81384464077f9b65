/*
 * Binds each ReturnDataBean into one activity_dengji_list row for a BaseQuickAdapter list. convert
 * runs per visible item and fills the row: visit time, sign-in count, age, name, follow badge,
 * sex, tag, record number, phone and avatar. Coded fields become Chinese labels, and an 11-digit
 * phone is partly masked.
 */
package com.valvotro.newdoctor.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valvotro.newdoctor.R
import com.valvotro.newdoctor.utils.GlideUtils
import com.valvotro.newdoctor.view.CircleImageView
import com.valvotro.okhttp.entity.DengjiUserEntity.ReturnDataBean

class DengjiAdapter(data: MutableList<ReturnDataBean>) : BaseQuickAdapter<ReturnDataBean, BaseViewHolder>(R.layout.activity_dengji_list, data) {
    override fun convert(holder: BaseViewHolder,item: ReturnDataBean) {
        if(!TextUtils.isEmpty(item.registerTime)){
            // Shows registerTime from index 10 onward, so a non-empty value shorter than ten
            // characters makes subSequence throw.
            holder.setText(R.id.tv_time,item.registerTime.subSequence(10,item.registerTime.length))
        }
        holder.setText(R.id.tv_dengji_time,"签到"+item.registerNum+"次")
        holder.setText(R.id.tv_age,item.patientAge.toString()+"岁")
        holder.setText(R.id.tv_name,item.patientName)
        var tvGuanzhu = holder.getView<TextView>(R.id.tv_guanzhu)
        // Only the values 1 and 0 restyle the follow badge; any other value leaves the text,
        // colour and background unchanged.
        when(item.isAttentWeChat){
            1 -> {
                holder.setText(R.id.tv_guanzhu,"已关注")
                tvGuanzhu.setTextColor(ContextCompat.getColor(context!!,R.color.white))
                holder.setBackgroundResource(R.id.tv_guanzhu,R.drawable.shape_yiguanzhu)
            }
            0 ->{
                holder.setText(R.id.tv_guanzhu,"未关注")
                tvGuanzhu.setTextColor(ContextCompat.getColor(context!!,R.color.font_gray_4))
                holder.setBackgroundResource(R.id.tv_guanzhu,R.drawable.shape_weiguanzhu)
            }
        }
        // Sex codes 1, 2 and 3 map to male, female and unknown, and any other code clears the
        // text.
        when(item.patientSex){
            1 -> {
                holder.setText(R.id.tv_sex,"男") }
            2 -> {
                holder.setText(R.id.tv_sex,"女") }
            3 -> {
                holder.setText(R.id.tv_sex,"未知") }
            else -> holder.setText(R.id.tv_sex,"")
        }
        // An empty disease group name shows a "no tag" placeholder instead.
        holder.setText(R.id.tv_remark, if (TextUtils.isEmpty(item.patientDisGroupName)) "暂无标签" else item.patientDisGroupName)

        holder.setText(R.id.tv_number,""+item.recordNo)

        if(!TextUtils.isEmpty(item.mobile)) {
            // An 11-digit number keeps its first three and last four digits, so 12345678901
            // becomes 123****8901. Other lengths are shown in full.
            if (item.mobile.length == 11)
                holder.setText(R.id.tv_phone, item.mobile.toString().substring(0, 3) + "****" + item.mobile.substring(7, 11))
            else
                holder.setText(R.id.tv_phone, item.mobile.toString())
        } else {
            holder.setText(R.id.tv_phone, "")
        }
        var  ivPatient = holder.getView<CircleImageView>(R.id.im_patient)
        // The CircleImageView is passed as an ImageView, and patientSex goes along with
        // picturePath to GlideUtils.
        GlideUtils.loadPatientImage(item.picturePath,ivPatient as ImageView,item.patientSex)
    }
}
