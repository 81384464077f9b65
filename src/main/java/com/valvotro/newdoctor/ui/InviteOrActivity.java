/*
 * Shows a QR code fetched with GetOrgAppletQRCode for the signed-in doctor's id on a poster card
 * with the doctor's and the store's names, and saves the card on request. Names are read from
 * MyApplication's shared state when the views are set up. The QR image arrives later from the
 * network and is loaded into imQrcode. The save button passes the whole lvPoster layout to
 * ShareUrlActivity.savePoster. Apart from layout, title and request, the code matches
 * InviteDoctorActivity step for step.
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
import com.valvotro.okhttp.entity.GetOrgQrcodeEneity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请奖励 (from the home and 慢病管理 tabs): the QR code of the store's mini program
 * (GetOrgAppletQRCode) for users to scan, on a card with the store's and the inviting doctor's names,
 * which can be saved to the gallery.
 */
public class InviteOrActivity extends BasActivity {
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
        return "邀请奖励";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_invite_or;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        // LoginEntity and medicationCompanyEntity are checked separately, so one label can be
        // filled while the other keeps its layout text.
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
                ShareUrlActivity.savePoster(InviteOrActivity.this, lvPoster);
            }
        });
    }

    @Override
    protected void initData() {
        // The request needs the doctor id, so with no login nothing is fetched and the QR view
        // stays blank.
        if (MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().GetOrgAppletQRCode(MyApplication.LoginEntity.getUser().getDoctorId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<GetOrgQrcodeEneity>(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity<GetOrgQrcodeEneity> entity) throws Exception {
                        // A response without data leaves the QR image untouched.
                        if (entity.getData() != null) {
                            GlideUtils.loadcode(entity.getData().getQRCodePath(), imQrcode);
                        }
                    }
                });
    }
}
