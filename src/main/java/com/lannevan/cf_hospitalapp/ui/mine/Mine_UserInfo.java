/*
 * Shows and edits the patient's profile. On setup it fetches the profile and fills the name,
 * phone, birthday, address, avatar and sex views. Tapping a row opens an editor screen for a
 * result, a date picker, or the image picker. Edited values come back through onActivityResult
 * into the TextViews. A picked image is uploaded at once and its server path is kept in img_path.
 * The save button then sends whatever the views and fields hold at that moment, and a successful
 * save posts a "refresh" event and closes the screen.
 */
package com.lannevan.cf_hospitalapp.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.GlideUtil;
import com.lannevan.cf_hospitalapp.util.TimePicker;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/*个人信息界面*/
@ContentView(R.layout.mine_userinfo)
public class Mine_UserInfo extends BaseActivity {
    /**
     * These request codes tell onActivityResult which screen returned; the result codes set by the
     * child screens are not checked.
     */
    private static final int PHOTO_REQUEST_CUT=1;
    private static final int Name_REQUEST=2;
    private static final int Phone_REQUEST=3;
    private static final int Address_REQUEST=7;
    /**
     * These hold the last value returned from the name and phone editors; an empty string means
     * the user backed out.
     */
    private String username;
    private String userphone;

    @ViewInject(R.id.userIcon)
    private CircleImageView userIcon;
    @ViewInject(R.id.txt_username)
    private TextView txt_username;
    @ViewInject(R.id.txt_userphone)
    private TextView txt_userphone;
    @ViewInject(R.id.txt_birthday)
    private TextView txt_birthday;
    @ViewInject(R.id.txt_useraddress)
    private TextView txt_useraddress;
    @ViewInject(R.id.radiogroup)
    private RadioGroup radioGroup;
    @ViewInject(R.id.radio_nan)
    private RadioButton radionan;
    @ViewInject(R.id.radio_nv)
    private RadioButton radionv;
    /**
     * Server path of a newly uploaded avatar. It stays empty until an upload succeeds, which is
     * how get_UpdateInfo tells whether the image changed.
     */
    private String img_path="";//图片路径

    /**
     * Sex code sent on save: "1" for the male button, "2" for the female button, "" when neither
     * is checked. It is null until the group first reports a change.
     */
    private String sex;
    /**
     * Avatar URL from the profile fetch, sent back unchanged when no new image was uploaded.
     */
    private String imgurl;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("个人资料");
        rightVisible("保存");

        // The fetch is asynchronous, so the listener below is already registered when its reply
        // checks a sex button, and that check fills sex.
        get_userinfo();//获取个人信息

        //性别选择
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==radionan.getId()){
                    sex="1";
                }else if (checkedId==radionv.getId()){
                    sex="2";
                }else {
                    sex="";
                }

            }
        });
    }

    @Override
    protected void prepareData() {

    }

    //点击事件
    @Event({R.id.user_name_layout,R.id.tv_right,R.id.rl_birthday,R.id.re_icon,
            R.id.rl_address,R.id.rl_phone})
    private void onclick(View view){
        switch (view.getId()){
            case R.id.re_icon:
                //设置属性
                ImagePicker.getInstance().setMultiMode(false);//多选为TRUE 单选是false;
                ImagePicker.getInstance().setCrop(true);//开启剪切功能

                //使用imagePicker直接调取相册
                Intent intent=new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent,PHOTO_REQUEST_CUT);
                break;
            case R.id.user_name_layout:
                Intent tointname=new Intent(this,Updatename_Activity.class);
                // The current name is passed so the editor starts from it.
                tointname.putExtra("name",""+txt_username.getText().toString());
                startActivityForResult(tointname,Name_REQUEST);
                break;
            case R.id.rl_birthday:
                // The birthday has no result round trip; the save reads txt_birthday's text, so
                // the date sent is whatever that view shows.
                TimePicker.get_date(this,txt_birthday);
                break;
            case R.id.rl_phone:
                Intent tointphone=new Intent(this,UpdatePhone_Activity.class);
                tointphone.putExtra("phone",""+txt_userphone.getText().toString());
                startActivityForResult(tointphone,Phone_REQUEST);
                break;
            case R.id.rl_address:
                Intent toaddress=new Intent(this,AddressActivity.class);
                // The address screen returns province, city and area names plus codes; see the
                // Address_REQUEST branch below.
                startActivityForResult(toaddress,Address_REQUEST);
                break;
            case R.id.tv_right:
                get_UpdateInfo();//保存个人信息
                break;
        }
    }

    /*获取病人个人信息*/
    private void get_userinfo(){
        String url_userinfo=getResources().getString(R.string.host).concat(getString(R.string.getpatientinfo));
        RequestParams params=new RequestParams(url_userinfo);
        params.addBodyParameter("token",Utils.getDataOut(getActivity(),"token"));
        params.addBodyParameter("ch","1");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("个人信息：",result.toString());
                JSONObject jo= JSON.parseObject(result);
                // With code "0" the data object supplies every field. Any other code leaves the
                // views empty and sex unset, and the save would send those empty values.
                if (jo.getString("code").equals("0")){
                    JSONObject job =jo.getJSONObject("data");
                    String mobile=job.getString("mobile");
                    String nickname=job.getString("realname");
                    imgurl=job.getString("imgurl");
                    String birthday=job.getString("birthdayer");
                    job.getString("address");
                    String provincename=job.getString("provincename");
                    String cityname=job.getString("cityname");
                    String areaname=job.getString("areaname");
                    // Any sex value other than "1" checks the female button.
                    if (job.getString("sex").equals("1")){
                        radionan.setChecked(true);
                    }else {
                        radionv.setChecked(true);
                    }
                    txt_username.setText(nickname);
                    GlideUtil.getInstance().loadImage(Mine_UserInfo.this,userIcon,imgurl,false);
                    txt_userphone.setText(mobile);
                    txt_birthday.setText(birthday);
                    // The address line is shown when at least one of the three names is non-empty,
                    // joined as province-city-area, for example "P-C-A".
                    if (!TextUtils.isEmpty(provincename)||!TextUtils.isEmpty(cityname)||!TextUtils.isEmpty(areaname)){
                        txt_useraddress.setText(provincename+"-"+cityname+"-"+areaname);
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

    /*更改保存个人信息*/
    private void get_UpdateInfo(){
        String url_update=getResources().getString(R.string.host).concat(getString(R.string.updpatientinfo));
        RequestParams params=new RequestParams(url_update);
        params.addBodyParameter("ch","1");
        params.addBodyParameter("token",Utils.getDataOut(this,"token"));
       //判断图片是否更改
        if (img_path.equals("")){
            params.addBodyParameter("imgurl",imgurl);
        }else {
            params.addBodyParameter("imgurl",img_path);
        }
        params.addBodyParameter("name",txt_username.getText().toString());
        params.addBodyParameter("birthday",txt_birthday.getText().toString());
        params.addBodyParameter("sex",sex);
        params.addBodyParameter("phone",txt_userphone.getText().toString());
        // The address field is sent blank; the displayed province-city-area text goes as location
        // instead.
        params.addBodyParameter("address","");
        params.addBodyParameter("location",txt_useraddress.getText().toString());

        Log.e("====boby",url_update);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("====信息",result.toString());
                JSONObject jo=JSON.parseObject(result);
                if (jo.getString("code").equals("0")){//保存成功
                    // Posts 0 under the tag "refresh" on the simple EventBus so subscribers to
                    // that tag can reload, then closes this screen.
                    EventBus.getDefault().post(0,"refresh");
                    finish();
                    makeText("保存成功");
                }else{
                    ToastUtil.showShort(Mine_UserInfo.this,jo.getString("desc"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort(Mine_UserInfo.this,"保存失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*上传图片*/
    private void upLoadIma(final String path){
        // Uploads the local file as the multipart field "Filedata". The path is final because the
        // callback decodes it again for the preview.
        String url=getResources().getString(R.string.host).concat(getString(R.string.Upload));
        RequestParams params=new RequestParams(url);
        params.addBodyParameter("relationtype","0");
        params.addBodyParameter("ch","1");
        List<KeyValue> list=new ArrayList<KeyValue>();
        list.add(new KeyValue("Filedata",new File(path)));
        MultipartBody body=new MultipartBody(list,"UTF-8");
        params.setRequestBody(body);
        params.setMultipart(true);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                JSONObject jo= JSON.parseObject(result);
                if (jo.getString("code").equals("0")){
                    try {
                        JSONArray jsonArray=jo.getJSONArray("data");
                        // The first element of the data array is taken as the stored image path.
                        // An empty array or any other error is caught below, leaving img_path and
                        // the avatar as they were.
                        img_path= String.valueOf(jsonArray.get(0));
                        Log.e("tupian", result+"path="+img_path);
                        // The preview is decoded from the local file and shown only after the
                        // server has accepted the upload.
                        Bitmap bt_icon= BitmapFactory.decodeFile(path);
                        userIcon.setImageBitmap(bt_icon);
                    }catch (Exception e){e.printStackTrace();}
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回调图片
        if (requestCode==PHOTO_REQUEST_CUT) {
            // data is null when the picker is left without choosing an image, so nothing is
            // uploaded.
            if (data!=null) {//防止取消命中空指针异常
                //回调图片数据
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                // Single mode was set before launch, so only the first item is used.
                if (images.size() > 0) {
                    ImageItem imageItem=images.get(0);//返回的图片对象
                    String path = imageItem.path;
                    Log.d("TAG", "path: " + path);
                    upLoadIma(path);//上传图片
                }
            }
        }else  if (requestCode==Name_REQUEST&&data!=null){//用户名返回
            username=data.getStringExtra("username");
            // The name editor returns "" when the user backs out, so an empty value keeps the
            // current name.
            if (!username.equals("")){
                txt_username.setText(username);
            }
        }else  if (requestCode==Phone_REQUEST&&data!=null){//手机号码返回
            userphone=data.getStringExtra("userphone");
            // Same rule as the name: "" from the phone editor means backed out, so the shown
            // number is kept.
            if (!userphone.equals("")){
                txt_userphone.setText(userphone);
            }
        }else if (requestCode==Address_REQUEST){//所在地址返回名称
            try {
                String pname=data.getStringExtra("pname");
                String cname=data.getStringExtra("cname");
                String aname=data.getStringExtra("aname");
                String pcode=data.getStringExtra("pcode");
                String ccode=data.getStringExtra("ccode");
                String acode=data.getStringExtra("acode");
                // The address is replaced only when all six names and codes are non-empty. The
                // codes are checked but only the names are displayed, for example "P-C-A".
                if (pname.equals("")||ccode.equals("")||aname.equals("")||cname.equals("")||pcode.equals("")
                        ||acode.equals("")){
                }else {
                    txt_useraddress.setText(pname+"-"+cname+"-"+aname);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
