/*
 * Compound row widget that inflates its own layout (left icon, text, right icon) into this
 * RelativeLayout and fills those views from optional XML attributes. Each attribute that is left
 * out keeps whatever the layout file already sets.
 */
package com.lannevan.cf_hospitalapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;

public class MyItemView extends RelativeLayout {

    private ImageView iv_left;
    private ImageView iv_right;
    private TextView tv_content;

    public MyItemView(Context context) {
        this(context,null);
    }

    public MyItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public MyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true makes the inflated views children of this view,
        // which is why the findViewById calls below can find them.
        inflater.inflate(R.layout.custom_my_item_layout, this, true);

        TypedArray arrayAttrs = context.obtainStyledAttributes(attrs, R.styleable.MyItemView);
        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);
        tv_content = findViewById(R.id.tv_content);

        // Every attribute is read with -1 as its default, so -1 means "not set in XML" and that
        // setter is skipped.
        int iv_left_src = 0;
        int iv_right_src = 0;
        int tv_color = 0;
        float text_size = 0;
        String text = "";
        if(arrayAttrs!=null){
            // attribute indices within the MyItemView styleable
            iv_left_src = arrayAttrs.getResourceId(0, -1);
            iv_right_src = arrayAttrs.getResourceId(1, -1);
            // The color is read as a resource reference and resolved through getColor below. A
            // literal value such as #FF0000 is not a resource, so it returns -1 and is ignored.
            tv_color = arrayAttrs.getResourceId(2, -1);
            // getDimension already converts sp/dp to pixels, so COMPLEX_UNIT_PX is used below to
            // avoid scaling twice. For example, 16sp at a scaled density of 2 arrives as 32 and is
            // applied as 32px.
            text_size = arrayAttrs.getDimension(3, -1);
            text = arrayAttrs.getString(4);
            if(iv_left_src!=-1){
                iv_left.setImageResource(iv_left_src);
            }
            if(iv_right_src!=-1){
                iv_right.setImageResource(iv_right_src);
            }
            // A null or empty string leaves the layout's default text in place.
            if(!TextUtils.isEmpty(text)){
                tv_content.setText(text);
            }
            if(text_size!=-1){
                tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,text_size);
            }
            if(tv_color!=-1){
                tv_content.setTextColor(getResources().getColor(tv_color));
            }
            // The TypedArray is returned to the shared pool only after the last read.
            arrayAttrs.recycle();

        }

    }
}
