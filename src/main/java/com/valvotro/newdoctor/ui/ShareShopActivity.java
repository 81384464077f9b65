/*
 * Shows the current store as a card that can be saved. initView fills the picture, name and
 * address from the store held in MyApplication.medicationCompanyEntity. initData asks for the
 * store's QR code with the logged-in doctor's id and loads it into imQrcode. Both depend on
 * app-wide state: with no store the card stays empty, and with no login no code is requested. The
 * save button passes lvPoster to ShareUrlActivity.savePoster.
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
import com.valvotro.okhttp.entity.MedicationCompanyEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享店铺: a card of the current store (picture, name, address) with the QR code of its mini
 * program (GetOrgAppletQRCode), which can be saved to the gallery.
 */
public class ShareShopActivity extends BasActivity {
    @BindView(R.id.lv_poster)
    LinearLayout lvPoster;
    @BindView(R.id.im_shop)
    ImageView imShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.im_qrcode)
    ImageView imQrcode;
    @BindView(R.id.btn_save)
    TextView btnSave;

    @Override
    protected String setTitle() {
        return "分享店铺";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_share_shop;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        // Read once when the view is built; later changes to the shared store entity do not reach
        // this screen.
        MedicationCompanyEntity company = MyApplication.medicationCompanyEntity;
        if (company != null) {
            GlideUtils.loadOrgImage(company.getPicturePath(), imShop);
            tvShopName.setText(company.getName());
            // A null address shows a placeholder text; otherwise the address's toString() value is
            // shown.
            tvAddress.setText(company.getAddress() == null ? "暂无地址信息" : company.getAddress().toString());
        }
    }

    @Override
    protected void initListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUrlActivity.savePoster(ShareShopActivity.this, lvPoster);
            }
        });
    }

    @Override
    protected void initData() {
        // Without a login there is no doctor id to send, so the card gets no QR code.
        if (MyApplication.LoginEntity == null) {
            return;
        }
        NetServices.Factory.getService().GetOrgAppletQRCode(MyApplication.LoginEntity.getUser().getDoctorId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<GetOrgQrcodeEneity>(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity<GetOrgQrcodeEneity> entity) throws Exception {
                        // Only a response with data loads the code; otherwise imQrcode keeps what
                        // the layout gives it.
                        if (entity.getData() != null) {
                            GlideUtils.loadcode(entity.getData().getQRCodePath(), imQrcode);
                        }
                    }
                });
    }
}
