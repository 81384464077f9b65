/*
 * Shows a goods recommendation as a card that can be saved. initView parses the JSON extra into
 * mSendGoodsEntity and attaches an adapter over mGoods. initData sends its DataSource and DataId
 * to request the recommendation on an IO thread. Back on the main thread, it fills the recommender
 * line, the total, the QR image and the list. The save button hands the lvPoster container to
 * ShareUrlActivity.savePoster, so the saved image is that container as drawn at the moment of the
 * tap.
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
import com.valvotro.newdoctor.adapter.ShareGooddapter;
import com.valvotro.newdoctor.entity.GoodShareEntity;
import com.valvotro.newdoctor.entity.SendGoodsEntity;
import com.valvotro.newdoctor.net.BaseComPleteObserver;
import com.valvotro.newdoctor.net.NetServices;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.okhttp.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The QR-code card of a goods recommendation, from the H5 "SendGoodsRecommend" share sheet: the
 * extra "SendGoodsEntity" (JSON: DataSource, DataId, LinkAddress) names the recommendation,
 * GetGoodsRecommendInfo gives its goods, total price and code; the card can be saved to the
 * gallery.
 */
public class ShareGoodsActivity extends BasActivity {
    /**
     * The container that savePoster draws into the saved image; only views inside it end up in the
     * picture.
     */
    @BindView(R.id.lv_poster)
    LinearLayout lvPoster;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.im_qrcode)
    ImageView imQrcode;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * Backs the adapter: the same list object is given to the adapter here and to setNewInstance
     * after each response, and it is emptied and refilled in place rather than replaced.
     */
    private List<GoodShareEntity.ListDetailsBean> mGoods = new ArrayList<>();
    private ShareGooddapter mAdapter;
    private SendGoodsEntity mSendGoodsEntity;

    @Override
    protected String setTitle() {
        return "商品推荐";
    }

    @Override
    protected int initViewResId() {
        return R.layout.activity_share_goods;
    }

    @Override
    public boolean IsShowBackIcon() {
        return true;
    }

    @Override
    protected void initView() {
        // Gson returns null for a missing or empty extra, which leaves mSendGoodsEntity null and
        // makes initData skip the request.
        mSendGoodsEntity = new Gson().fromJson(getIntent().getStringExtra("SendGoodsEntity"), SendGoodsEntity.class);
        mAdapter = new ShareGooddapter(mGoods);
        recyleview.setLayoutManager(new LinearLayoutManager(this));
        recyleview.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUrlActivity.savePoster(ShareGoodsActivity.this, lvPoster);
            }
        });
    }

    @Override
    protected void initData() {
        if (mSendGoodsEntity == null) {
            return;
        }
        // The request runs on the IO scheduler and the observer is called on the main thread,
        // since onSuccees writes to views.
        NetServices.Factory.getService().GetGoodsRecommendInfo(mSendGoodsEntity.getDataSource(), mSendGoodsEntity.getDataId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseComPleteObserver<GoodShareEntity>(this, true) {
                    @Override
                    protected void onSuccees(BaseEntity<GoodShareEntity> entity) throws Exception {
                        GoodShareEntity data = entity.getData();
                        // A response without data leaves the card as it was: no name, price, code
                        // or list items are set.
                        if (data == null) {
                            return;
                        }
                        tvName.setText("推荐人：" + data.getDrName());
                        tvPrice.setText("合计：￥" + data.getAllPrice());
                        GlideUtils.loadcode(data.getCodeAddress(), imQrcode);
                        // Clearing first makes a later response replace the list instead of
                        // appending to it; a null ListDetails gives an empty list.
                        mGoods.clear();
                        if (data.getListDetails() != null) {
                            mGoods.addAll(data.getListDetails());
                        }
                        mAdapter.setNewInstance(mGoods);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
