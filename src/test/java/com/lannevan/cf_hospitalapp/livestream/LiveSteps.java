package com.lannevan.cf_hospitalapp.livestream;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.cf_hospitalapp.AppHost;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.popular.FragmentTwo;

/** Steps on the videos tab: opening it, its four pages, tapping tabs and list rows. */
final class LiveSteps {
    private LiveSteps() {
    }

    /** Taps the videos tab of the launcher and returns its page once shown. */
    static FragmentTwo openVideosTab(HomeActivity home) {
        home.findViewById(R.id.rb_popular).performClick();
        AppHost.settle(300);
        return (FragmentTwo) home.getSupportFragmentManager().findFragmentByTag("tab1");
    }

    /** The page of the videos tab at the index (0 短视频, 1 直播, 2 资讯, 3 讲座). */
    static Fragment page(FragmentTwo two, int index) {
        for (Fragment f : two.getChildFragmentManager().getFragments()) {
            String[] order = {"ShortVideoFragment", "LiveListFragment", "LiveNewsFragment", "LiveLectureFragment"};
            if (f.getClass().getSimpleName().equals(order[index])) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** Taps the tab strip's title. */
    static void tapTab(FragmentTwo two, String title) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) two.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (title.equals(((TextView) strip.getChildAt(i)).getText().toString())) {
                strip.getChildAt(i).performClick();
                AppHost.settle(300);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Taps the list row that shows the text (laying the list out first). */
    static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.texts(row).contains(text)) {
                row.performClick();
                AppHost.settle(100);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits until the view shows the text. */
    static boolean shows(View root, String text) {
        return AppHost.waitFor(() -> AppHost.texts(root).contains(text), 8000);
    }
}
