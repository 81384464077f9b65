/*
 * Links the seven view fields of SearchDiseaseWithDataActivity to views found by id under a root
 * view, and sets them back to null on unbind, which a binding allows only once.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.ClearEditText;

public class SearchDiseaseWithDataActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SearchDiseaseWithDataActivity target;

  public SearchDiseaseWithDataActivity_ViewBinding(SearchDiseaseWithDataActivity target) {
    // Searches the whole window, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDiseaseWithDataActivity_ViewBinding(SearchDiseaseWithDataActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws at that line with an exception naming the
    // field, leaving the later fields unbound.
    target.etPatientMsg = Utils.findRequiredViewAsType(source, R.id.et_patient_msg, "field 'etPatientMsg'", ClearEditText.class);
    target.imClear = Utils.findRequiredViewAsType(source, R.id.im_clear, "field 'imClear'", ImageView.class);
    target.imUpDown = Utils.findRequiredViewAsType(source, R.id.im_upDown, "field 'imUpDown'", ImageView.class);
    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", LinearLayout.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.mSearchContainer, "field 'mSearchContainer'", LinearLayout.class);
    target.recyleveiw1 = Utils.findRequiredViewAsType(source, R.id.recyleveiw1, "field 'recyleveiw1'", RecyclerView.class);
    target.recyleveiw2 = Utils.findRequiredViewAsType(source, R.id.recyleveiw2, "field 'recyleveiw2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchDiseaseWithDataActivity target = this.target;
    // Throws on a second call instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPatientMsg = null;
    target.imClear = null;
    target.imUpDown = null;
    target.lvSelect = null;
    target.mSearchContainer = null;
    target.recyleveiw1 = null;
    target.recyleveiw2 = null;
  }
}
