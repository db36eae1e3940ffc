/*
 * Assigns RelationshipActivity's recyclerView field from its layout and clears it again on unbind.
 * The lookup throws if the id is absent or the view is not a RecyclerView. A second unbind throws
 * because target is already null.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;

public class RelationshipActivity_ViewBinding implements Unbinder {
  private RelationshipActivity target;

  @UiThread
  public RelationshipActivity_ViewBinding(RelationshipActivity target) {
    // Searches from the window's decor view, so the whole activity window is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationshipActivity_ViewBinding(RelationshipActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
