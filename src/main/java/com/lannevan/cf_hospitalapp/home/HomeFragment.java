/*
 * Home screen fragment that plugs a HomePresenter into BaseFragment and, once given its root view,
 * sets up the status bar, the event bus, one-click login and a placeholder list. initView binds
 * views, makes the status bar immersive with dark icons, registers the fragment on the default
 * EventBus, initialises OneClickLoginUtils with the host activity, and then builds the list.
 * onDestroyView unregisters from EventBus, so registration and unregistration stay paired per
 * view. Most HomeContract view callbacks have empty bodies, and error messages are shown as a
 * toast.
 */
package com.lannevan.cf_hospitalapp.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.behavior.HomeViewModel;
import com.lannevan.cf_hospitalapp.home.presenter.HomeContract;
import com.lannevan.cf_hospitalapp.home.presenter.HomePresenter;
import com.lannevan.cf_hospitalapp.lmc.BaseFragment;
import com.lannevan.cf_hospitalapp.oneClick.OneClickLoginUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeContract.IHomeView, HomePresenter<HomeContract.IHomeView>>
        implements HomeContract.IHomeView {

    private HomeViewModel homeViewModel;

    //recyclerView
    private RecyclerView recyclerView;

    @Override
    public void destoryResouce() {

    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter<>();
    }

    @Override
    public void setCityName(String name) {

    }

    @Override
    public void setData(Object object, int mod) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public int setViewId() {
        return R.layout.frag_home;
    }

    @Override
    public void initData() {

    }

    /**
     * 设置顶部导航栏
     * @param root
     */
    private void initTopView(View root){

        // ViewModelProviders.of(this) scopes HomeViewModel to this fragment, and the observer is
        // tied to the view lifecycle, so it stops receiving text updates once the view is
        // destroyed.
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });

        final Toolbar toolbar = root.findViewById(R.id.toolbar);
        // Without this call onCreateOptionsMenu below is not invoked and menu_main is never
        // inflated.
        setHasOptionsMenu(true);

        recyclerView = root.findViewById(R.id.recyclerView);
        // Placeholder adapter with a fixed 20 rows: position 0 shows "Fake Item 1" and position 19
        // shows "Fake Item 20", each with the same second line.
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // the parent's layout params are still applied.
                return new ViewHolder(getLayoutInflater().inflate(R.layout.item_simple, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast holds because onCreateViewHolder returns only this ViewHolder type.
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.text.setText("Fake Item " + (position + 1));
                viewHolder.text2.setText("Lorem ipsum dolor sit amet, consectetur adipiscing elit.");
            }

            @Override
            public int getItemCount() {
                return 20;
            }

            class ViewHolder extends RecyclerView.ViewHolder {

                TextView text, text2;

                public ViewHolder(View itemView) {
                    super(itemView);
                    text = itemView.findViewById(R.id.text);
                    text2 = itemView.findViewById(R.id.text2);
                }
            }
        });


    }

    @Override
    public void initView(View root) {
        ButterKnife.bind(this,root);
        StatusBarUtil.immersive(getActivity());
        StatusBarUtil.darkMode(getActivity(), true);

        // Registered here and unregistered in onDestroyView, so each initView must be matched by
        // one view destruction to keep the subscription balanced.
        EventBus.getDefault().register(this);
        OneClickLoginUtils.getInstance().init(getActivity());

        initTopView(root);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Receives each String posted on the default EventBus while this fragment is registered,
     * delivered on the main thread; the body is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showErrorMess(String errorMess) {
        // Shows the message through BaseFragment's toast helper.
        toast(errorMess);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The super call builds the view, and ButterKnife then binds this fragment's annotated
        // fields to it before it is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

}
