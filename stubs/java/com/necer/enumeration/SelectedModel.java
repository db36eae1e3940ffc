// Stand-in for NCalendar's SelectedModel (com.necer), which no registry serves.
package com.necer.enumeration;

public enum SelectedModel {
    SINGLE_SELECTED, MULTIPLE
}
