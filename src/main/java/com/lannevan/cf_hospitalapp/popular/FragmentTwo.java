/*
 * Shows four child fragments in a swipeable pager bound to a sliding tab strip, with one search
 * box above them. Swipes and tab taps both record the selected index in selectTabPosition. A tab
 * tap or an Enter key release in the search box passes the box's current text to the selected
 * fragment's refreshList. Touches on any non-text view hide the soft keyboard, and the
 * keyboard-hide callback clears the search box's focus.
 */
package com.lannevan.cf_hospitalapp.popular;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.view.BaseFragment;
import com.lannevan.cf_hospitalapp.livestream.fragment.LiveLectureFragment;
import com.lannevan.cf_hospitalapp.livestream.fragment.LiveListFragment;
import com.lannevan.cf_hospitalapp.livestream.fragment.LiveNewsFragment;
import com.lannevan.cf_hospitalapp.livestream.fragment.ShortVideoFragment;
import com.lannevan.cf_hospitalapp.livestream.utils.SoftKeyBoardListener;
import com.lannevan.cf_hospitalapp.popular.presenter.SpeechAdapter;
import com.lannevan.cf_hospitalapp.popular.view.IFragTwoView;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

//直播
public class FragmentTwo extends BaseFragment implements IFragTwoView {

    private ViewPager mViewPager;
    private EditText searchEdit;
    private SlidingScaleTabLayout mTabLayout;
    /**
     * Kept across view recreation; index order must match the casts in both switch blocks: 0
     * ShortVideoFragment, 1 LiveListFragment, 2 LiveNewsFragment, 3 LiveLectureFragment.
     */
    private  List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Written by the page-change and tab-select listeners and read by the Enter handler, so a
     * search always targets the page on screen.
     */
    private int selectTabPosition=0;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two,null);

        StatusBarUtil.immersive(getActivity());//设置沉浸模式
        StatusBarUtil.darkMode(getActivity(), true);
        initView(view);

        // The walk starts at the root's first child, so the root itself gets no touch listener;
        // the cast requires the inflated root to be a ViewGroup.
        setupUI(((ViewGroup)view).getChildAt(0));
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }
            @Override
            public void keyBoardHide(int height) {
                // Clearing focus here means a later touch finds no focused view, so
                // hideSoftKeyboard then does nothing.
                searchEdit.clearFocus();

            }
        });
        return view;
    }




    @Override
    public void onPause() {
        super.onPause();

    }

    private void initView(View view) {
        mTabLayout = (SlidingScaleTabLayout)view.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager)view.findViewById(R.id.vp_viewpager);
        searchEdit = view.findViewById(R.id.search_edit);
        // When the view is rebuilt for the same fragment instance, this guard stops a second set
        // of four pages from being appended, which would break the index-to-type mapping.
        if (fragmentList.isEmpty()) {
            fragmentList.add(new ShortVideoFragment());
            fragmentList.add(new LiveListFragment());
            fragmentList.add(new LiveNewsFragment());
            fragmentList.add(new LiveLectureFragment());
        }
        SpeechAdapter adapter = new SpeechAdapter(getChildFragmentManager(),fragmentList);
        mViewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every other page alive from any position (for
        // example, from page 0 pages 1 to 3 stay), so the cast targets keep their views while off
        // screen.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTabPosition = position;
            }
        });
        mViewPager.setCurrentItem(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The keyboard is hidden and the selected page is refreshed with the current
                // search text, so switching tabs reapplies the query; a position outside 0 to 3
                // matches no case and refreshes nothing.
                selectTabPosition = position;
                hideSoftKeyboard(getActivity());
                switch (selectTabPosition){
                    case 0:
                        ((ShortVideoFragment)fragmentList.get(0)).refreshList(searchEdit.getText().toString());
                        break;
                    case 1:
                        ((LiveListFragment)fragmentList.get(1)).refreshList(searchEdit.getText().toString());
                        break;
                    case 2:
                        ((LiveNewsFragment)fragmentList.get(2)).refreshList(searchEdit.getText().toString());
                        break;
                    case 3:
                        ((LiveLectureFragment)fragmentList.get(3)).refreshList(searchEdit.getText().toString());
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        searchEdit.setOnKeyListener((v, keyCode, event) -> {

            // Enter sends both ACTION_DOWN and ACTION_UP; only the release triggers a refresh, so
            // one press gives exactly one search.
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
                switch (selectTabPosition){
                    case 0:
                        ((ShortVideoFragment)fragmentList.get(0)).refreshList(searchEdit.getText().toString());
                        break;
                    case 1:
                        ((LiveListFragment)fragmentList.get(1)).refreshList(searchEdit.getText().toString());
                        break;
                    case 2:
                        ((LiveNewsFragment)fragmentList.get(2)).refreshList(searchEdit.getText().toString());
                        break;
                    case 3:
                        ((LiveLectureFragment)fragmentList.get(3)).refreshList(searchEdit.getText().toString());
                        break;
                }
                return true;
            }
            // Other keys and the Enter press-down are not consumed, so normal typing reaches the
            // EditText.
            return false;
        });
    }






    @Override
    public void setData(Object obj, int flag) {

    }

    @Override
    public void stopRefush() {

    }
    /**
     * Recursively visits the whole subtree; every non-EditText view, containers included, gets a
     * keyboard-hiding touch listener.
     */
    private void setupUI(View view) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    // Returning false leaves the touch unconsumed, so buttons, lists and pager
                    // swipes still get it.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                View innerView = ((ViewGroup)view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }
    private void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // The focused view's window token is needed for the hide call; when nothing has focus, the
        // keyboard is left as it is.
        if (activity.getCurrentFocus() != null){
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
