/*
 * Screen for composing and publishing a topic. The user enters a title, picks a topic type from
 * titles the presenter loads, fills in the content on a separate text screen, and attaches photos
 * through a grid. When publishing, attached photos are uploaded first; upImageFinish then joins
 * the returned paths and asks the presenter to publish. With no photos, the presenter publishes
 * straight away. The view-contract getters hand out the title, content, type id and joined image
 * paths, and publishSuss or showErrorMess end the flow by dismissing the progress dialog.
 * mSelectPath normally holds an empty string that stands for the add-photo cell.
 */
package com.lannevan.cf_hospitalapp.tbxl.aui.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.applog.tracker.Tracker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.HomeActivity;
import com.lannevan.cf_hospitalapp.lmc.BaseActivity;
import com.lannevan.cf_hospitalapp.tbxl.adapter.PublishImgsAdapter;
import com.lannevan.cf_hospitalapp.tbxl.bean.HtTitleBean;
import com.lannevan.cf_hospitalapp.tbxl.views.PickerView;
import com.lannevan.cf_hospitalapp.utils.DialogUtils;
import com.lannevan.cf_hospitalapp.utils.ISUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishHtActivity extends BaseActivity<PublishHtContract.IPublishHtView, PublishHtPresenter<PublishHtContract.IPublishHtView>> implements PublishHtContract.IPublishHtView {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    private PickerView colorSelect;
    /**
     * Title currently highlighted in the type picker. It is set to a default when the picker
     * opens, updated on every scroll selection, and copied to tvHtType on confirm.
     */
    private String selectTime;
    /**
     * Id of the chosen topic type as a string. It stays null until a title is confirmed in the
     * picker and matched in data.
     */
    private String id;
    /**
     * Type beans from the last getDataSuss call, kept so a picked title can be mapped back to its
     * id.
     */
    private ArrayList<HtTitleBean.DataBean> data;
    private String path;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    private static final int output_X = 480;
    private static final int output_Y = 480;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.lin_htType)
    LinearLayout linHtType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_htType)
    TextView tvHtType;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_htContent)
    TextView tvHtContent;
    private Uri cropImageUri;
    private Uri imageUri;
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private int mCurrent = 0;
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Titles only, in the same order as data. While this list is empty, the type picker does not
     * open.
     */
    private ArrayList<String> list = new ArrayList<>();
    private PublishImgsAdapter<String> imagesAdapter;
    /**
     * Photo paths shown by the grid adapter. The empty-string entry is the add-photo cell and is
     * skipped when building upload files.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    ArrayList<ImageItem> mSelectImg = new ArrayList<>();
    private int k = 0;
    private List<ImageView> mImageButtonList;
    /**
     * Raw text returned from InputTextActivity, handed out unchanged by getContent.
     */
    private String content;

    /**
     * Publishing requires a non-empty title and content no longer marked 请完善. It then shows the
     * progress dialog, which showErrorMess or publishSuss later dismisses.
     */
    @OnClick({R.id.lin_htType, R.id.tv_title_right, R.id.back, R.id.lin_htContent})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.lin_htContent:
                Intent intent = new Intent(this, InputTextActivity.class);
                startActivityForResult(intent, 10);
                break;
            case R.id.lin_htType:
                // Opens the picker only after getDataSuss has supplied titles, because initPay
                // reads list by index.
                if (list !=null&&list.size()!=0){
                    initPay("话题类型");
                }

                break;
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_title_right:
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    toast("请输入标题");
                    return;
                }
                if (tvHtContent.getText().equals("请完善")) {
                    toast("请完善话题内容");
                    return;
                }
                DialogUtils.getInstance().showProgressDialog(this);
                // Because the add-photo cell is in the list, a size above one means at least one
                // photo. For example, ["/a.jpg", ""] uploads one file, skipping the empty entry.
                if (imagesAdapter.getList().size()>1) {
                    ArrayList<File> filess = new ArrayList<>();
                    ArrayList<String> list1 = imagesAdapter.getList();
                    for (String s : list1) {
                        if (s.equals("")) {
                            continue;
                        }
                        filess.add(new File(s));
                    }
                    // Breaking here leaves the publish step to upImageFinish, so the topic is sent
                    // only after the upload returns.
                    presenter.upImage(filess);
                    break;
                } else
                    presenter.publishHt();


                break;
        }
    }

    /**
     * Builds a bottom sheet holding a PickerView over list, titled with s. Confirm copies
     * selectTime to tvHtType and sets id from the first bean in data whose title matches. Cancel
     * or touching outside closes the sheet without changing either.
     */
    private void initPay(String s) {
        final Dialog dlg = new Dialog(this, R.style.ActionSheet);
        LinearLayout inflate = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.color_selector, null);
        // A very large minimum width makes the sheet stretch across the available width.
        inflate.setMinimumWidth(10000);
        colorSelect = (PickerView) inflate.findViewById(R.id.color_pick);
        TextView cancel = (TextView) inflate.findViewById(R.id.tv_cancle);
        TextView select = (TextView) inflate.findViewById(R.id.tv_select);
        final TextView textView = (TextView) inflate.findViewById(R.id.tv_year);
        textView.setText(s);
        colorSelect.setData(list);
        // Preselects the title a quarter of the way down; with 8 titles this is index 2. If the
        // user confirms without scrolling, this value is used.
        selectTime = list.get(list.size() / 4);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                dlg.dismiss();
            }
        });
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                tvHtType.setText(selectTime);
                // If no bean's title matches, id keeps its previous value.
                for (int i = 0; i < data.size(); i++) {
                    if (selectTime.equals(data.get(i).getTitle())) {
                        id = data.get(i).getId()+"";
                        break;
                    }
                }


                dlg.dismiss();
            }
        });
        colorSelect.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectTime = text;
            }
        });
        // Anchors the window at the bottom before the content is set and the dialog is shown.
        Window win = dlg.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(inflate);
        dlg.show();
    }


    /**
     * For request code 222, opens the camera when the first permission was granted and shows a
     * toast otherwise. Every other code goes to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent intent;
        switch (requestCode) {
            case 222:
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限被打开执行相应的操作
                    useCamera();
                } else {
                    Toast.makeText(this, "很遗憾你把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Returns true only for the MEDIA_MOUNTED state, so read-only or removed storage gives false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    private File imgFile;
  private   Uri file;

    /**
     * Starts the camera app with a FileProvider Uri for a new timestamped jpg in the test folder
     * of external storage. The parent folder is created first because the Uri maps to a file
     * inside it. The read grant lets the receiving app access the Uri, and the result comes back
     * under request code 0x0c.
     */
    private void useCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imgFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/test/"+System.currentTimeMillis() + ".jpg");
        if (!imgFile.getParentFile().exists()) {
            imgFile.getParentFile().mkdirs();
        }
        file = FileProvider.getUriForFile(this, "com.lannevan.cf_hospitalapp.provider", imgFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, file);
        startActivityForResult(intent, 0x0c);
    }

    /**
     * Comma-joined server paths of the uploaded photos, read by getImages. It stays empty when
     * publishing without photos.
     */
    String imgpaths="";
    /**
     * Code 99 delivers a result string list that is appended to mSelectPath. pickImage removed the
     * add-photo cell, and onResume, which runs after this callback, puts it back at the end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 99) {
            if (data == null) {
                return;
            }
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("result");
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                mSelectPath.add(stringArrayListExtra.get(i));
            }
            imagesAdapter.setList(mSelectPath);
            imagesAdapter.notifyDataSetChanged();
        }


        if (requestCode == 10 && resultCode == 10) {
            if (data == null) {
                return;
            }
            content = data.getStringExtra("con");
            Log.i("tag", content);
            // The pipe is a regex metacharacter, hence the escape.
            String split[] = content.split("\\|");//需要转义
            boolean isContent = false;
            // Content counts as complete when any piece differs from con. For example, con|con
            // stays 请完善, while con|text becomes 已完善.
            for (int i = 0; i < split.length; i++) {
                if (!split[i].equals("con")) {
                    isContent = true;
                }
            }
            if (isContent) {
                tvHtContent.setText("已完善");
            } else {
                tvHtContent.setText("请完善");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Failure callback; dismissing here keeps a failed upload or publish from leaving the progress
     * dialog open.
     */
    @Override
    public void showErrorMess(String message) {
        DialogUtils.getInstance().dismissProgressDialog();
        toast(message);
    }

    @Override
    public void getDataSuss(ArrayList<HtTitleBean.DataBean> data) {
        list.clear();
        if (data!=null){
            this.data = data;
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getTitle());
            }
        }
    }

    @Override
    public String getTitles() {
        return etTitle.getText().toString();
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void publishSuss() {
        toast("发表成功");
        SaveUtils.put(this, "CON", "");
        DialogUtils.getInstance().dismissProgressDialog();
        setResult(0, new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void upImageFinish(String[] paths) {
        imgpaths = "";
        for (String s : paths) {
            imgpaths += s + ",";
        }
        imgpaths = imgpaths.substring(0, imgpaths.length() - 1);
        presenter.publishHt();
    }

    @Override
    public String getImages() {
        return imgpaths;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    protected PublishHtPresenter<PublishHtContract.IPublishHtView> createPresenter() {
        return new PublishHtPresenter();
    }

    /**
     * Views must be bound before the title bar texts are set. After that, the type list is
     * requested and the photo grid is prepared with its add-photo cell.
     */
    @Override
    public void initData() {
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        tvTitle.setText("发布话题");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("发布");
        mImageButtonList = new ArrayList<>();
        presenter.getList();

        initAdapter();
    }

    /**
     * Seeds mSelectPath with the add-photo cell and shows it in a four-column vertical grid.
     */
    private void initAdapter() {
        mSelectPath.add("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvImgs.setLayoutManager(gridLayoutManager);
        imagesAdapter = new PublishImgsAdapter<>();
        imagesAdapter.setActivity(this);
        rvImgs.setAdapter(imagesAdapter);
        imagesAdapter.setList(mSelectPath);
        imagesAdapter.setImagePick(new PublishImgsAdapter.ImagePick() {
            @Override
            public void pickImage() {

                // Removes the add-photo cell before opening the picker, so picked paths land after
                // the existing photos and onResume can re-add the cell last.
                mSelectPath.remove("");
                ISUtils.setInit(PublishHtActivity.this, 9, true, false, true);
            }
        });

    }

    @Override
    protected void onResume() {
        // Puts the add-photo cell back at the end whenever it is missing, such as after pickImage
        // removed it. The null check covers a resume before the adapter exists.
        if (!mSelectPath.contains("")) {
            mSelectPath.add("");
            if (imagesAdapter != null) {
                imagesAdapter.notifyDataSetChanged();
            }
        }
        super.onResume();
    }

    @Override
    public void destroyResouce() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestData() {

    }

    @Override
    public int setViewid() {
        return R.layout.activity_publishht;
    }
}
