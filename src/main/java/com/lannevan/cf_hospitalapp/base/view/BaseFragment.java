package com.lannevan.cf_hospitalapp.base.view;

import androidx.fragment.app.Fragment;

/**
 * Plain fragment base (no presenter): subclasses build their own view in onCreateView.
 */
public class BaseFragment extends Fragment {
}
