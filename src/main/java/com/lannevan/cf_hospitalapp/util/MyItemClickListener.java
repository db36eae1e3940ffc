/*
 * Callback that receives a clicked item's view and its list position.
 */
package com.lannevan.cf_hospitalapp.util;

import android.view.View;

public interface  MyItemClickListener{
        void onItemClick(View view,int postion);
    }
