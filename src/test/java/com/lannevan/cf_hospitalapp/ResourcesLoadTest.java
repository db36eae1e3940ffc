package com.lannevan.cf_hospitalapp;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own manifest and resources load: one of its layouts inflates and its views are found by R.id. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesLoadTest {

    @Test
    public void inflatesAnAppLayout() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.dialog_live_edit, null);
        EditText edit = view.findViewById(R.id.send_text_edit);
        assertNotNull(edit);
    }
}
