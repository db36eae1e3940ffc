/*
 * Binds AskPeopleActivity's list screen: an empty-state layout, an add button, the title bar and a
 * SwipeRecyclerView, with taps on the add button sent to the activity's Click method. unbind nulls
 * the fields and detaches the listener, and throws if it is called a second time.
 */
package com.lannevan.cf_hospitalapp.inquiry.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

public class AskPeopleActivity_ViewBinding implements Unbinder {
  private AskPeopleActivity target;

  /**
   * Kept so unbind can detach the listener after target.tvadd has been nulled.
   */
  private View tvaddView;

  public AskPeopleActivity_ViewBinding(AskPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskPeopleActivity_ViewBinding(final AskPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.linNodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvadd, "field 'tvadd' and method 'Click'");
    target.tvadd = Utils.castView(view, R.id.tvadd, "field 'tvadd'", TextView.class);
    tvaddView = view;
    // Debounced so rapid repeated taps on the add button reach Click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    AskPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linNodata = null;
    target.tvadd = null;
    target.tbv = null;
    target.recyclerView = null;

    // Detaching the listener releases its captured reference to the activity.
    tvaddView.setOnClickListener(null);
    tvaddView = null;
  }
}
