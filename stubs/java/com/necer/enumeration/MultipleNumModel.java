// Stand-in for NCalendar's MultipleNumModel (com.necer), which no registry serves: what a pick does
// once the most dates are selected (drop the earliest pick, or ignore the new one).
package com.necer.enumeration;

public enum MultipleNumModel {
    FULL_REMOVE_FIRST, FULL_CLEAR
}
