/*
 * Runs the chat screen for one consultation, identified by the "conid" extra. setControlBasis
 * loads the consultation detail and the reply list, then starts a background thread that reloads
 * the list every 3 seconds until onDestroy sets destroyed, skipping reloads while the user is
 * scrolled away from the bottom. Replies go through get_consultareply with type "1" for typed
 * text, "2" for a voice recording and "3" for a picked image. Voice and image files are uploaded
 * first, and the server path that comes back becomes the reply content. After a successful reply
 * the list is fetched again.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.lamemp3.AudioRecordView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.ConsultationChat_Adapter;
import com.lannevan.cf_hospitalapp.bean.ConsulateChatListBean;
import com.lannevan.cf_hospitalapp.bean.ConsultationDetatilsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.util.permission.PermissionUtil;
import com.lannevan.cf_hospitalapp.util.permission.callback.PermissionResultAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/***
 * 咨询详情,回复内容
 */
@ContentView(R.layout.consultation_layout)
public class ConsultationActivity extends BaseActivity {

    /**
     * Filled by get_detail and left null until that request parses; the details button does
     * nothing while it is null.
     */
    private ConsultationDetatilsBean consultationDetatilsBean;
    @ViewInject(R.id.chat_list)
    private RecyclerView chat_list;
    @ViewInject(R.id.edit_reply)
    private EditText edit_reply;
    @ViewInject(R.id.patient_img)
    private ImageView patient_img;
    @ViewInject(R.id.tv_imgsize)
    private TextView tv_imgsize;
    @ViewInject(R.id.tv_describe)
    private TextView tv_describe;
    private ConsultationChat_Adapter chat_adapter;
    @ViewInject(R.id.tv_problem)
    private TextView tv_problem;
    /**
     * Sent with every detail, list and reply request, so it must be set before any of them runs.
     */
    private String conid;
    /**
     * Latest reply list from the server, replaced whole on each successful fetch.
     */
    private List<ConsulateChatListBean.DataBean> data;
    /**
     * While false, the polling thread keeps reloading the chat list. While true, it skips reloads
     * but keeps running, so setting it back to false resumes them.
     */
    private boolean quit = false;
    /**
     * Written on the main thread in onDestroy and read by the polling thread; volatile makes the
     * change visible there so the loop ends.
     */
    private volatile boolean destroyed = false;
    /**
     * onActivityResult matches this code to recognise the image picker's result.
     */
    private static final int PHOTO_REQUEST_CUT = 1;//照片返回
    @ViewInject(R.id.ll_record)
    private AudioRecordView ll_record;
    @ViewInject(R.id.img_voice)
    private ImageView img_voice;
    @ViewInject(R.id.ll_message)
    private LinearLayout ll_message;
    @ViewInject(R.id.tv_talk)
    private TextView tv_talk;
    /**
     * Server path of the last uploaded recording, sent as the content of a type "2" reply.
     */
    private String voice_path;
    /**
     * Server path of the last uploaded picture, sent as the content of a type "3" reply.
     */
    private String img_path;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so the polling thread stops issuing requests; it can still be
        // inside one sleep of up to 3000 ms when this happens.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    protected void setControlBasis() {
        conid = getIntent().getStringExtra("conid");//咨询id
        //热点问答switch
        if (getIntent().getStringExtra("title")==null){
            setTitle("咨询专家");
        }else {
            setTitle("热点问答");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//垂直显示
        chat_list.setLayoutManager(linearLayoutManager);//先设置LayoutManager再添加Item
        // The two requests start together and run independently, so their callbacks may arrive in
        // either order.
        get_detail();//详情
        get_consultation();//聊天列表
        edit_reply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the keyboard's send action and an Enter key event; returning true
                // marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Only an exactly empty string is rejected; text made only of spaces is still
                    // sent.
                    if (edit_reply.getText().toString().equals("")) {
                        ToastUtil.showShort(ConsultationActivity.this, "发送内容不能为空！");
                    } else {
                        // The input field is cleared only when the server answers with code "0".
                        get_consultareply("1");
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edit_reply.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        //延迟请求，实现实时聊天
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls the chat list every 3000 ms while quit is false, until the activity is
                // destroyed. An interrupt is only logged and the loop keeps going.
                while (!destroyed) {
                    try {
                        // Sleeping first means the first timed reload comes 3000 ms after the
                        // direct get_consultation call above.
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // destroyed is checked again after the sleep so no request starts once the
                    // activity is gone.
                    if (!quit && !destroyed) {
                        // This only builds and posts the request; the view updates happen later in
                        // its callback.
                        get_consultation();
                    }
                }
            }
        }).start();
        //判断滚动事件
        chat_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState是当前RecyclerView滚动状态
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx代表横向滑动距离,正向右侧划，负向左划
                //dy代表垂直滑动距离，正向下划，负向上划

                //到底了
                Log.e("--->isSlideToBottom:", "" + isSlideToBottom(recyclerView));
                // At the bottom, polling continues. Scrolling up sets quit so the loop pauses and
                // the list no longer jumps under the reader.
                if (isSlideToBottom(recyclerView)) {
                    quit = false;
                } else {
                    quit = true;
                }
            }
        });

        // recordChange tags tv_talk while the finger moves, and recordFinish reads that tag to
        // upload or discard the recording.
        ll_record.setAudioRecordChangeListener(recordChange);
        ll_record.setAudioRecordFinishListener(recordFinish);
    }

    @Override
    protected void prepareData() {

    }


    /*
           * 获取详情详情
           * */
    private void get_detail() {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getdetail));
        // Detail request body: stored token, the consultation id as "id", and "ch" fixed at "1";
        // the URL is the host resource joined with the endpoint resource.
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("id", conid);
        params.addBodyParameter("ch", "1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("详情", result.toString());
                try {
                    // A JsonSyntaxException is only logged, so the views stay as they were and
                    // consultationDetatilsBean keeps its earlier value, null on first load.
                    consultationDetatilsBean = new Gson().fromJson(result.toString(), ConsultationDetatilsBean.class);
                    ConsultationDetatilsBean.DataBean data = consultationDetatilsBean.getData();
                    List<String> imglist = data.getImglist();
                    tv_problem.setText(data.getProblem());
                    tv_describe.setText(data.getDescribe());
                    //图片
                    if (imglist != null && imglist.size() != 0) {
                        patient_img.setVisibility(View.VISIBLE);
                        tv_imgsize.setVisibility(View.VISIBLE);
                        // Only the first image is shown, as a rounded thumbnail, while tv_imgsize
                        // shows the count, e.g. three images give "x3".
                        GlideUtil.getInstance().loadroundImage(ConsultationActivity.this, patient_img, imglist.get(0), false, 3);
                        tv_imgsize.setText("x" + imglist.size());
                    } else {
                        // A null or empty image list hides both the thumbnail and the count.
                        patient_img.setVisibility(View.GONE);
                        tv_imgsize.setVisibility(View.GONE);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Network errors are ignored, so the screen keeps whatever it last showed.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
   * 咨询交流列表
   * */
    private void get_consultation() {
        String url = getResources().getString(R.string.host).concat(getString(R.string.getreplaylist));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("conid", conid);
        params.addBodyParameter("ch", "1");
        Log.e("bogy", url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("rr", result.toString());
                try {
                    ConsulateChatListBean chatListBean = new Gson().fromJson(result.toString(), ConsulateChatListBean.class);
                    // A null body or missing data leaves the current list on screen instead of
                    // clearing it.
                    if (chatListBean == null || chatListBean.getData() == null) {
                        return;
                    }
                    data = chatListBean.getData();
                    // Each fetch, polls included, builds and sets a new adapter, so chat_adapter
                    // always holds the latest list.
                    chat_adapter = new ConsultationChat_Adapter(ConsultationActivity.this, data);
                    chat_list.setAdapter(chat_adapter);
                    // Jumps to the newest reply; this is why polling pauses while the user has
                    // scrolled up, or every reload would pull the list back down.
                    chat_list.scrollToPosition(data.size() - 1);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * RecyclerView 是否滚动到底部
     *
     * @param recyclerView recyclerView
     * @return true:到底了；false:没有到底
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // Bottom means visible extent plus scroll offset covers the full range, e.g. extent 800 +
        // offset 1200 >= range 2000 gives true; a list shorter than the view has offset 0 and
        // extent >= range, so it also counts as at the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /*
  * 回复
  * */
    private void get_consultareply(final String type) {
        // The typed text is read for every type but sent only for type "1".
        String content = edit_reply.getText().toString();
        String url = getResources().getString(R.string.host).concat(getString(R.string.consultareply));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("token", Utils.getDataOut(this, "token"));
        params.addBodyParameter("conid", conid);
        // A type other than "1", "2" or "3" sends no content field at all.
        if (type.equals("1")) {
            params.addBodyParameter("content", content);
        } else if (type.equals("2")) {
            params.addBodyParameter("content", voice_path);
        } else if (type.equals("3")) {
            params.addBodyParameter("content", img_path);
        }
        params.addBodyParameter("type", type);//内容类型
        params.addBodyParameter("usertype", "2");//咨询聊天2
        params.addBodyParameter("ch", "1");
        Log.e("发送===", url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // No null checks here, so the response must be JSON carrying a "code" field.
                String code = JSON.parseObject(result.toString()).getString("code");
                // On code "0" the input is cleared, for voice and image replies too, and the list
                // is requested again.
                if (code.equals("0")) {
                    edit_reply.setText("");
                    get_consultation();
                }
                // This redraws the current adapter's data; the refetched list arrives later with
                // its own adapter.
                if (chat_adapter != null) {
                    chat_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Down and in-range moves tag tv_talk "1" to send, a move outside wantToCancle's bounds tags
     * it "2" to cancel, and up restores the label and switches back to the message bar.
     */
    private AudioRecordView.AudioRecordChangeListener recordChange = new AudioRecordView.AudioRecordChangeListener() {

        @Override
        public void onChange(MotionEvent event) {
            //x: 触摸点相对于其组件左边的 X 坐标
            //y: 触摸点相对于其组件上边的 Y 坐标
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://手指压在屏幕上
                    tv_talk.setText("松开结束");
                    ToastUtil.showShort(ConsultationActivity.this, "手指上滑，取消发送");
                    tv_talk.setTag("1");
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (wantToCancle(x, y)) {
                        tv_talk.setText("松开结束");
                        ToastUtil.showShort(ConsultationActivity.this, "松开手指，取消发送");
                        tv_talk.setTag("2");
                    } else {
                        tv_talk.setText("松开结束");
                        ToastUtil.showShort(ConsultationActivity.this, "手指上滑，取消发送");
                        tv_talk.setTag("1");
                    }
                    break;
                // Up hides the record view in both cases and leaves the tag as the last down or
                // move set it.
                case MotionEvent.ACTION_UP:
                    tv_talk.setText("按住说话");
                    ll_record.setVisibility(View.GONE);
                    ll_message.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };


    @Event({R.id.tv_lookdetails, R.id.img_voice, R.id.img_photo})
    private void onclick(View v) {
        switch (v.getId()) {
            case R.id.img_photo: {
                // ImagePicker is a shared instance, so these settings also apply to its later
                // uses; single selection without crop returns one image to onActivityResult.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(false);
                imagePicker.setCrop(false);
                imagePicker.setSaveRectangle(true);
                imagePicker.setStyle(CropImageView.Style.RECTANGLE);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
                break;
            }
            case R.id.img_voice:
                // Recording needs RECORD_AUDIO; once it is granted, each tap toggles between the
                // record view and the message bar.
                PermissionUtil.getInstance().
                        request(getActivity(),
                                new String[]{
                                        Manifest.permission.RECORD_AUDIO
                                },
                                new PermissionResultAdapter() {
                                    @Override
                                    public void onPermissionGranted(String... permission) {
                                        super.onPermissionGranted(permission);
                                        // The next line reads the visibility set here, so exactly
                                        // one of the two views is visible after each tap.
                                        ll_record.setVisibility(ll_record.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                                        ll_message.setVisibility(ll_record.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                                    }

                                    @Override
                                    public void onPermissionDenied(String... permission) {
                                        super.onPermissionDenied(permission);
                                        makeText("请在-应用设置-权限-中，允许录音权限！");
                                    }

                                    @Override
                                    public void onRationalShow(String... permission) {
                                        super.onRationalShow(permission);
                                    }
                                });
                break;
            case R.id.tv_lookdetails: {
                Intent intent = new Intent(this, ConsulateDetails.class);
                // The intent is built first, but nothing starts until get_detail has filled
                // consultationDetatilsBean.
                if (consultationDetatilsBean == null) {
                    break;
                }
                // ConsulateDetails reads the DataBean back with getSerializableExtra under the
                // same key.
                intent.putExtra("consultationdata", consultationDetatilsBean.getData());
                startActivity(intent);
                break;
            }
        }
    }

    //图片
    private void upLoadIma(String path) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.Upload));
        RequestParams params = new RequestParams(url);
        // Images use relationtype "0" and voice uses "7"; otherwise both uploads build the same
        // multipart request with the file under "Filedata".
        params.addBodyParameter("relationtype", "0");
        params.addBodyParameter("ch", "1");
        List<KeyValue> list = new ArrayList<KeyValue>();
        list.add(new KeyValue("Filedata", new File(path)));
        MultipartBody body = new MultipartBody(list, "UTF-8");
        params.setRequestBody(body);
        params.setMultipart(true);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jo = JSON.parseObject(result);
                String code = jo.getString("code");
                if (code.equals("0")) {
                    JSONArray data;//地址数组，可能是许多地址，单个地址自定义
                    try {
                        // Only the first returned path is used; it becomes img_path and is sent at
                        // once as a type "3" reply, while any parsing error is logged and sends
                        // nothing.
                        data = jo.getJSONArray("data");
                        img_path = String.valueOf(data.get(0));
                        get_consultareply("3");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
  * 上传录音
  * */
    private void uploadvoice(String path) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.uploadvoice));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("relationtype", "7");
        params.addBodyParameter("ch", "1");
        List<KeyValue> list = new ArrayList<KeyValue>();
        list.add(new KeyValue("Filedata", new File(path)));
        MultipartBody body = new MultipartBody(list, "UTF-8");
        params.setRequestBody(body);
        params.setMultipart(true);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject jo = JSON.parseObject(result);
                String code = jo.getString("code");
                if (code.equals("0")) {
                    JSONArray data;//地址数组，可能是许多地址，单个地址自定义
                    try {
                        data = jo.getJSONArray("data");
                        // The first returned path becomes voice_path and is sent straight away as
                        // a type "2" reply.
                        voice_path = String.valueOf(data.get(0));
                        get_consultareply("2");
                        Log.e("语音路径", result + "path=" + voice_path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /***
     * 判断手指高于按钮位置50，取消发送
     * @param x
     * @param y
     */
    private boolean wantToCancle(int x, int y) {
        // Touch coordinates are compared with tv_talk's size: horizontally anything outside 0 to
        // width cancels, and vertically there is a 50 px margin, e.g. with height 100, y = -60 or
        // 160 cancels while y = -40 still sends.
        if (x < 0 || x > tv_talk.getWidth()) {
            return true;
        }
        // 超过按钮的高度
        if (y < -50 || y > tv_talk.getHeight() + 50) {
            return true;
        }

        return false;
    }

    private AudioRecordView.AudioRecordFinishListener recordFinish = new AudioRecordView.AudioRecordFinishListener() {
        @Override
        public void onFinish(float second, String filePath) {
            Log.e("falcon", "-录音文件路径-" + filePath);
            // Tag "2" means release in the cancel zone, so the file is deleted; any other tag,
            // including none, uploads it.
            if ("2".equals(tv_talk.getTag())) {
                ll_record.deleteRecorderPath();
            } else {
                uploadvoice(filePath);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with non-null data is handled; resultCode is not checked.
        if (requestCode == PHOTO_REQUEST_CUT && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // The picker's result list must be present in the extra; only its first item is
            // uploaded, and that upload then posts a type "3" reply.
            if (images.size() > 0) {
                ImageItem imageItem = images.get(0);
                String path = imageItem.path;
                Log.d("TAG", "path: "+path);
                upLoadIma(path);
            }
        }
    }
}
