/*
 * The constructor finds six views by id under source: three rows and their three count badges. It
 * assigns each to MessageFragment's field of the same name, checked against the expected class.
 * unbind nulls those six fields and the target reference, and it throws IllegalStateException if
 * it is called a second time.
 */
package com.valvotro.newdoctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvotro.newdoctor.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbound, which is how the repeated-unbind check works.
   */
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes this lookup throw, with the quoted field
    // name in the message.
    target.lvSystemMessage = Utils.findRequiredViewAsType(source, R.id.lv_system_message, "field 'lvSystemMessage'", LinearLayout.class);
    target.tvSystemNum = Utils.findRequiredViewAsType(source, R.id.tv_system_num, "field 'tvSystemNum'", TextView.class);
    target.lvActivityMessage = Utils.findRequiredViewAsType(source, R.id.lv_activity_message, "field 'lvActivityMessage'", LinearLayout.class);
    target.tvActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_num, "field 'tvActivityNum'", TextView.class);
    target.lvOrderMessage = Utils.findRequiredViewAsType(source, R.id.lv_order_message, "field 'lvOrderMessage'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Guards against a second unbind on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that runs after unbind must not
    // touch them.
    target.lvSystemMessage = null;
    target.tvSystemNum = null;
    target.lvActivityMessage = null;
    target.tvActivityNum = null;
    target.lvOrderMessage = null;
    target.tvOrderNum = null;
  }
}
