/*
 * Quick-consultation screen: it collects a question, a description, up to six picked images and an
 * optional voice recording, then posts them all to the consultation endpoint. Picked images are
 * appended to the shared Bimp.tempSelectBitmap list and shown through the grid adapter. A finished
 * recording is uploaded at once, and the returned path is kept in voice_path. Pressing the
 * right-hand button uploads each image with a usable path from a worker thread and collects the
 * returned URLs in urls. When every image has answered, mHandler calls get_add_consultation, which
 * validates the text and sends the form; with no images picked it is called directly.
 */
package com.lannevan.cf_hospitalapp.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.lamemp3.AudioRecordView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.UploadImgGridAdapter;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.Bimp;
import com.lannevan.cf_hospitalapp.util.ImageItem;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;
import com.lannevan.cf_hospitalapp.view.MyGridView;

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

/**
 * 快速咨询
 */
@ContentView(R.layout.consulting_view)
public class Home_ConsultingActivity extends BaseActivity {

    @ViewInject(R.id.ed_describe)
    private EditText ed_describe;

    @ViewInject(R.id.et_problem)
    private EditText et_problem;

    @ViewInject(R.id.img_add)
    private ImageView consulting_img;

    @ViewInject(R.id.img_grid)
    private MyGridView img_grid;

    /**
     * Request code for the image picker. onActivityResult only handles results that carry this
     * code and a non-null intent.
     */
    private final static int PHOTO_REQUEST_CUT = 1;
    private String imgs;
    private List<String> imgUrl1 = new ArrayList<>();
    /**
     * Server URLs of the uploaded images. It is null until upLoadIma runs, which replaces it with
     * a new list on each run, and get_add_consultation joins it into the imgs parameter.
     */
    private ArrayList<String> urls;
    @ViewInject(R.id.iv_record)
    private ImageView iv_record;
    @ViewInject(R.id.ll_record)
    private AudioRecordView ll_record;

    /**
     * Server path of the uploaded recording. It stays empty until uploadvoice succeeds, and while
     * it is empty voiceurl is left out of the request. A later recording overwrites it.
     */
    private String voice_path = "";
    private String doctorid;
    private String hospitalid;


    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("快速咨询");
        rightVisible("下一步");
        // Both ids come from the launching intent. hospitalid is sent with every submission, while
        // doctorid is sent only when it is non-empty.
        doctorid = getIntent().getStringExtra("doctorid");
        hospitalid = getIntent().getStringExtra("hospitalid");
        // The change listener swaps the microphone icon while the button is held, and the finish
        // listener uploads the recorded file.
        ll_record.setAudioRecordChangeListener(recordChange);
        ll_record.setAudioRecordFinishListener(recordFinish);
        picsBind();
    }

    @Override
    protected void prepareData() {

    }

    /**
     * A new adapter is created on each call, so calling this again after new picks rebuilds the
     * grid.
     */
    public void picsBind() {
        final UploadImgGridAdapter adapter = new UploadImgGridAdapter(this);
        img_grid.setAdapter(adapter);
    }


    private AudioRecordView.AudioRecordChangeListener recordChange = new AudioRecordView.AudioRecordChangeListener() {
        @Override
        public void onChange(MotionEvent event) {
            // Only press and release change the icon; moves and cancels leave it as it is.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    iv_record.setImageResource(R.mipmap.record_ture);
                    break;
                case MotionEvent.ACTION_UP:
                    iv_record.setImageResource(R.mipmap.home_tu12);
                    break;
            }

        }
    };

    private AudioRecordView.AudioRecordFinishListener recordFinish = new AudioRecordView.AudioRecordFinishListener() {
        @Override
        public void onFinish(float second, String file_path) {
            Log.e("falcon", "-录音文件路径-" + file_path);
            // The upload is asynchronous, so voice_path is filled only when its response arrives.
            uploadvoice(file_path);
        }
    };

    /**
     * 提交咨询
     */
    private void get_add_consultation() {
        // Validation stops at the first rule that fails: the question needs at least 5 characters
        // and the description at least 25. An empty field gets the same message as a short one, so
        // a 4-character question shows the first message and nothing is sent.
        String problem = et_problem.getText().toString();
        String descibe = ed_describe.getText().toString();
        if ((TextUtils.isEmpty(problem))) {
            makeText("请输入您想咨询的问题（不少于5个字）");
        } else if ((problem.length() < 5)) {
            makeText("请输入您想咨询的问题（不少于5个字）");
        } else if ((TextUtils.isEmpty(descibe))) {
            makeText("请简单描述病情（不少于25个字）");
        } else if ((descibe.length() < 25)) {
            makeText("请简单描述病情（不少于25个字）");
        } else {
            String url = getResources().getString(R.string.host).concat(getString(R.string.consultation_add));
            RequestParams params = new RequestParams(url);
            // Joins the image URLs with commas and drops the trailing one: ["a.jpg", "b.jpg"]
            // builds "a.jpg,b.jpg," and the substring leaves "a.jpg,b.jpg". With no URLs, the imgs
            // parameter is left out.
            StringBuilder sb = new StringBuilder();
            if (urls != null) {
                if (urls.size() > 0) {
                    for (String str : urls) {
                        sb.append(str + ",");
                    }
                }
                if (sb.length() > 0) {
                    imgs = sb.toString().substring(0, sb.toString().length() - 1);
                    params.addBodyParameter("imgs", imgs);
                }
            }
            // The token is read from stored app data on each submit rather than kept in a field.
            params.addBodyParameter("token", Utils.getDataOut(this, "token"));
            params.addBodyParameter("hospitalid", hospitalid);
            params.addBodyParameter("problem", problem);
            params.addBodyParameter("describe", descibe);
            if (!voice_path.equals("")) {
                params.addBodyParameter("voiceurl", voice_path);
            }
            if (!doctorid.equals("")) {
                params.addBodyParameter("doctorid", doctorid);
            }
            params.addBodyParameter("ch", "1");
            // A code of "0" closes the screen. Any other code shows the server's desc text and
            // keeps the form open so the user can try again.
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("提交", result.toString());
                    com.alibaba.fastjson.JSONObject object = JSON.parseObject(result.toString());
                    if (object.getString("code").equals("0")) {
                        makeText("上传成功");
                        finish();
                    } else {
                        ToastUtil.showShort(Home_ConsultingActivity.this, object.getString("desc"));
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    makeText("提交失败，请重试");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    @Event({R.id.tv_right, R.id.img_add, R.id.rl_photo})
    private void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // With images picked, the submit waits for their uploads, which start off the main
                // thread. Text validation therefore runs only after the images have been uploaded.
                // Without images, the form is validated and sent at once.
                if (Bimp.tempSelectBitmap.size() > 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            upLoadIma();
                        }
                    }).start();
                } else {
                    get_add_consultation();
                }
                break;

            case R.id.img_add:
                // The limit check uses ==, so the picker opens while fewer than six images are
                // chosen, and single-pick mode adds one image per visit.
                if (Bimp.tempSelectBitmap.size() == 6) {
                    makeText("最多上传6张");
                } else {
                    ImagePicker.getInstance().setMultiMode(false);
                    ImagePicker.getInstance().setCrop(false);         //裁剪效果
                    ImagePicker.getInstance().setSaveRectangle(true);// 是否按矩形区域保存
                    Intent intent1 = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent1, PHOTO_REQUEST_CUT);
                }
                break;
            // Launches the same picker as img_add, reached from the photo row.
            case R.id.rl_photo:
                if (Bimp.tempSelectBitmap.size() == 6) {
                    makeText("最多上传6张");
                } else {
                    ImagePicker.getInstance().setMultiMode(false);
                    ImagePicker.getInstance().setCrop(false);         //裁剪效果
                    ImagePicker.getInstance().setSaveRectangle(true);// 是否按矩形区域保存
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent, PHOTO_REQUEST_CUT);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned item is copied into an app ImageItem and appended to
        // Bimp.tempSelectBitmap, so picks build up across visits. The add button is hidden once
        // any image has been added.
        if (requestCode == PHOTO_REQUEST_CUT && data != null) {
            ArrayList<com.lzy.imagepicker.bean.ImageItem> images = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_result_items");
            for (int i = 0; i < images.size(); i++) {
                if (images.size() > 0) {
                    com.lzy.imagepicker.bean.ImageItem imageItem = images.get(i);
                    String path = imageItem.path;
                    System.out.println("==============" + path);
                    ImageItem item = new ImageItem();
                    item.setImagePath(path);
                    item.setImagePath(path);
                    Bimp.tempSelectBitmap.add(item);
                    consulting_img.setVisibility(View.GONE);
                }
            }
            picsBind();
        }
    }


    /**
     * Counts the usable paths before sending anything, so total is fixed before any response can
     * arrive. Each image then gets its own multipart POST, with the file under Filedata.
     */
    private void upLoadIma() {
        int size = Bimp.tempSelectBitmap.size();
        if (size == 0) {
            Toast.makeText(this, "请选择上传的图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new list for each run, so URLs from an earlier attempt are not sent again.
        urls = new ArrayList<>();
        int count = 0;
        // Paths that are empty or the literal text "null" are not counted, matching the skip
        // below. For example, with 3 images of which one has the path "null", total is 2 and the
        // submit fires when the second URL arrives.
        for (int j = 0; j < size; j++) {
            String selectedPath = Bimp.tempSelectBitmap.get(j).getImagePath();
            if (!TextUtils.isEmpty(selectedPath) && !"null".equals(selectedPath)) {
                count++;
            }
        }
        final int total = count;
        String url = getResources().getString(R.string.host).concat(getString(R.string.Upload));
        for (int i = 0; i < size; i++) {
            ImageItem item = Bimp.tempSelectBitmap.get(i);
            String path = item.getImagePath();

            if (TextUtils.isEmpty(path) || "null".equals(path)) {
                continue;

            }

            RequestParams params = new RequestParams(url);
            params.addBodyParameter("relationtype", "0");
            params.addBodyParameter("ch", "1");
            List<KeyValue> list1 = new ArrayList<KeyValue>();
            list1.add(new KeyValue("Filedata", new File(path)));
            MultipartBody multipartBody = new MultipartBody(list1, "UTF-8");
            params.setRequestBody(multipartBody);
            params.setMultipart(true);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    com.alibaba.fastjson.JSONObject jo = JSON.parseObject(result);
                    String code = jo.getString("code");
                    if ("0".equals(code)) {
                        try {
                            // The server returns the stored path as the first element of the data
                            // array.
                            String img_path = String.valueOf(jo.getJSONArray("data").get(0));
                            // Responses can arrive in any order, so urls follows arrival order
                            // rather than selection order, and only "0" responses add an entry.
                            urls.add(img_path);
                            Log.e("tupian", result + "path=" + img_path);
                            // Once every image has answered, goes through mHandler so the submit
                            // runs on the thread that created the handler.
                            if (urls.size() == total) {
                                mHandler.sendEmptyMessage(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    makeText("图片上传失败，请重试");
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }

    }

    /**
     * Same multipart upload as for images, but with relationtype 7 and no token, and only the
     * first path in data is kept.
     */
    private void uploadvoice(String path) {
        String url = getResources().getString(R.string.host).concat(getString(R.string.uploadvoice));
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("relationtype", "7");
        params.addBodyParameter("ch", "1");
        List<KeyValue> list1 = new ArrayList<KeyValue>();
        list1.add(new KeyValue("Filedata", new File(path)));
        MultipartBody multipartBody = new MultipartBody(list1, "UTF-8");
        params.setRequestBody(multipartBody);
        params.setMultipart(true);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(result);
                String code = jo.getString("code");
                if ("0".equals(code)) {
                    try {
                        makeText("上传录音成功");
                        JSONArray jsonArray = jo.getJSONArray("data");
                        voice_path = String.valueOf(jsonArray.get(0));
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

    /**
     * Created as a field, so it is bound to the thread that builds the activity. Message 1 runs
     * the submit on that thread after the last image URL arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    get_add_consultation();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picked list lives on Bimp rather than on the activity, so it is emptied here to keep
        // these picks out of the next consultation.
        Bimp.tempSelectBitmap.clear();
    }
}
