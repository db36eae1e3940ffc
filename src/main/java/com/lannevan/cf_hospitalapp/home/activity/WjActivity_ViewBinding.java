/*
 * Binds the views of WjActivity's layout to fields and click handling using ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id, stores it into the activity's
 * fields, and attaches a debounced listener that forwards to the activity's single click method.
 * Click-bound views are also kept in this object's own fields so that unbind can later detach
 * their listeners. unbind reverses both steps and may run only once per binding.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.widget.TitleBackBarView;

/**
 * One instance serves one activity from binding until unbind; the activity fields it writes must
 * be non-private for these direct assignments to compile.
 */
public class WjActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what makes a second unbind call
   * throw.
   */
  private WjActivity target;

  /**
   * Each view field here holds the same object as the matching activity field, kept separately so
   * unbind can remove its listener after the activity field has been cleared.
   */
  private View viewLin1True;

  private View viewLin1False;

  private View viewLin2True;

  private View viewLin2False;

  private View viewLin3True;

  private View viewLin3False;

  private View viewLin4True;

  private View viewLin4False;

  private View viewLin5True;

  private View viewLin5False;

  private View viewBtnSub;

  /**
   * Kept only in this object: the call row and lin6_false have click handling but no field on the
   * activity.
   */
  private View viewLinCall;

  private View viewLin6False;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, including
   * the title bar.
   */
  public WjActivity_ViewBinding(WjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and each required lookup throws if its id is absent or the view has the
   * wrong type, so a failure partway leaves earlier fields assigned and their listeners attached.
   */
  public WjActivity_ViewBinding(final WjActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each click-bound view between lookup and listener setup.
    View view;
    target.tbv = Utils.findRequiredViewAsType(source, R.id.tbv, "field 'tbv'", TitleBackBarView.class);
    target.iv1True = Utils.findRequiredViewAsType(source, R.id.iv1_true, "field 'iv1True'", ImageView.class);
    // Found as a plain View first, then cast, because the untyped reference is both stored for
    // unbind and given the listener; the description string only appears in the error message when
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.lin1_true, "field 'lin1True' and method 'click'");
    target.lin1True = Utils.castView(view, R.id.lin1_true, "field 'lin1True'", LinearLayout.class);
    viewLin1True = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so quick repeated taps call click at most once per pending window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All bound views forward to this same method, so click must tell the sources apart, for
        // example by the id of v.
        target.click(v);
      }
    });
    target.iv1False = Utils.findRequiredViewAsType(source, R.id.iv1_false, "field 'iv1False'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin1_false, "field 'lin1False' and method 'click'");
    target.lin1False = Utils.castView(view, R.id.lin1_false, "field 'lin1False'", LinearLayout.class);
    viewLin1False = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv2True = Utils.findRequiredViewAsType(source, R.id.iv2_true, "field 'iv2True'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin2_true, "field 'lin2True' and method 'click'");
    target.lin2True = Utils.castView(view, R.id.lin2_true, "field 'lin2True'", LinearLayout.class);
    viewLin2True = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv2False = Utils.findRequiredViewAsType(source, R.id.iv2_false, "field 'iv2False'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin2_false, "field 'lin2False' and method 'click'");
    target.lin2False = Utils.castView(view, R.id.lin2_false, "field 'lin2False'", LinearLayout.class);
    viewLin2False = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv3True = Utils.findRequiredViewAsType(source, R.id.iv3_true, "field 'iv3True'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin3_true, "field 'lin3True' and method 'click'");
    target.lin3True = Utils.castView(view, R.id.lin3_true, "field 'lin3True'", LinearLayout.class);
    viewLin3True = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv3False = Utils.findRequiredViewAsType(source, R.id.iv3_false, "field 'iv3False'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin3_false, "field 'lin3False' and method 'click'");
    target.lin3False = Utils.castView(view, R.id.lin3_false, "field 'lin3False'", LinearLayout.class);
    viewLin3False = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv4True = Utils.findRequiredViewAsType(source, R.id.iv4_true, "field 'iv4True'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin4_true, "field 'lin4True' and method 'click'");
    target.lin4True = Utils.castView(view, R.id.lin4_true, "field 'lin4True'", LinearLayout.class);
    viewLin4True = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv4False = Utils.findRequiredViewAsType(source, R.id.iv4_false, "field 'iv4False'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin4_false, "field 'lin4False' and method 'click'");
    target.lin4False = Utils.castView(view, R.id.lin4_false, "field 'lin4False'", LinearLayout.class);
    viewLin4False = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv5True = Utils.findRequiredViewAsType(source, R.id.iv5_true, "field 'iv5True'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin5_true, "field 'lin5True' and method 'click'");
    target.lin5True = Utils.castView(view, R.id.lin5_true, "field 'lin5True'", LinearLayout.class);
    viewLin5True = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.iv5False = Utils.findRequiredViewAsType(source, R.id.iv5_false, "field 'iv5False'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin5_false, "field 'lin5False' and method 'click'");
    target.lin5False = Utils.castView(view, R.id.lin5_false, "field 'lin5False'", LinearLayout.class);
    viewLin5False = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The submit button uses the same click method as the option rows.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'click'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    viewBtnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Plain field binding only; no listener is attached to this image.
    target.iv6False = Utils.findRequiredViewAsType(source, R.id.iv6_false, "field 'iv6False'", ImageView.class);
    // Bound for click handling alone, so a missing id still throws, but nothing on the activity is
    // assigned.
    view = Utils.findRequiredView(source, R.id.lin_call, "method 'click'");
    viewLinCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin6_false, "method 'click'");
    viewLin6False = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    WjActivity target = this.target;
    // A second call fails fast here rather than dereferencing view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so even if a later step throws, a repeated call is still
    // rejected by the guard.
    this.target = null;

    // Nulling the activity's view fields means code that touches them after unbind fails with a
    // null reference instead of acting on detached views.
    target.tbv = null;
    target.iv1True = null;
    target.lin1True = null;
    target.iv1False = null;
    target.lin1False = null;
    target.iv2True = null;
    target.lin2True = null;
    target.iv2False = null;
    target.lin2False = null;
    target.iv3True = null;
    target.lin3True = null;
    target.iv3False = null;
    target.lin3False = null;
    target.iv4True = null;
    target.lin4True = null;
    target.iv4False = null;
    target.lin4False = null;
    target.iv5True = null;
    target.lin5True = null;
    target.iv5False = null;
    target.lin5False = null;
    target.btnSub = null;
    target.iv6False = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable once this binding is released.
    viewLin1True.setOnClickListener(null);
    viewLin1True = null;
    viewLin1False.setOnClickListener(null);
    viewLin1False = null;
    viewLin2True.setOnClickListener(null);
    viewLin2True = null;
    viewLin2False.setOnClickListener(null);
    viewLin2False = null;
    viewLin3True.setOnClickListener(null);
    viewLin3True = null;
    viewLin3False.setOnClickListener(null);
    viewLin3False = null;
    viewLin4True.setOnClickListener(null);
    viewLin4True = null;
    viewLin4False.setOnClickListener(null);
    viewLin4False = null;
    viewLin5True.setOnClickListener(null);
    viewLin5True = null;
    viewLin5False.setOnClickListener(null);
    viewLin5False = null;
    viewBtnSub.setOnClickListener(null);
    viewBtnSub = null;
    viewLinCall.setOnClickListener(null);
    viewLinCall = null;
    viewLin6False.setOnClickListener(null);
    viewLin6False = null;
  }
}
