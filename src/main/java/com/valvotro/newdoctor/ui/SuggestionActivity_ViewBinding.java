/*
 * Binds SuggestionActivity's four annotated view fields to views found by id under a source view,
 * and clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * the source. findRequiredViewAsType fails when an id is missing or has the wrong view type, and
 * names the field in its message. unbind works only once: it drops the target first, so a second
 * call throws IllegalStateException.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.RoundImageUploadView;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  public SuggestionActivity_ViewBinding(SuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    this.target = target;

    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tv_pic_number, "field 'tvPicNumber'", TextView.class);
    target.mSuggestionContent = Utils.findRequiredViewAsType(source, R.id.mSuggestionContent, "field 'mSuggestionContent'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.mEmail, "field 'mEmail'", EditText.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", RoundImageUploadView.class);
  }

  @Override
  public void unbind() {
    SuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvPicNumber = null;
    target.mSuggestionContent = null;
    target.mEmail = null;
    target.uploadView = null;
  }
}
