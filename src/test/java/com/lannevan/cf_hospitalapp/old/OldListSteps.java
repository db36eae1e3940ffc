package com.lannevan.cf_hospitalapp.old;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.lannevan.cf_hospitalapp.AppHost;

/** Rows of the old screens' lists and grids, and the screens they start. */
final class OldListSteps {
    private OldListSteps() {
    }

    /** Waits until a row of the list shows the text. */
    static boolean shows(AdapterView<?> list, String text) {
        return AppHost.waitFor(() -> row(list, text) >= 0, OldSteps.WAIT);
    }

    /** The position of the first row whose view shows the text, or -1. */
    static int row(AdapterView<?> list, String text) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (AppHost.texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** A tap on the row that shows the text. */
    static void tap(AdapterView<?> list, String text) {
        int pos = row(list, text);
        if (pos < 0) {
            throw new AssertionError("no row shows " + text + " in " + AppHost.texts(list));
        }
        list.performItemClick(null, pos, list.getItemIdAtPosition(pos));
    }

    /** The next started screen of the given class (skips other queued starts). */
    static Intent started(Activity from, Class<?> screen) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }
}
