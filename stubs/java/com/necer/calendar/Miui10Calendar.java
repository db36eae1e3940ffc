// Stand-in for NCalendar's Miui10Calendar (com.necer), which no registry serves. The library's
// version folds between a month and a week view; the stand-in always shows the month page of
// BaseCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context) {
        super(context);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
