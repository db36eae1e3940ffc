// Stand-in for NCalendar's ICalendar (com.necer), which no registry serves.
package com.necer.calendar;

public interface ICalendar {
    /** Redraws the calendar, e.g. after the painter's data changed. */
    void notifyCalendar();
}
