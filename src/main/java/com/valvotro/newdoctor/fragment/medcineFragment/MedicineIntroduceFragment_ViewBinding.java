/*
 * Connects every annotated TextView field of MedicineIntroduceFragment to a view found by id in a
 * root view, and sets each field back to null when unbound. The constructor looks up all 42 views
 * at once, so the fragment's fields are usable as soon as it returns. unbind clears the same set
 * of fields and may run only once per binding instance. After unbind, any call into
 * MedicineIntroduceFragment.refreshData would dereference null fields.
 */
package com.valvotro.newdoctor.fragment.medcineFragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class MedicineIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind. It is null afterwards, and unbind uses
   * that null to detect a repeated call.
   */
  private MedicineIntroduceFragment target;

  /**
   * Each lookup searches source for the id and casts the result to TextView. It throws if the view
   * is missing or has another type, and the quoted field description is used in that error
   * message. A layout lacking any one of these ids therefore fails here, before the fragment can
   * show data.
   */
  public MedicineIntroduceFragment_ViewBinding(MedicineIntroduceFragment target, View source) {
    this.target = target;

    // The name title is bound like every other view, even though refreshData never changes it.
    target.tvTongyongmingTitle = Utils.findRequiredViewAsType(source, R.id.tv_tongyongming_title, "field 'tvTongyongmingTitle'", TextView.class);
    target.tvTongyongming = Utils.findRequiredViewAsType(source, R.id.tv_tongyongming, "field 'tvTongyongming'", TextView.class);
    target.tvChengfenTitle = Utils.findRequiredViewAsType(source, R.id.tv_chengfen_title, "field 'tvChengfenTitle'", TextView.class);
    target.tvChengfen = Utils.findRequiredViewAsType(source, R.id.tv_chengfen, "field 'tvChengfen'", TextView.class);
    target.tvXiangzhuangTitle = Utils.findRequiredViewAsType(source, R.id.tv_xiangzhuang_title, "field 'tvXiangzhuangTitle'", TextView.class);
    target.tvXiangzhuang = Utils.findRequiredViewAsType(source, R.id.tv_xiangzhuang, "field 'tvXiangzhuang'", TextView.class);
    target.tvShiyingzhengTitle = Utils.findRequiredViewAsType(source, R.id.tv_shiyingzheng_title, "field 'tvShiyingzhengTitle'", TextView.class);
    target.tvShiyingzheng = Utils.findRequiredViewAsType(source, R.id.tv_shiyingzheng, "field 'tvShiyingzheng'", TextView.class);
    // The ids tv_guige_tile, tv_yongfayongliang_tile and tv_buliangfanying_tile use the spelling
    // "tile". They must match the layout exactly as written.
    target.tvGuigeTile = Utils.findRequiredViewAsType(source, R.id.tv_guige_tile, "field 'tvGuigeTile'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvYongfayongliangTile = Utils.findRequiredViewAsType(source, R.id.tv_yongfayongliang_tile, "field 'tvYongfayongliangTile'", TextView.class);
    target.tvYongfayongliang = Utils.findRequiredViewAsType(source, R.id.tv_yongfayongliang, "field 'tvYongfayongliang'", TextView.class);
    target.tvBuliangfanyingTile = Utils.findRequiredViewAsType(source, R.id.tv_buliangfanying_tile, "field 'tvBuliangfanyingTile'", TextView.class);
    target.tvBuliangfanying = Utils.findRequiredViewAsType(source, R.id.tv_buliangfanying, "field 'tvBuliangfanying'", TextView.class);
    target.tvJingjiTitle = Utils.findRequiredViewAsType(source, R.id.tv_jingji_title, "field 'tvJingjiTitle'", TextView.class);
    target.tvJingji = Utils.findRequiredViewAsType(source, R.id.tv_jingji, "field 'tvJingji'", TextView.class);
    target.tvZhuyishixiangTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhuyishixiang_title, "field 'tvZhuyishixiangTitle'", TextView.class);
    target.tvZhuyishixiang = Utils.findRequiredViewAsType(source, R.id.tv_zhuyishixiang, "field 'tvZhuyishixiang'", TextView.class);
    target.tvErtongyongyaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_ertongyongyao_title, "field 'tvErtongyongyaoTitle'", TextView.class);
    target.tvErtongyongyao = Utils.findRequiredViewAsType(source, R.id.tv_ertongyongyao, "field 'tvErtongyongyao'", TextView.class);
    target.tvLaonianhuangzheTitle = Utils.findRequiredViewAsType(source, R.id.tv_laonianhuangzhe_title, "field 'tvLaonianhuangzheTitle'", TextView.class);
    target.tvLaonianhuangzhe = Utils.findRequiredViewAsType(source, R.id.tv_laonianhuangzhe, "field 'tvLaonianhuangzhe'", TextView.class);
    target.tvFunvyongyaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_funvyongyao_title, "field 'tvFunvyongyaoTitle'", TextView.class);
    target.tvFunvyongyao = Utils.findRequiredViewAsType(source, R.id.tv_funvyongyao, "field 'tvFunvyongyao'", TextView.class);
    // These lines fill the same title/value pairs that refreshData toggles together. Renaming a
    // layout id means changing both the @BindView annotation and the matching line here.
    target.tvYaowuzuoyongTitle = Utils.findRequiredViewAsType(source, R.id.tv_yaowuzuoyong_title, "field 'tvYaowuzuoyongTitle'", TextView.class);
    target.tvYaowuzuoyong = Utils.findRequiredViewAsType(source, R.id.tv_yaowuzuoyong, "field 'tvYaowuzuoyong'", TextView.class);
    target.tvYaowugliangTitle = Utils.findRequiredViewAsType(source, R.id.tv_yaowugliang_title, "field 'tvYaowugliangTitle'", TextView.class);
    target.tvYaowugliang = Utils.findRequiredViewAsType(source, R.id.tv_yaowugliang, "field 'tvYaowugliang'", TextView.class);
    target.tvYaoliduliTitle = Utils.findRequiredViewAsType(source, R.id.tv_yaoliduli_title, "field 'tvYaoliduliTitle'", TextView.class);
    target.tvYaoliduli = Utils.findRequiredViewAsType(source, R.id.tv_yaoliduli, "field 'tvYaoliduli'", TextView.class);
    target.tvYaodaiTitle = Utils.findRequiredViewAsType(source, R.id.tv_yaodai_title, "field 'tvYaodaiTitle'", TextView.class);
    target.tvYaodai = Utils.findRequiredViewAsType(source, R.id.tv_yaodai, "field 'tvYaodai'", TextView.class);
    target.tvChucangTitle = Utils.findRequiredViewAsType(source, R.id.tv_chucang_title, "field 'tvChucangTitle'", TextView.class);
    target.tvChucang = Utils.findRequiredViewAsType(source, R.id.tv_chucang, "field 'tvChucang'", TextView.class);
    target.tvBaozhuangTitle = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang_title, "field 'tvBaozhuangTitle'", TextView.class);
    target.tvBaozhuang = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang, "field 'tvBaozhuang'", TextView.class);
    target.tvYouxiaoqiTitle = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi_title, "field 'tvYouxiaoqiTitle'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.tvZhixingbiaozhunTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhixingbiaozhun_title, "field 'tvZhixingbiaozhunTitle'", TextView.class);
    target.tvZhixingbiaozhun = Utils.findRequiredViewAsType(source, R.id.tv_zhixingbiaozhun, "field 'tvZhixingbiaozhun'", TextView.class);
    target.tvPizhunwenhaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_pizhunwenhao_title, "field 'tvPizhunwenhaoTitle'", TextView.class);
    target.tvPizhunwenhao = Utils.findRequiredViewAsType(source, R.id.tv_pizhunwenhao, "field 'tvPizhunwenhao'", TextView.class);
  }

  /**
   * Clears the target reference first and then nulls every field. Afterwards the views can be
   * released even if the fragment object lives on.
   */
  @Override
  public void unbind() {
    MedicineIntroduceFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to one list needs the
    // matching line in the other.
    target.tvTongyongmingTitle = null;
    target.tvTongyongming = null;
    target.tvChengfenTitle = null;
    target.tvChengfen = null;
    target.tvXiangzhuangTitle = null;
    target.tvXiangzhuang = null;
    target.tvShiyingzhengTitle = null;
    target.tvShiyingzheng = null;
    target.tvGuigeTile = null;
    target.tvGuige = null;
    target.tvYongfayongliangTile = null;
    target.tvYongfayongliang = null;
    target.tvBuliangfanyingTile = null;
    target.tvBuliangfanying = null;
    target.tvJingjiTitle = null;
    target.tvJingji = null;
    target.tvZhuyishixiangTitle = null;
    target.tvZhuyishixiang = null;
    target.tvErtongyongyaoTitle = null;
    target.tvErtongyongyao = null;
    target.tvLaonianhuangzheTitle = null;
    target.tvLaonianhuangzhe = null;
    target.tvFunvyongyaoTitle = null;
    target.tvFunvyongyao = null;
    target.tvYaowuzuoyongTitle = null;
    target.tvYaowuzuoyong = null;
    target.tvYaowugliangTitle = null;
    target.tvYaowugliang = null;
    target.tvYaoliduliTitle = null;
    target.tvYaoliduli = null;
    target.tvYaodaiTitle = null;
    target.tvYaodai = null;
    target.tvChucangTitle = null;
    target.tvChucang = null;
    target.tvBaozhuangTitle = null;
    target.tvBaozhuang = null;
    target.tvYouxiaoqiTitle = null;
    target.tvYouxiaoqi = null;
    target.tvZhixingbiaozhunTitle = null;
    target.tvZhixingbiaozhun = null;
    target.tvPizhunwenhaoTitle = null;
    target.tvPizhunwenhao = null;
  }
}
