/*
 * Binds the new-group screen's views into a NewlyBuildGroupActivity and routes three clicks to its
 * onViewClicked. The constructor looks up each view, stores some in target fields, and keeps its
 * own reference to every clickable view. unbind then nulls the target fields and uses those
 * references to detach listeners, so it must not run twice.
 */
package com.valvotro.newdoctor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;
import com.valvotro.newdoctor.view.RoundImageUploadView;

public class NewlyBuildGroupActivity_ViewBinding implements Unbinder {
  private NewlyBuildGroupActivity target;

  /**
   * Kept so unbind can detach the click listener after target.mChoosePerson has already been
   * nulled.
   */
  private View mChoosePersonView;

  private View mGroupBtnView;

  /**
   * The only handle on the tv_right view, since the activity gets no field for it.
   */
  private View mTvRightView;

  public NewlyBuildGroupActivity_ViewBinding(NewlyBuildGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public NewlyBuildGroupActivity_ViewBinding(final NewlyBuildGroupActivity target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.mDate, "field 'mDate'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.mEditContent, "field 'mEditContent'", EditText.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", RoundImageUploadView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon_1, "field 'icon1'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon_2, "field 'icon2'", ImageView.class);
    target.mPersonContent = Utils.findRequiredViewAsType(source, R.id.mPersonContent, "field 'mPersonContent'", TextView.class);
    // The message names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.mChoosePerson, "field 'mChoosePerson' and method 'onViewClicked'");
    target.mChoosePerson = Utils.castView(view, R.id.mChoosePerson, "field 'mChoosePerson'", RelativeLayout.class);
    mChoosePersonView = view;
    // The debouncing listener drops repeated clicks that arrive too quickly and passes the clicked
    // view, letting onViewClicked tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mGroupBtn, "field 'mGroupBtn' and method 'onViewClicked'");
    target.mGroupBtn = Utils.castView(view, R.id.mGroupBtn, "field 'mGroupBtn'", TextView.class);
    mGroupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound for its click only; no field is assigned, so the view lives solely in mTvRightView.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    mTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewlyBuildGroupActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.mDate = null;
    target.mEditContent = null;
    target.uploadView = null;
    target.icon1 = null;
    target.textView = null;
    target.icon2 = null;
    target.mPersonContent = null;
    target.mChoosePerson = null;
    target.mGroupBtn = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture the
    // activity.
    mChoosePersonView.setOnClickListener(null);
    mChoosePersonView = null;
    mGroupBtnView.setOnClickListener(null);
    mGroupBtnView = null;
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
  }
}
