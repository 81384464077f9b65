/*
 * Shows a popup of medication details taken from a TeyaoDetailEntity, sized to a share of the
 * screen, which the back key and outside taps cannot close. show() builds a fresh Dialog on each
 * call. It fills one value view per detail field and hides that value together with its title when
 * the field is empty, then sizes the window and displays it. mDialog is the state shared between
 * show() and close(): the close icon goes through close(), which dismisses whatever dialog show()
 * last built. If any step throws, the exception is caught and logged and no popup appears.
 */
package com.valvotro.newdoctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.entity.TeyaoDetailEntity;
import com.valvotro.newdoctor.utils.GlideUtils;
import com.valvotro.newdoctor.utils.LogUtils;

/**
 * Each instance keeps at most one dialog live, because show() dismisses the earlier one before
 * building the next. Reuse one instance to replace a popup rather than stacking a second one.
 */
public class IntroduceDialog {
    /**
     * Holds the dialog from the latest show() call. It is replaced on the next call and never set
     * back to null, so close() acts on the most recent dialog even after it has already been
     * dismissed.
     */
    private Dialog mDialog;
    /**
     * Used to create the dialog, inflate its layout and read the screen size. It has to be a
     * context that can host a dialog window, such as an activity.
     */
    private Context mContext;

    public IntroduceDialog(Context context){
        mContext = context;
    }

    /**
     * Expects a non-null entity. The name and the usage text are read from the entity itself, and
     * every other field comes through getMedicationAdditional(). A null entity, a null additional
     * object or a view id missing from the layout therefore throws inside the try, and the popup
     * is not shown.
     */
    public void show(final TeyaoDetailEntity teyaoDetailResponse, final DialogListener listener){
        try {
            // Dismissing first means a second call replaces the visible popup instead of leaving
            // two windows on screen.
            if(mDialog != null){
                mDialog.dismiss();
            }
            // A new Dialog and a freshly inflated view on each call ensure that nothing hidden or
            // filled for the previous medication carries over.
            mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle); // 创建dialog
            // Inflated with a null parent, so the root's own layout size is not applied here. The
            // final size comes from the window settings near the end of this method.
            View dialogView = View.inflate(mContext, R.layout.dialog_introuce, null);
            // With both flags off, outside taps and the back key leave the popup open, so the
            // close icon is the way out.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.setContentView(dialogView);

            ImageView imClose = (ImageView) dialogView.findViewById(R.id.im_close);
            TextView tvTongyong = (TextView) dialogView.findViewById(R.id.tv_tongyongming);
            // The name is set without an empty check, so this text view is not hidden even when
            // the name is blank.
            tvTongyong.setText(teyaoDetailResponse.getMedicationName());

            TextView tvChengfen = (TextView) dialogView.findViewById(R.id.tv_chengfen);
            TextView tvChengfenTitle = (TextView) dialogView.findViewById(R.id.tv_chengfen_title);
            // Every field block below follows this rule. TextUtils.isEmpty treats null and a
            // zero-length string alike. In that case both the value view and its title view go
            // GONE, so no header is left above blank space and the section collapses. Otherwise
            // only the value is set, and the title keeps the visibility the layout gives it.
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getElement())){
                tvChengfen.setVisibility(View.GONE);
                tvChengfenTitle.setVisibility(View.GONE);
            }else{
                // The getter is called once for the check and again for the text, so it must
                // return the same value on both calls for the shown text to match the check.
                tvChengfen.setText(teyaoDetailResponse.getMedicationAdditional().getElement());
            }


            TextView tvXiangzhuang = (TextView) dialogView.findViewById(R.id.tv_xiangzhuang);
            TextView tvXiangzhuangTitle = (TextView) dialogView.findViewById(R.id.tv_xiangzhuang_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getShape())){
                tvXiangzhuang.setVisibility(View.GONE);
                tvXiangzhuangTitle.setVisibility(View.GONE);
            }else{
                tvXiangzhuang.setText(teyaoDetailResponse.getMedicationAdditional().getShape());
            }

            TextView tvShiyingzheng = (TextView) dialogView.findViewById(R.id.tv_shiyingzheng);
            TextView tvShiyingzhengTitle = (TextView) dialogView.findViewById(R.id.tv_shiyingzheng_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getFunction())){
                tvShiyingzheng.setVisibility(View.GONE);
                tvShiyingzhengTitle.setVisibility(View.GONE);
            }else{
                tvShiyingzheng.setText(teyaoDetailResponse.getMedicationAdditional().getFunction());
            }

            TextView tvYongfayongliang = (TextView) dialogView.findViewById(R.id.tv_yongfayongliang);
            TextView tvYongfayongliangTile = (TextView) dialogView.findViewById(R.id.tv_yongfayongliang_tile);
            // Usage is read from the entity directly rather than from the additional object. Its
            // visibility depends only on the entity's own usage value.
            if(TextUtils.isEmpty(teyaoDetailResponse.getUsage())){
                tvYongfayongliangTile.setVisibility(View.GONE);
                tvYongfayongliang.setVisibility(View.GONE);
            }else{
                tvYongfayongliang.setText(teyaoDetailResponse.getUsage());
            }

            TextView tvBuliangfanying = (TextView) dialogView.findViewById(R.id.tv_buliangfanying);
            TextView tvBuliangfanyingTile = (TextView) dialogView.findViewById(R.id.tv_buliangfanying_tile);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getUntowardEffect())){
                tvBuliangfanying.setVisibility(View.GONE);
                tvBuliangfanyingTile.setVisibility(View.GONE);
            }else{
                tvBuliangfanying.setText(teyaoDetailResponse.getMedicationAdditional().getUntowardEffect());
            }

            TextView tvJingji = (TextView) dialogView.findViewById(R.id.tv_jingji);
            TextView tvJingjiTitle = (TextView) dialogView.findViewById(R.id.tv_jingji_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getContraindication())){
                // Here the title is hidden before the value, the reverse of most blocks. The order
                // makes no difference, because every visibility change happens before the dialog
                // is shown.
                tvJingjiTitle.setVisibility(View.GONE);
                tvJingji.setVisibility(View.GONE);
            }else{
                tvJingji.setText(teyaoDetailResponse.getMedicationAdditional().getContraindication());
            }

            TextView tvZhuyishixiang = (TextView) dialogView.findViewById(R.id.tv_zhuyishixiang);
            TextView tvZhuyishixiangTitle = (TextView) dialogView.findViewById(R.id.tv_zhuyishixiang_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getAttention())){
                tvZhuyishixiang.setVisibility(View.GONE);
                tvZhuyishixiangTitle.setVisibility(View.GONE);
            }else{
                tvZhuyishixiang.setText(teyaoDetailResponse.getMedicationAdditional().getAttention());
            }

            TextView tvErtongyongyao = (TextView) dialogView.findViewById(R.id.tv_ertongyongyao);
            TextView tvErtongyongyaoTitle = (TextView) dialogView.findViewById(R.id.tv_ertongyongyao_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getForChildren())){
                tvErtongyongyao.setVisibility(View.GONE);
                tvErtongyongyaoTitle.setVisibility(View.GONE);
            }else{
                tvErtongyongyao.setText(teyaoDetailResponse.getMedicationAdditional().getForChildren());
            }

            TextView tvLaonianhuangzhe = (TextView) dialogView.findViewById(R.id.tv_laonianhuangzhe);
            TextView tvLaonianhuangzheTitle = (TextView) dialogView.findViewById(R.id.tv_laonianhuangzhe_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getForOldPeople())){
                tvLaonianhuangzhe.setVisibility(View.GONE);
                tvLaonianhuangzheTitle.setVisibility(View.GONE);
            }else{
                tvLaonianhuangzhe.setText(teyaoDetailResponse.getMedicationAdditional().getForOldPeople());
            }

            TextView tvFunvyongyao = (TextView) dialogView.findViewById(R.id.tv_funvyongyao);
            TextView tvFunvyongyaoTitle = (TextView) dialogView.findViewById(R.id.tv_funvyongyao_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getForPregnantLactating())){
                tvFunvyongyao.setVisibility(View.GONE);
                tvFunvyongyaoTitle.setVisibility(View.GONE);
            }else{
                tvFunvyongyao.setText(teyaoDetailResponse.getMedicationAdditional().getForPregnantLactating());
            }

            TextView tvYaowuzuoyong = (TextView) dialogView.findViewById(R.id.tv_yaowuzuoyong);
            TextView tvYaowuzuoyongTitle = (TextView) dialogView.findViewById(R.id.tv_yaowuzuoyong_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getDrugInteraction())){
                tvYaowuzuoyongTitle.setVisibility(View.GONE);
                tvYaowuzuoyong.setVisibility(View.GONE);
            }else{
                tvYaowuzuoyong.setText(teyaoDetailResponse.getMedicationAdditional().getDrugInteraction());
            }

            TextView tvYaowugliang = (TextView) dialogView.findViewById(R.id.tv_yaowugliang);
            TextView tvYaowugliangTitle = (TextView) dialogView.findViewById(R.id.tv_yaowugliang_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getOverdose())){
                tvYaowugliang.setVisibility(View.GONE);
                tvYaowugliangTitle.setVisibility(View.GONE);
            }else{
                tvYaowugliang.setText(teyaoDetailResponse.getMedicationAdditional().getOverdose());
            }

            TextView tvYaoliduli = (TextView) dialogView.findViewById(R.id.tv_yaoliduli);
            TextView tvYaoliduliTitle = (TextView) dialogView.findViewById(R.id.tv_yaoliduli_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getPharmacodynamics())){
                tvYaoliduli.setVisibility(View.GONE);
                tvYaoliduliTitle.setVisibility(View.GONE);
            }else{
                tvYaoliduli.setText(teyaoDetailResponse.getMedicationAdditional().getPharmacodynamics());
            }

            TextView tvYaodai = (TextView) dialogView.findViewById(R.id.tv_yaodai);
            TextView tvYaodaiTitle = (TextView) dialogView.findViewById(R.id.tv_yaodai_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getPharmacokinetics())){
                tvYaodai.setVisibility(View.GONE);
                tvYaodaiTitle.setVisibility(View.GONE);
            }else{
                tvYaodai.setText(teyaoDetailResponse.getMedicationAdditional().getPharmacokinetics());
            }

            TextView tvChucang = (TextView) dialogView.findViewById(R.id.tv_chucang);
            TextView tvChucangTitle = (TextView) dialogView.findViewById(R.id.tv_chucang_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getStoreUp())){
                tvChucang.setVisibility(View.GONE);
                tvChucangTitle.setVisibility(View.GONE);
            }else{
                tvChucang.setText(teyaoDetailResponse.getMedicationAdditional().getStoreUp());
            }

            TextView tvBaozhuang = (TextView) dialogView.findViewById(R.id.tv_baozhuang);
            TextView tvBaozhuangTitle = (TextView) dialogView.findViewById(R.id.tv_baozhuang_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getPackage())){
                tvBaozhuang.setVisibility(View.GONE);
                tvBaozhuangTitle.setVisibility(View.GONE);
            }else{
                tvBaozhuang.setText(teyaoDetailResponse.getMedicationAdditional().getPackage());
            }

            TextView tvYouxiaoqi = (TextView) dialogView.findViewById(R.id.tv_youxiaoqi);
            TextView tvYouxiaoqiTitle = (TextView) dialogView.findViewById(R.id.tv_youxiaoqi_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getValidityPeriod())){
                tvYouxiaoqi.setVisibility(View.GONE);
                tvYouxiaoqiTitle.setVisibility(View.GONE);
            }else{
                tvYouxiaoqi.setText(teyaoDetailResponse.getMedicationAdditional().getValidityPeriod());
            }

            TextView tvZhixingbiaozhun = (TextView) dialogView.findViewById(R.id.tv_zhixingbiaozhun);
            TextView tvZhixingbiaozhunTitle = (TextView) dialogView.findViewById(R.id.tv_zhixingbiaozhun_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getOperativeNorm())){
                tvZhixingbiaozhun.setVisibility(View.GONE);
                tvZhixingbiaozhunTitle.setVisibility(View.GONE);
            }else{
                tvZhixingbiaozhun.setText(teyaoDetailResponse.getMedicationAdditional().getOperativeNorm());
            }

            // The update time, like the create time and license number further down, is shown as
            // the raw string the entity returns. No date or number formatting happens here.
            TextView tvUpdatetime = (TextView) dialogView.findViewById(R.id.tv_updatetime);
            TextView tvUpdatetimeTitle = (TextView) dialogView.findViewById(R.id.tv_updatetime_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getUpdateTime())){
                tvUpdatetime.setVisibility(View.GONE);
                tvUpdatetimeTitle.setVisibility(View.GONE);
            }else{
                tvUpdatetime.setText(teyaoDetailResponse.getMedicationAdditional().getUpdateTime());
            }

            TextView tvPizhunwenhao = (TextView) dialogView.findViewById(R.id.tv_pizhunwenhao);
            TextView tvPizhunwenhaoTitle = (TextView) dialogView.findViewById(R.id.tv_pizhunwenhao_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getLicenseNumber())){
                tvPizhunwenhao.setVisibility(View.GONE);
                tvPizhunwenhaoTitle.setVisibility(View.GONE);
            }else{
                tvPizhunwenhao.setText(teyaoDetailResponse.getMedicationAdditional().getLicenseNumber());
            }

            TextView tvCreattime = (TextView) dialogView.findViewById(R.id.tv_creattime);
            TextView tvCreattimeTitle = (TextView) dialogView.findViewById(R.id.tv_creattime_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getCreateTime())){
                tvCreattime.setVisibility(View.GONE);
                tvCreattimeTitle.setVisibility(View.GONE);
            }else{
                tvCreattime.setText(teyaoDetailResponse.getMedicationAdditional().getCreateTime());
            }

            // The description is treated as HTML and rendered in a WebView rather than a TextView.
            // A null base URL loads the page as about:blank, so relative links or image paths in
            // the markup have nothing to resolve against. The string is read as UTF-8.
            WebView tvYaopinjieshao = (WebView) dialogView.findViewById(R.id.tv_yaopinjieshao);
            TextView tvYaopinjieshaoTitle = (TextView) dialogView.findViewById(R.id.tv_yaopinjieshao_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getDesc())){
                tvYaopinjieshao.setVisibility(View.GONE);
                tvYaopinjieshaoTitle.setVisibility(View.GONE);
            }else{
                tvYaopinjieshao.loadDataWithBaseURL(null, teyaoDetailResponse.getMedicationAdditional().getDesc(), "text/html", "UTF-8", null);
            }

            TextView tvZhenduanjibing = (TextView) dialogView.findViewById(R.id.tv_zhenduanjibing);
            TextView tvZhenduanjibingTitle = (TextView) dialogView.findViewById(R.id.tv_zhenduanjibing_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getDiagnose())){
                tvZhenduanjibing.setVisibility(View.GONE);
                tvZhenduanjibingTitle.setVisibility(View.GONE);
            }else{
                tvZhenduanjibing.setText(teyaoDetailResponse.getMedicationAdditional().getDiagnose());
            }

            // The barcode value is passed to GlideUtils as the image source for this ImageView
            // instead of being set as text. An empty value hides the image and its title like the
            // text fields.
            ImageView tvTiaoxingma = (ImageView) dialogView.findViewById(R.id.tv_tiaoxingma);
            TextView tvTiaoxingmaTitle = (TextView) dialogView.findViewById(R.id.tv_tiaoxingma_title);
            if(TextUtils.isEmpty(teyaoDetailResponse.getMedicationAdditional().getBarCode())){
                tvTiaoxingma.setVisibility(View.GONE);
                tvTiaoxingmaTitle.setVisibility(View.GONE);
            }else{
                GlideUtils.loadCommonmage(teyaoDetailResponse.getMedicationAdditional().getBarCode(), tvTiaoxingma);
            }

            // close() reads mDialog at click time rather than capturing this dialog. After a later
            // show() call it therefore dismisses the newer popup.
            imClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            mDialog.setContentView(dialogView);
            Window dialogWindow = mDialog.getWindow();
            // getAttributes returns the window's params object. The edits below take effect only
            // when passed back through setAttributes, before show(), so the popup opens at its
            // final size.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            // Both sizes come from screen pixels and are cut toward zero by the int cast. For
            // example, a 1080 x 2340 screen gives 864 x 1755.
            lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕的0.8
            lp.height = (int) (d.heightPixels *0.75);  // 高度为屏幕的0.75
            dialogWindow.setAttributes(lp);
            mDialog.show();
        } catch (Exception e) {
            LogUtils.e("LoadDialog  error!!!");
        }
    }

    /**
     * Dismisses the dialog from the latest show() call. Before any show() call mDialog is null and
     * this does nothing.
     */
    private void close() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Callback type that show() takes as its listener argument.
     */
    public interface DialogListener {
        void cancel();

        void confirm();
    }
}
