/*
 * Binds the close image and the PDF viewer found in a view tree into the activity's fields, and
 * clears both again on unbind. The binding holds the activity until unbind runs, and a second
 * unbind throws.
 */
package com.lannevan.cf_hospitalapp.my.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lannevan.cf_hospitalapp.R;

public class ZhongyaoCfActivity_ViewBinding implements Unbinder {
  private ZhongyaoCfActivity target;

  public ZhongyaoCfActivity_ViewBinding(ZhongyaoCfActivity target) {
    // This form searches the window's decor view, so it must run after the content view is set.
    // Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ZhongyaoCfActivity_ViewBinding(ZhongyaoCfActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ZhongyaoCfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.pdfView = null;
  }
}
