/*
 * Assigns twenty views of AllFunctionActivity from ids in its layout and nulls them all on unbind.
 * The constructor fills the fields through required lookups, so every id must exist with the
 * stated type. Unbind drops the activity reference first, so a second call throws instead of
 * clearing twice.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class AllFunctionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterward, which is how a repeated unbind is
     * detected.
     */
    private AllFunctionActivity target;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set before
     * this runs.
     */
    public AllFunctionActivity_ViewBinding(AllFunctionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws when the id is absent under source or the view is not of the given class;
     * the quoted text only names the field in that error.
     */
    public AllFunctionActivity_ViewBinding(AllFunctionActivity target, View source) {
        this.target = target;

        // The indicator text and its list come first, outside the six titled sections below.
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
        target.selectRecyleview = Utils.findRequiredViewAsType(source, R.id.selectRecyleview, "field 'selectRecyleview'", RecyclerView.class);
        // Six sections follow, each a title TextView and then its RecyclerView; the tv_xuexi title
        // pairs with learn_recyleview rather than with an id of the same stem.
        target.tvChufang = Utils.findRequiredViewAsType(source, R.id.tv_chufang, "field 'tvChufang'", TextView.class);
        target.chufangRecycleview = Utils.findRequiredViewAsType(source, R.id.chufang_recycleview, "field 'chufangRecycleview'", RecyclerView.class);
        target.tvYunying = Utils.findRequiredViewAsType(source, R.id.tv_yunying, "field 'tvYunying'", TextView.class);
        target.yunyingRecyleview = Utils.findRequiredViewAsType(source, R.id.yunying_recyleview, "field 'yunyingRecyleview'", RecyclerView.class);
        target.tvMendianyunying = Utils.findRequiredViewAsType(source, R.id.tv_mendianyunying, "field 'tvMendianyunying'", TextView.class);
        target.mendianyunyingRecyleview = Utils.findRequiredViewAsType(source, R.id.mendianyunying_recyleview, "field 'mendianyunyingRecyleview'", RecyclerView.class);
        target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
        target.dingdanRecyleview = Utils.findRequiredViewAsType(source, R.id.dingdan_recyleview, "field 'dingdanRecyleview'", RecyclerView.class);
        target.tvXuexi = Utils.findRequiredViewAsType(source, R.id.tv_xuexi, "field 'tvXuexi'", TextView.class);
        target.learnRecyleview = Utils.findRequiredViewAsType(source, R.id.learn_recyleview, "field 'learnRecyleview'", RecyclerView.class);
        target.tvPeizhi = Utils.findRequiredViewAsType(source, R.id.tv_peizhi, "field 'tvPeizhi'", TextView.class);
        target.peizhiRecyleview = Utils.findRequiredViewAsType(source, R.id.peizhi_recyleview, "field 'peizhiRecyleview'", RecyclerView.class);
        // One CardView per section, in the same order as the title and list pairs above.
        target.cardChufang = Utils.findRequiredViewAsType(source, R.id.card_chufang, "field 'cardChufang'", CardView.class);
        target.cardYunying = Utils.findRequiredViewAsType(source, R.id.card_yunying, "field 'cardYunying'", CardView.class);
        target.cardMendianyunying = Utils.findRequiredViewAsType(source, R.id.card_mendianyunying, "field 'cardMendianyunying'", CardView.class);
        target.cardDingdan = Utils.findRequiredViewAsType(source, R.id.card_dingdan, "field 'cardDingdan'", CardView.class);
        target.cardXuexi = Utils.findRequiredViewAsType(source, R.id.card_xuexi, "field 'cardXuexi'", CardView.class);
        target.cardPeizhi = Utils.findRequiredViewAsType(source, R.id.card_peizhi, "field 'cardPeizhi'", CardView.class);
    }

    @Override
    public void unbind() {
        AllFunctionActivity target = this.target;
        // Guards against a second call, since target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer keeps the activity reachable.
        this.target = null;

        // Nulling each field lets the views be collected even if the activity object lives on; any
        // later use of them sees null.
        target.tvIndicator = null;
        target.selectRecyleview = null;
        target.tvChufang = null;
        target.chufangRecycleview = null;
        target.tvYunying = null;
        target.yunyingRecyleview = null;
        target.tvMendianyunying = null;
        target.mendianyunyingRecyleview = null;
        target.tvDingdan = null;
        target.dingdanRecyleview = null;
        target.tvXuexi = null;
        target.learnRecyleview = null;
        target.tvPeizhi = null;
        target.peizhiRecyleview = null;
        target.cardChufang = null;
        target.cardYunying = null;
        target.cardMendianyunying = null;
        target.cardDingdan = null;
        target.cardXuexi = null;
        target.cardPeizhi = null;
    }
}
