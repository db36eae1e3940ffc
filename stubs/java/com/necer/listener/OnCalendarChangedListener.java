// Stand-in for NCalendar's OnCalendarChangedListener (com.necer), which no registry serves: the
// shown year and month (1-based) and the selected date (null when none).
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate);
}
