/*
 * Shows one drug's details as pairs of a title TextView and a value TextView. A pair is shown only
 * when its source text is non-empty. newInstance stores an int id as a string argument, and
 * initView reads it back into medicationId. Callers then push data through refreshData. The name,
 * specification and daily dosage come from the base info bean, and every other row comes from the
 * first instruction entry. The TextView fields stay null until
 * MedicineIntroduceFragment_ViewBinding fills them from the inflated view, so refreshData needs
 * that binding to have run first.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.base.BasicFragment;
import com.valvotro.newdoctor.entity.MedicineDetailEntity;

import java.util.List;

/**
 * 药品信息
 */


public class MedicineIntroduceFragment extends BasicFragment {

    /**
     * Fields come in title/value pairs. refreshData sets text only on the value view and shows or
     * hides both views of a pair together. This title is the exception: refreshData never touches
     * it.
     */
    @BindView(R.id.tv_tongyongming_title)
    TextView tvTongyongmingTitle;
    @BindView(R.id.tv_tongyongming)
    TextView tvTongyongming;
    @BindView(R.id.tv_chengfen_title)
    TextView tvChengfenTitle;
    @BindView(R.id.tv_chengfen)
    TextView tvChengfen;
    @BindView(R.id.tv_xiangzhuang_title)
    TextView tvXiangzhuangTitle;
    @BindView(R.id.tv_xiangzhuang)
    TextView tvXiangzhuang;
    @BindView(R.id.tv_shiyingzheng_title)
    TextView tvShiyingzhengTitle;
    @BindView(R.id.tv_shiyingzheng)
    TextView tvShiyingzheng;
    @BindView(R.id.tv_guige_tile)
    TextView tvGuigeTile;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_yongfayongliang_tile)
    TextView tvYongfayongliangTile;
    @BindView(R.id.tv_yongfayongliang)
    TextView tvYongfayongliang;
    @BindView(R.id.tv_buliangfanying_tile)
    TextView tvBuliangfanyingTile;
    @BindView(R.id.tv_buliangfanying)
    TextView tvBuliangfanying;
    @BindView(R.id.tv_jingji_title)
    TextView tvJingjiTitle;
    @BindView(R.id.tv_jingji)
    TextView tvJingji;
    @BindView(R.id.tv_zhuyishixiang_title)
    TextView tvZhuyishixiangTitle;
    @BindView(R.id.tv_zhuyishixiang)
    TextView tvZhuyishixiang;
    @BindView(R.id.tv_ertongyongyao_title)
    TextView tvErtongyongyaoTitle;
    @BindView(R.id.tv_ertongyongyao)
    TextView tvErtongyongyao;
    @BindView(R.id.tv_laonianhuangzhe_title)
    TextView tvLaonianhuangzheTitle;
    @BindView(R.id.tv_laonianhuangzhe)
    TextView tvLaonianhuangzhe;
    @BindView(R.id.tv_funvyongyao_title)
    TextView tvFunvyongyaoTitle;
    @BindView(R.id.tv_funvyongyao)
    TextView tvFunvyongyao;
    @BindView(R.id.tv_yaowuzuoyong_title)
    TextView tvYaowuzuoyongTitle;
    @BindView(R.id.tv_yaowuzuoyong)
    TextView tvYaowuzuoyong;
    @BindView(R.id.tv_yaowugliang_title)
    TextView tvYaowugliangTitle;
    @BindView(R.id.tv_yaowugliang)
    TextView tvYaowugliang;
    @BindView(R.id.tv_yaoliduli_title)
    TextView tvYaoliduliTitle;
    @BindView(R.id.tv_yaoliduli)
    TextView tvYaoliduli;
    @BindView(R.id.tv_yaodai_title)
    TextView tvYaodaiTitle;
    @BindView(R.id.tv_yaodai)
    TextView tvYaodai;
    @BindView(R.id.tv_chucang_title)
    TextView tvChucangTitle;
    @BindView(R.id.tv_chucang)
    TextView tvChucang;
    @BindView(R.id.tv_baozhuang_title)
    TextView tvBaozhuangTitle;
    @BindView(R.id.tv_baozhuang)
    TextView tvBaozhuang;
    @BindView(R.id.tv_youxiaoqi_title)
    TextView tvYouxiaoqiTitle;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.tv_zhixingbiaozhun_title)
    TextView tvZhixingbiaozhunTitle;
    @BindView(R.id.tv_zhixingbiaozhun)
    TextView tvZhixingbiaozhun;
    @BindView(R.id.tv_pizhunwenhao_title)
    TextView tvPizhunwenhaoTitle;
    @BindView(R.id.tv_pizhunwenhao)
    TextView tvPizhunwenhao;
    /**
     * Starts as "" rather than null. After initView it holds the "type" argument, for example
     * "42".
     */
    String medicationId = "";
    /**
     * The id becomes its decimal string, so 42 is stored as "42" under key "type". The name
     * parameter is not put in the bundle. A fragment built without this method has no arguments,
     * and initView would throw when it dereferences getArguments().
     */
    public static MedicineIntroduceFragment newInstance(String name, int id) {
        Bundle arguments = new Bundle();
        arguments.putString("type", id + "");
        MedicineIntroduceFragment instance = new MedicineIntroduceFragment();
        instance.setArguments(arguments);
        return instance;
    }

    /**
     * Layout resource for this fragment. It must contain every id that the binding class requires,
     * or binding throws.
     */
    @Override
    protected int initViewResId() {
        return R.layout.fragment_medicineintroduce;
    }

    @Override
    protected void initView() {

        // getArguments() returns null when setArguments was never called, so this line depends on
        // construction through newInstance.
        medicationId = getArguments().getString("type");

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The base info bean must be non-null, because getName and the other getters are called on it
     * before any check. TextUtils.isEmpty treats both null and "" as empty, so either one hides
     * the pair. Each row follows one rule: empty text sets both views to GONE and leaves the old
     * text in place; non-empty text sets the value and makes both views VISIBLE.
     */
    public void refreshData(List<MedicineDetailEntity.InstructionsBean> instructions, MedicineDetailEntity.BaseInfosBean BaseInfosBean) {
        // The name is set with no emptiness check. An empty name still shows a visible, blank row.
        tvTongyongming.setText(BaseInfosBean.getName());
        tvTongyongming.setVisibility(View.VISIBLE);
        // For example, a specification of "10mg*24" is written into tvGuige and both views are
        // shown. A null specification hides the pair.
        if (TextUtils.isEmpty(BaseInfosBean.getSpecification())) {
            tvGuige.setVisibility(View.GONE);
            tvGuigeTile.setVisibility(View.GONE);
        } else {
            tvGuige.setText(BaseInfosBean.getSpecification());
            tvGuige.setVisibility(View.VISIBLE);
            tvGuigeTile.setVisibility(View.VISIBLE);
        }
        // Same rule for the daily dosage, which fills the row whose title view is
        // tvYongfayongliangTile.
        if (TextUtils.isEmpty(BaseInfosBean.getDayDosage())) {
            tvYongfayongliang.setVisibility(View.GONE);
            tvYongfayongliangTile.setVisibility(View.GONE);
        } else {
            tvYongfayongliang.setText(BaseInfosBean.getDayDosage());
            tvYongfayongliang.setVisibility(View.VISIBLE);
            tvYongfayongliangTile.setVisibility(View.VISIBLE);
        }

        // A null or empty list returns here, after the three base-info rows. Every
        // instruction-based row then keeps the visibility and text it already had, whether from
        // the layout or from an earlier call.
        if(instructions==null||instructions.size()<=0)return;
        // Only the first instruction entry is read. With a list of three entries, entries 1 and 2
        // are ignored.
        MedicineDetailEntity.InstructionsBean instructionsBean =instructions.get(0);
        // Within each branch, the order of setText and setVisibility does not affect what is
        // finally drawn.
        if (TextUtils.isEmpty(instructionsBean.getElement())) {
            tvChengfen.setVisibility(View.GONE);
            tvChengfenTitle.setVisibility(View.GONE);
        } else {
            tvChengfen.setVisibility(View.VISIBLE);
            tvChengfenTitle.setVisibility(View.VISIBLE);
            tvChengfen.setText(instructionsBean.getElement());
        }
        // The untoward-effect text fills the pair whose title view is tvBuliangfanyingTile.
        if (TextUtils.isEmpty(instructionsBean.getUntowardEffect())) {
            tvBuliangfanying.setVisibility(View.GONE);
            tvBuliangfanyingTile.setVisibility(View.GONE);
        } else {
            tvBuliangfanying.setVisibility(View.VISIBLE);
            tvBuliangfanyingTile.setVisibility(View.VISIBLE);
            tvBuliangfanying.setText(instructionsBean.getUntowardEffect());
        }
        if (TextUtils.isEmpty(instructionsBean.getShape())) {
            tvXiangzhuang.setVisibility(View.GONE);
            tvXiangzhuangTitle.setVisibility(View.GONE);
        } else {

            tvXiangzhuang.setText(instructionsBean.getShape());
            tvXiangzhuang.setVisibility(View.VISIBLE);
            tvXiangzhuangTitle.setVisibility(View.VISIBLE);

        }
        // The getFunction text goes into the tvShiyingzheng pair.
        if (TextUtils.isEmpty(instructionsBean.getFunction())) {
            tvShiyingzheng.setVisibility(View.GONE);
            tvShiyingzhengTitle.setVisibility(View.GONE);
        } else {
            tvShiyingzheng.setText(instructionsBean.getFunction());
            tvShiyingzheng.setVisibility(View.VISIBLE);
            tvShiyingzhengTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(instructionsBean.getContraindication())) {
            tvJingji.setVisibility(View.GONE);
            tvJingjiTitle.setVisibility(View.GONE);
        } else {

            tvJingji.setText(instructionsBean.getContraindication());
            tvJingji.setVisibility(View.VISIBLE);
            tvJingjiTitle.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(instructionsBean.getAttention())) {
            tvZhuyishixiang.setVisibility(View.GONE);
            tvZhuyishixiangTitle.setVisibility(View.GONE);
        } else {

            tvZhuyishixiang.setText(instructionsBean.getAttention());
            tvZhuyishixiang.setVisibility(View.VISIBLE);
            tvZhuyishixiangTitle.setVisibility(View.VISIBLE);

        }

        // The three population-specific texts for children, old people and pregnant or lactating
        // use fill the next three pairs, in that order.
        if (TextUtils.isEmpty(instructionsBean.getForChildren())) {
            tvErtongyongyao.setVisibility(View.GONE);
            tvErtongyongyaoTitle.setVisibility(View.GONE);
        } else {

            tvErtongyongyao.setText(instructionsBean.getForChildren());
            tvErtongyongyao.setVisibility(View.VISIBLE);
            tvErtongyongyaoTitle.setVisibility(View.VISIBLE);

        }
        if (TextUtils.isEmpty(instructionsBean.getForOldPeople())) {
            tvLaonianhuangzhe.setVisibility(View.GONE);
            tvLaonianhuangzheTitle.setVisibility(View.GONE);
        } else {

            tvLaonianhuangzhe.setText(instructionsBean.getForOldPeople());
            tvLaonianhuangzhe.setVisibility(View.VISIBLE);
            tvLaonianhuangzheTitle.setVisibility(View.VISIBLE);

        }
        if (TextUtils.isEmpty(instructionsBean.getForPregnantLactating())) {
            tvFunvyongyao.setVisibility(View.GONE);
            tvFunvyongyaoTitle.setVisibility(View.GONE);
        } else {

            tvFunvyongyao.setText(instructionsBean.getForPregnantLactating());
            tvFunvyongyao.setVisibility(View.VISIBLE);
            tvFunvyongyaoTitle.setVisibility(View.VISIBLE);

        }
        // Here the title is toggled before the value. As with the other rows, only the final
        // visibility matters.
        if (TextUtils.isEmpty(instructionsBean.getDrugInteraction())) {
            tvYaowuzuoyongTitle.setVisibility(View.GONE);
            tvYaowuzuoyong.setVisibility(View.GONE);
        } else {

            tvYaowuzuoyong.setText(instructionsBean.getDrugInteraction());
            tvYaowuzuoyongTitle.setVisibility(View.VISIBLE);
            tvYaowuzuoyong.setVisibility(View.VISIBLE);

        }

        // The overdose text fills the tvYaowugliang pair. Pharmacodynamics and pharmacokinetics
        // follow in the next two blocks.
        if (TextUtils.isEmpty(instructionsBean.getOverdose())) {

            tvYaowugliang.setVisibility(View.GONE);
            tvYaowugliangTitle.setVisibility(View.GONE);
        } else {

            tvYaowugliang.setText(instructionsBean.getOverdose());
            tvYaowugliang.setVisibility(View.VISIBLE);
            tvYaowugliangTitle.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(instructionsBean.getPharmacodynamics())) {

            tvYaoliduli.setVisibility(View.GONE);
            tvYaoliduliTitle.setVisibility(View.GONE);
        } else {

            tvYaoliduli.setText(instructionsBean.getPharmacodynamics());
            tvYaoliduli.setVisibility(View.VISIBLE);
            tvYaoliduliTitle.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(instructionsBean.getPharmacokinetics())) {

            tvYaodai.setVisibility(View.GONE);
            tvYaodaiTitle.setVisibility(View.GONE);
        } else {

            tvYaodai.setText(instructionsBean.getPharmacokinetics());
            tvYaodai.setVisibility(View.VISIBLE);
            tvYaodaiTitle.setVisibility(View.VISIBLE);

        }

        // Storage, package and validity-period texts each fill their own pair in turn.
        if (TextUtils.isEmpty(instructionsBean.getStoreUp())) {

            tvChucang.setVisibility(View.GONE);
            tvChucangTitle.setVisibility(View.GONE);
        } else {

            tvChucang.setText(instructionsBean.getStoreUp());
            tvChucang.setVisibility(View.VISIBLE);
            tvChucangTitle.setVisibility(View.VISIBLE);

        }


        if (TextUtils.isEmpty(instructionsBean.getPackage())) {

            tvBaozhuang.setVisibility(View.GONE);
            tvBaozhuangTitle.setVisibility(View.GONE);
        } else {

            tvBaozhuang.setText(instructionsBean.getPackage());
            tvBaozhuang.setVisibility(View.VISIBLE);
            tvBaozhuangTitle.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(instructionsBean.getValidityPeriod())) {

            tvYouxiaoqi.setVisibility(View.GONE);
            tvYouxiaoqiTitle.setVisibility(View.GONE);
        } else {

            tvYouxiaoqi.setText(instructionsBean.getValidityPeriod());
            tvYouxiaoqi.setVisibility(View.VISIBLE);
            tvYouxiaoqiTitle.setVisibility(View.VISIBLE);

        }
        if (TextUtils.isEmpty(instructionsBean.getOperativeNorm())) {

            tvZhixingbiaozhun.setVisibility(View.GONE);
            tvZhixingbiaozhunTitle.setVisibility(View.GONE);
        } else {

            tvZhixingbiaozhun.setText(instructionsBean.getOperativeNorm());
            tvZhixingbiaozhun.setVisibility(View.VISIBLE);
            tvZhixingbiaozhunTitle.setVisibility(View.VISIBLE);

        }
        // The license-number row is the last one. No further view is updated after it.
        if (TextUtils.isEmpty(instructionsBean.getLicenseNumber())) {

            tvPizhunwenhao.setVisibility(View.GONE);
            tvPizhunwenhaoTitle.setVisibility(View.GONE);
        } else {

            tvPizhunwenhao.setText(instructionsBean.getLicenseNumber());
            tvPizhunwenhao.setVisibility(View.VISIBLE);
            tvPizhunwenhaoTitle.setVisibility(View.VISIBLE);

        }


    }


}
