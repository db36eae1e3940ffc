/*
 * Shows one post in detail: the body in a WebView, with its like, view, comment and collect counts
 * and its comment list underneath. presenter.getDetail returns data through getDataFinish, which
 * stores the comment list and post, builds the list adapter and fills the counts. Each user action
 * first writes shared fields (type, type2, uid, commentPosition, content) and then calls the
 * presenter. The view contract's getters hand those fields out, and the results come back through
 * zanPost, collectionPost and plFinish. Replies go through HfPlActivity with request code 0. Most
 * actions send a user who is not logged in to LoginActivity.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.htdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bytedance.applog.tracker.Tracker;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.home.bean.MyJavascriptInterface;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.login.activity.LoginActivity;
import com.lannevan.cf_hospitalapp.photoView.ViewPagerImageViewZQUI;
import com.lannevan.cf_hospitalapp.tbxl.adapter.HfAdapter;
import com.lannevan.cf_hospitalapp.tbxl.aui.hfPl.HfPlActivity;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtDetailBean;
import com.lannevan.cf_hospitalapp.tbxl.utils.ConstantUtils;
import com.lannevan.cf_hospitalapp.tbxl.views.NoScrollListView;
import com.lannevan.cf_hospitalapp.utils.EncodeToken;
import com.lannevan.cf_hospitalapp.utils.KeyboardUtil;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.ShareUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HtDetailActivity extends BaseActivity<HtDetailContract.IHtDetailView, HtDetailPresenter<HtDetailContract.IHtDetailView>> implements HtDetailContract.IHtDetailView, OnDismissListener, OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_zanNum)
    TextView tvZanNum;
    @BindView(R.id.tv_seeNum)
    TextView tvSeeNum;
    @BindView(R.id.tv_plNum)
    TextView tvPlNum;
    @BindView(R.id.tv_collecNum)
    TextView tvCollecNum;
    @BindView(R.id.tv_allPlNum)
    TextView tvAllPlNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.lin_zan)
    LinearLayout linZan;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.iv_collec)
    ImageView ivCollec;
    @BindView(R.id.iv_pl)
    ImageView ivPl;
    @BindView(R.id.lv_hf)
    NoScrollListView lvHf;
    /**
     * Not bound by annotation; initData looks it up with getView before requestData configures it.
     */
    WebView web;
    private boolean isGzUser;
    /**
     * Index into data of the comment last liked or followed; the result callbacks read that row
     * back.
     */
    private int commentPosition;
    private boolean isZanUser;
    /**
     * Post-level like state, seeded from postDetail in initViews and flipped in zanPost; click
     * uses it to choose between adding and cancelling.
     */
    private boolean isZan;
    /**
     * Post-level collect state, kept the same way as isZan but updated by collectionPost.
     */
    private boolean isCollection;
    /**
     * Reply text returned from HfPlActivity, handed out by getContent2.
     */
    private String content;
    private AlertView mAlertView;
    /**
     * Starts as the intent extra, is set to "2" by chooseProferm, and is overwritten on every
     * getAccessType call.
     */
    private String accessType;
    /**
     * Comment rows from the latest getDataFinish; plFinish clears it before reloading.
     */
    private ArrayList<HtDetailBean.DataBean.CommentListBean> data;
    private HfAdapter adapter;
    private HtDetailBean.DataBean postDetail;
    private int type; //1帖子点赞2评论点赞
    private String uid; //userid
    private String shareTitle, shareContent;
    private int type2;// 1 表示评论 3 表示文章帖子

    @Override
    protected HtDetailPresenter<HtDetailContract.IHtDetailView> createPresenter() {
        return new HtDetailPresenter<>();
    }


    @OnClick({R.id.back, R.id.iv_right, R.id.iv_zan, R.id.iv_collec, R.id.tv_pl, R.id.lin_zan})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_pl:
                // Commenting, liking and collecting on the post each require login. Without it the
                // handler opens LoginActivity and returns before any state changes.
                if (!SaveUtils.isLogin(this)) {
                    startActivity(new Intent(HtDetailActivity.this, LoginActivity.class));
                    return;
                }
                presenter.pl();
                break;
            case R.id.iv_right:
                if (!SaveUtils.isLogin(this)) {//未登录
                    // mAlertView is created in initViews, so before the details arrive the login
                    // prompt cannot be shown and LoginActivity opens directly.
                    if (mAlertView == null) {
                        startActivity(new Intent(HtDetailActivity.this, LoginActivity.class));
                        return;
                    }
                    mAlertView.show();
                } else {//已经登录过
                    chooseProferm();
                }

                break;
            case R.id.iv_zan:
                if (!SaveUtils.isLogin(this)) {
                    startActivity(new Intent(HtDetailActivity.this, LoginActivity.class));
                    return;
                }
                // type is set before the call so getType reports "1" (post) for this request. The
                // argument 1 marks the post; the comment callbacks pass 0.
                type = 1;
                if (isZan) {
                    presenter.cancleZan(1);
                } else {
                    presenter.addZan(1);
                }
                break;
            case R.id.iv_collec:
                if (!SaveUtils.isLogin(this)) {
                    startActivity(new Intent(HtDetailActivity.this, LoginActivity.class));
                    return;
                }
                // type2 3 makes getGzType report "3" for a collect on the post, as opposed to "1"
                // for following a comment's author.
                type2 = 3;
                if (isCollection) {
                    presenter.cancelCollec(1);
                } else {
                    presenter.addCollec(1);
                }
                break;

        }

    }


    //选择分享类型
    private void chooseProferm() {
        // Sets accessType to "2" before the sheet opens. Each of the two items passes its own
        // share target to share.
        accessType = "2";
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("微信好友", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                share(SHARE_MEDIA.WEIXIN);
                            }
                        }).addSheetItem("微信朋友圈", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                }).show();
    }

    /**
     * Builds the share link from the post id. For example, id "42" gives TBXL_DETAIL +
     * "?id=42&isShare=1&type=1&equipment=1". shareTitle and shareContent stay null until initViews
     * has run.
     */
    private void share(SHARE_MEDIA media) {
        //设置分享跳转的页面
        ShareUtils.shareWeb(true, this, ConstantUtils.TBXL_DETAIL + "?id=" + id + "&isShare=" + 1 + "&type=1&equipment=1", shareTitle, shareContent, "", R.mipmap.share_logo, media);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one used to open HfPlActivity, and the non-null data check skips a
        // back press. The stored text is then read by the presenter through getContent2.
        if (requestCode == 0 && resultCode == 0 && data != null) { //评论回复
            content = data.getStringExtra("content");
            presenter.hfPl();
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the share library so it can finish its own flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public String getContent() {
        return etContent.getText().toString();
    }

    @Override
    public String getContent2() {
        return content;
    }

    private String id;

    @Override
    public String getPostId() {
        return id;
    }

    /**
     * Recomputed from the stored token on each call: an empty token gives "2" and any other gives
     * "1". The result also overwrites the field, replacing earlier values.
     */
    @Override
    public String getAccessType() {
        //判断是否登录状态
        String token = (String) SaveUtils.get(this, "paient_token", "");
        if (TextUtils.isEmpty(token)) {//未登录
            accessType = "2";
        } else {//已登录
            accessType = "1";
        }
        return accessType;
    }

    @Override
    public void getDataFinish(HtDetailBean.DataBean data) {
        if (data != null) {
            // The comment list is kept as the same list object the adapter is given, so clearing
            // data also empties what the adapter shows.
            this.data = (ArrayList<HtDetailBean.DataBean.CommentListBean>) data.getCommentList();
            this.postDetail = data;
            // The adapter is built only when there are comments. With an empty list, adapter keeps
            // its previous value or stays null, which is why collectionPost checks it.
            if (this.data.size() != 0) {
                adapter = new HfAdapter(this.data, this);
                lvHf.setAdapter(adapter);
                adapter.setCallBack(new HfAdapter.CallBack() {
                    @Override
                    public void isGz(int position, boolean isGz, String wz) {
                        // type2 1 marks a follow of a comment's author. isGz true means the author
                        // is already followed, so the follow is cancelled.
                        type2 = 1;
                        // The author id and the row position are remembered. The presenter reads
                        // uid through getUid, and the result callbacks use commentPosition to find the row.
                        uid = HtDetailActivity.this.data.get(position).getUserId() + "";
                        commentPosition = position;
                        isGzUser = isGz;
                        if (isGz) {
                            presenter.cancelCollec(0);
                        } else {
                            presenter.addCollec(0);
                        }
                    }

                    @Override
                    public void isZan(int position, boolean isZan) {
                        // type 2 makes getType report a comment like. The uid and row are saved
                        // before the presenter call that uses them.
                        type = 2;
                        uid = HtDetailActivity.this.data.get(position).getUserId() + "";
                        commentPosition = position;
                        isZanUser = isZan;
                        if (isZan) {
                            presenter.cancleZan(0);
                        } else {
                            presenter.addZan(0);
                        }
                    }

                    @Override
                    public void pl(String uid) {
                        // Remembers whose comment is being answered. The reply text comes back
                        // later through onActivityResult with request code 0.
                        HtDetailActivity.this.uid = uid;
                        Intent i = new Intent(HtDetailActivity.this, HfPlActivity.class);
                        startActivityForResult(i, 0);
                    }
                });
            }
            initViews();

        }
    }

    /**
     * Runs only after details arrive, so the share prompt, share texts and counts all come from
     * the loaded postDetail.
     */
    private void initViews() {
        //提示未登录
        mAlertView = new AlertView("温馨提示", "请登录后分享!", "不登录了", new String[]{"我要登录"}, null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        shareTitle = postDetail.getTitle();
        shareContent = postDetail.getContent();
        //是否点赞文章
        isZan = postDetail.isIfFabulous();
        isCollection = postDetail.isIfCollect();
        tvZanNum.setText(postDetail.getFnum() + "");
        //查看数
        tvSeeNum.setText(postDetail.getSeeNum() + "");
        tvPlNum.setText(postDetail.getCnum() + "");
        tvCollecNum.setText(postDetail.getCollectNum() + "");
        tvAllPlNum.setText("全部评论(" + postDetail.getCnum() + ")");
        if (postDetail.isIfFabulous()) {
            ivZan.setImageResource(R.mipmap.icon_zan2);
        } else {
            ivZan.setImageResource(R.mipmap.icon_zan);
        }
        if (postDetail.isIfCollect()) {
            ivCollec.setImageResource(R.mipmap.icon_collec2);
        } else {
            ivCollec.setImageResource(R.mipmap.icon_shoucang1);
        }
    }

    @Override
    public String getType() {
        return type + "";
    }

    @Override
    public String getGzType() {
        return type2 + "";
    }

    @Override
    public String getchannelType() {
        return "1";
    }

    @Override
    public String getUid() {
        return uid;
    }

    //点赞回调
    @Override
    public void zanPost(int type, int type_zan) {
        if (type_zan == 0) {//评论
            boolean isZan = this.data.get(commentPosition).isIfFabulous();
            adapter.notifyDataSetChanged();
        } else {
            if (type == 0) {//点赞
                toast("点赞成功！");
                isZan = true;
                ivZan.setImageResource(R.mipmap.icon_zan2);
                int zanNum = postDetail.getFnum() + 1;
                postDetail.setFnum(zanNum);
                tvZanNum.setText(zanNum + "");
            } else if (type == 1) {
                toast("取消点赞");
                isZan = false;
                ivZan.setImageResource(R.mipmap.icon_zan);
                int zanNum = postDetail.getFnum() - 1;
                postDetail.setFnum(zanNum);
                tvZanNum.setText(zanNum + "");
            }
        }


    }

    //收藏回调
    @Override
    public void collectionPost(int type, int type2) {
        // The message is chosen from isIfCollect of the row at commentPosition, so it reflects
        // whatever that flag holds when this callback runs.
        if (type2 == 0) {//评论
            if (data.get(commentPosition).isIfCollect()) {
                toast("关注成功!");
            } else {
                toast("取消关注!");
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Mirrors zanPost for the post's collect count: type 0 adds one and 1 removes one, and
            // both the view and postDetail are updated.
            if (type == 0) {
                toast("收藏成功！");
                isCollection = true;
                ivCollec.setImageResource(R.mipmap.icon_collec2);
                int collectNum = postDetail.getCollectNum() + 1;
                postDetail.setCollectNum(collectNum);
                tvCollecNum.setText(collectNum + "");
            } else if (type == 1) {
                toast("取消收藏");
                isCollection = false;
                ivCollec.setImageResource(R.mipmap.icon_shoucang1);
                int collectNum = postDetail.getCollectNum() - 1;
                postDetail.setCollectNum(collectNum);
                tvCollecNum.setText(collectNum + "");
            }
        }


    }

    @Override
    public void plFinish(int resType) {
        if (resType == 0) {
            toast("回复成功");
            etContent.setText("");
            if (data != null)
                data.clear();
            presenter.getDetail();
        } else {
            toast("评论成功");
            etContent.setText("");
            if (data != null)
                data.clear();
            presenter.getDetail();
            //隐藏键盘
            KeyboardUtil.hideSoftKeyboard(this);
        }
    }


    @Override
    public int setViewid() {
        return R.layout.activity_htdetail;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // Keeps the soft keyboard closed when the screen opens, even though the input box is
        // present.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tvTitle.setText("同病相连");
        // id and accessType come from the starting intent. id is used in the page, share and
        // presenter requests, so a missing extra leaves them with null.
        id = getIntent().getStringExtra("id");
        accessType = getIntent().getStringExtra("accessType");
        Log.i("tag", id + "");
        web = (WebView) getView(R.id.web);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_share);

        //获取详情
        presenter.getDetail();
        requestData();
    }

    @Override
    public void requestData() {
        WebSettings webSettings = web.getSettings();

        // setMixedContentMode exists from API 21. Compatibility mode lets a secure page load some
        // insecure resources. The block at the end of this method applies the same setting for API
        // 21 and above.
        if (android.os.Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDisplayZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        web.getSettings().setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setBlockNetworkImage(false);
        web.getSettings().setBlockNetworkLoads(false);
        web.getSettings().setDatabaseEnabled(true);
        web.getSettings().setGeolocationEnabled(true);
        // Exposes a MyJavascriptInterface instance to page scripts under the name
        // "JavaScriptFunction".
        web.addJavascriptInterface(new MyJavascriptInterface(this), "JavaScriptFunction");
        web.setWebViewClient(new WebViewClient() {
                                 @Override
                                 public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                     // Takes the text between the first and second '='. For
                                     // example, "x?index=3&y=4" splits into ["x?index", "3&y",
                                     // "4"], so "3&y" is passed as "num". It returns false,
                                     // letting the WebView load the URL itself, when details are
                                     // not loaded, there is no image URL, or the URL has no '='.
                                     String[] s = url.split("=");
                                     if (postDetail == null) return false;
                                     if (TextUtils.isEmpty(postDetail.getImgUrl())) return false;
                                     if (s.length < 2) return false;
                                     Intent i = new Intent(HtDetailActivity.this, ViewPagerImageViewZQUI.class);
                                     i.putExtra("num", s[1]);
                                     i.putExtra("img", postDetail.getImgUrl());
                                     startActivity(i);
                                     return true;
                                 }

                                 @Override
                                 public void onPageFinished(WebView webView, String s) {
                                     // Forwards page events to the applog tracker before the
                                     // default handling.
                                     Tracker.onPageFinished(this, webView, s);
                                     super.onPageFinished(webView, s);
                                     // After each page load, a logged-in user's login info is
                                     // pushed into the page through reLoad.
                                     if (SaveUtils.isLogin(HtDetailActivity.this)) {
                                         reLoad();
                                     }
                                 }

                                 @Override
                                 public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                                     Tracker.onPageStarted(this, webView, s, bitmap);
                                     super.onPageStarted(webView, s, bitmap);

                                 }
                             }

        );
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings webSettings2 = web.getSettings();
            webSettings2.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }


    private void setStatusBarVisibility(boolean isVisible) {
        // A flag of 0 under the FLAG_FULLSCREEN mask clears fullscreen, and passing the flag sets
        // it.
        int flag = isVisible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so returning from LoginActivity loads the page again with the
        // new encoded token. isShare=2 here, while share links use 1.
        web.loadUrl(ConstantUtils.TBXL_DETAIL + "?id=" + id + "&isShare=2" + "&token=" + EncodeToken.encodeToken(SaveUtils.get(this, "paient_token", "")) + "&login=" + 1 + "&equipment=1");
        // The login info is pushed into the page from onPageFinished, once the page has loaded.

    }

    public void reLoad() {
        // Serializes token, ch "1" and accessType "1" into a JSON object and passes it to the
        // page's getUserLoginInfo function through a javascript: URL.
        Map param = new HashMap();
        String token = (String) SaveUtils.get(this, "paient_token", "");
        param.put("token", token);
        param.put("ch", "1");
        param.put("accessType", "1");//1已登录
        String p = JSON.toJSONString(param);
        web.loadUrl("JavaScript:getUserLoginInfo(" + p + ")");
    }

    //alert回调
    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position 0 is the single entry in the button array passed in initViews.
        if (position == 0) {
            //跳转登录页面
            startActivity(new Intent(HtDetailActivity.this, LoginActivity.class));
        }
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMess(String s) {

    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so callers of the view contract get a live Context.
        return this;
    }
}
