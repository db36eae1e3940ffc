// Stand-in for NCalendar's OnCalendarMultipleChangedListener (com.necer), which no registry serves:
// the shown year and month (1-based), the selected dates in the shown month, and all selected dates.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.List;

public interface OnCalendarMultipleChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currPagerCheckedList, List<LocalDate> totalCheckedList);
}
