/*
 * Binds five views from CommentActivity's layout to the activity's fields, sends clicks on three
 * of them to the activity's single onClick, and undoes all of this in unbind. The constructor
 * looks up each view by id under a source view and casts it to the field's type, so a missing or
 * wrongly typed view fails while binding. unbind may run only once; it clears the activity's
 * fields and the listeners it set.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs, then null; a null here is how a second unbind is
   * detected.
   */
  private CommentActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View tbvClick;
  private View ivAddPicClick;
  private View tvCommitClick;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tbv, "field 'tbv' and method 'onClick'");
    target.tbv = Utils.castView(view, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    tbvClick = view;
    // All three click views call the same onClick with the clicked view, so the activity must tell
    // them apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onClick'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    ivAddPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.tbv = null;
    target.etContent = null;
    target.picRecyclerView = null;
    target.ivAddPic = null;
    target.tvCommit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tbvClick.setOnClickListener(null);
    tbvClick = null;
    ivAddPicClick.setOnClickListener(null);
    ivAddPicClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
  }
}
