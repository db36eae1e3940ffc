/*
 * Holds the IRoomView given to its constructor; allDepartment has an empty body, so calling it
 * does nothing.
 */
package com.lannevan.cf_hospitalapp.inquiry.presenter;

import com.lannevan.cf_hospitalapp.inquiry.view.IRoomView;

public class IRoomPr {
    private IRoomView roomView;

    public IRoomPr(IRoomView roomView) {
        this.roomView = roomView;
    }

    public void allDepartment() {

    }
}
