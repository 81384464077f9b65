/*
 * Shows the signed-in doctor's own recommend QR code on a poster card and saves that card on
 * request. The names come from app-wide state in MyApplication when the views are set up. The QR
 * image is fetched by doctor id and loaded into imQrcode once the response arrives. The save
 * button hands the whole lvPoster layout to ShareUrlActivity.savePoster, so the card is passed in
 * whatever state it is in at that moment.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.MyApplication;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.GetDoctorQrcodeEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请医护: the signed-in doctor's recommend QR code (GetDoctorRecommendCode) on a card with the
 * doctor's and the store's names, which can be saved to the gallery.
 */
public class InviteDoctorActivity extends BasActivity {
    @BindView(R.id.lv_poster)
    LinearLayout lvPoster;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.im_qrcode)
    ImageView imQrcode;
    @BindView(R.id.btn_save)
    TextView btnSave;

    @Override
    protected String setTitle() {
        return "邀请医护";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_invite_doctor;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        // Each name is filled only when its source is present; otherwise the label keeps the
        // layout's text. Once LoginEntity is set, getUser() is dereferenced without a check.
        if (MyApplication.LoginEntity != null) {
            tvName.setText(MyApplication.LoginEntity.getUser().getDoctorName());
        }
        if (MyApplication.medicationCompanyEntity != null) {
            tvShopName.setText(MyApplication.medicationCompanyEntity.getName());
        }
    }

    @Override
    protected void initListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUrlActivity.savePoster(InviteDoctorActivity.this, lvPoster);
            }
        });
    }

    @Override
    protected void initData() {
        // Without a login there is no doctor id to ask with, so no request is made and the QR view
        // stays empty.
        if (MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().GetDoctorRecommendCode(MyApplication.LoginEntity.getUser().getDoctorId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<GetDoctorQrcodeEneity>(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity<GetDoctorQrcodeEneity> entity) throws Exception {
                        // A response without data leaves the QR view empty.
                        if (entity.getData() != null) {
                            GlideUtils.loadcode(entity.getData().getQRCodePath(), imQrcode);
                        }
                    }
                });
    }
}
