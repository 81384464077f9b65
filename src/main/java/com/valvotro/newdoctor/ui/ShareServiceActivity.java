/*
 * Shows a service pack as a card that can be saved. Unlike the goods card, the header comes
 * straight from the intent: initView parses the JSON extra into mServiceEntity and at once fills
 * the picture, name, store, total and QR code from it. initData then asks for the pack's items by
 * ServicePackId and lists them through the adapter over mItems. The save button passes lvPoster to
 * ShareUrlActivity.savePoster.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvotro.newdoctor.BasActivity;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.adapter.ShareServicedapter;
import com.valvotro.newdoctor.entity.ShareServiceEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.BaseEntity;
import com.valvotro.okhttp.entity.QueryServicePackDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture card of a service pack, from the H5 "beSharePic" bridge: the extra
 * "SendGoodsEntity" (JSON of ShareServiceEntity) gives the pack's picture, name, store, price and
 * QR code, QueryServicePackDetailByPackId its items; the card can be saved to the gallery.
 */
public class ShareServiceActivity extends BasActivity {
    @BindView(R.id.lv_poster)
    LinearLayout lvPoster;
    @BindView(R.id.im_picture)
    ImageView imPicture;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.im_qrcode)
    ImageView imQrcode;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * The adapter's list; it is cleared and refilled in place after each response, and the same
     * object is passed again to setNewInstance.
     */
    private List<QueryServicePackDetailEntity> mItems = new ArrayList<>();
    private ShareServicedapter mAdapter;
    private ShareServiceEntity mServiceEntity;

    @Override
    protected String setTitle() {
        return "服务包分享";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_share_service;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        // The adapter is attached before the extra is parsed, so the list exists even when the
        // extra is missing and the request never runs.
        mAdapter = new ShareServicedapter(mItems);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(mAdapter);
        mServiceEntity = new Gson().fromJson(getIntent().getStringExtra("SendGoodsEntity"), ShareServiceEntity.class);
        // With a missing or empty extra Gson returns null; the header views then keep their layout
        // defaults and initData skips the item request.
        if (mServiceEntity != null) {
            GlideUtils.loadCommonmage(mServiceEntity.getMasterPicture(), imPicture);
            tvName.setText(mServiceEntity.getServiceName());
            tvShopName.setText(mServiceEntity.getOrgName());
            tvPrice.setText("合计：￥" + mServiceEntity.getTotalPrice());
            GlideUtils.loadcode(mServiceEntity.getCodeImg(), imQrcode);
        }
    }

    @Override
    protected void initListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUrlActivity.savePoster(ShareServiceActivity.this, lvPoster);
            }
        });
    }

    @Override
    protected void initData() {
        if (mServiceEntity == null) {
            return;
        }
        // Only the pack id is sent; the header was already shown from the extra, so this call adds
        // just the item rows. It is subscribed on the IO scheduler and observed on the main thread
        // because onSuccees changes the adapter.
        NetServices.Factory.getService().QueryServicePackDetailByPackId(mServiceEntity.getServicePackId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<List<QueryServicePackDetailEntity>>(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity<List<QueryServicePackDetailEntity>> entity) throws Exception {
                        // Emptying before adding keeps repeated responses from stacking; a null
                        // data list leaves zero rows.
                        mItems.clear();
                        if (entity.getData() != null) {
                            mItems.addAll(entity.getData());
                        }
                        mAdapter.setNewInstance(mItems);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
