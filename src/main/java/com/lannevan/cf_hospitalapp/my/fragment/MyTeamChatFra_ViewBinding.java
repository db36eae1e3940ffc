/*
 * Finds the tv_block and lin_block views in the inflated layout and assigns them to
 * MyTeamChatFra's bound fields; unbind clears them again.
 */
package com.lannevan.cf_hospitalapp.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class MyTeamChatFra_ViewBinding implements Unbinder {
  private MyTeamChatFra target;

  public MyTeamChatFra_ViewBinding(MyTeamChatFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in its message.
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
    target.linBlock = Utils.findRequiredViewAsType(source, R.id.lin_block, "field 'linBlock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTeamChatFra target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBlock = null;
    target.linBlock = null;
  }
}
