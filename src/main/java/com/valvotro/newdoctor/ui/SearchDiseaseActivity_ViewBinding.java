/*
 * Connects each view field of SearchDiseaseActivity to the view with the matching id under a root
 * view, and sets those fields back to null on unbind. All lookups happen once, in the constructor,
 * and one binding can be unbound only once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class SearchDiseaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled; it is set to null by unbind, which marks this
   * binding as used up.
   */
  private SearchDiseaseActivity target;

  public SearchDiseaseActivity_ViewBinding(SearchDiseaseActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDiseaseActivity_ViewBinding(SearchDiseaseActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is not of the given type, so a layout missing any of these views stops binding at that
    // line and leaves the later fields unset.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.imDelete = Utils.findRequiredViewAsType(source, R.id.im_delete, "field 'imDelete'", ImageView.class);
    target.recyleviewHistory = Utils.findRequiredViewAsType(source, R.id.recyleview_history, "field 'recyleviewHistory'", RecyclerView.class);
    target.tvNosearch = Utils.findRequiredViewAsType(source, R.id.tv_nosearch, "field 'tvNosearch'", TextView.class);
    target.recyleviewHot = Utils.findRequiredViewAsType(source, R.id.recyleview_hot, "field 'recyleviewHot'", RecyclerView.class);
    target.lvLocalContainer = Utils.findRequiredViewAsType(source, R.id.lv_local_container, "field 'lvLocalContainer'", LinearLayout.class);
    target.searchRecyleview = Utils.findRequiredViewAsType(source, R.id.searchRecyleview, "field 'searchRecyleview'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchDiseaseActivity target = this.target;
    // A second call throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer refers to any of the bound views.
    target.etPatientMsg = null;
    target.imClear = null;
    target.mSearchContainer = null;
    target.imDelete = null;
    target.recyleviewHistory = null;
    target.tvNosearch = null;
    target.recyleviewHot = null;
    target.lvLocalContainer = null;
    target.searchRecyleview = null;
    target.easylayout = null;
  }
}
