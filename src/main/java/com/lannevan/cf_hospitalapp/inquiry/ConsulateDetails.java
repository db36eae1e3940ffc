/*
 * Read-only detail view of one consultation. setControlBasis takes the DataBean passed in the
 * "consultationdata" extra (ConsultationActivity sends it from its details button), fills the
 * problem and description text, hides the voice row when the voice URL is empty, and shows the
 * images in a grid. Tapping a grid image opens BrowserActivity at that position. The voice button
 * switches between playing and pausing through MediaManager, with ispaly recording which state
 * applies.
 */
package com.lannevan.cf_hospitalapp.inquiry;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.adapter.ConsulateImgsAdapter;
import com.lannevan.cf_hospitalapp.bean.ConsultationDetatilsBean;
import com.lannevan.cf_hospitalapp.ui.BaseActivity;
import com.lannevan.cf_hospitalapp.util.MediaManager;
import com.lannevan.cf_hospitalapp.utils.ToastUtil;
import com.lannevan.cf_hospitalapp.view.MyGridView;

import java.io.Serializable;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/***
 * 咨询详情
 */
@ContentView(R.layout.consulatedetails_layout)
public class ConsulateDetails extends BaseActivity {

    /**
     * Set once in setControlBasis from the Intent; every field on the screen is filled from it.
     */
    private ConsultationDetatilsBean.DataBean consultationdata;
    @ViewInject(R.id.grid_img)
    private MyGridView grid_img;
    @ViewInject(R.id.tv_problem)
    private TextView tv_problem;
    @ViewInject(R.id.tv_answer)
    private TextView tv_answer;
    @ViewInject(R.id.lin_vocie)
    private LinearLayout lin_vocie;
    private String voiceurl;
    /**
     * True from the start of playback until it completes or is paused; decides whether the next
     * tap plays or pauses.
     */
    private boolean ispaly=false;
    @ViewInject(R.id.view_img)
    private View view_img;

    @Override
    protected void back() {
        finish();
    }

    @Override
    protected void setControlBasis() {
        setTitle("病情基本详情");
        consultationdata = (ConsultationDetatilsBean.DataBean) getIntent().getSerializableExtra("consultationdata");
        tv_problem.setText(consultationdata.getProblem());
        tv_answer.setText(consultationdata.getDescribe());
        //判断是否存在语音路径
        voiceurl = consultationdata.getVoiceurl();
        // equals is called on the URL directly, so the bean must carry a non-null voiceurl; an
        // empty string hides both the voice row and its separator view.
        if (voiceurl.equals("")){
            view_img.setVisibility(View.GONE);
            lin_vocie.setVisibility(View.GONE);
            ToastUtil.showShort(this,"暂无语音描述");
        }else {
            lin_vocie.setVisibility(View.VISIBLE);
            view_img.setVisibility(View.VISIBLE);
        }
        //图片
        final List<String> imglist = consultationdata.getImglist();
        // The adapter gets the same list that is later passed to BrowserActivity, so grid
        // positions match positions in the browser.
        ConsulateImgsAdapter imgsAdapter = new ConsulateImgsAdapter(this, imglist);
        grid_img.setAdapter(imgsAdapter);
        // An empty list still gets an adapter, leaving an empty grid; the toast is the only
        // notice.
        if (imglist.size()==0){
            ToastUtil.showShort(this,"暂无图片描述");
        }
        grid_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(ConsulateDetails.this,BrowserActivity.class);
                // The tapped index travels as "pos" beside the full list, so the browser opens at
                // that image.
                intent.putExtra("imgs", (Serializable) imglist);
                intent.putExtra("pos",i);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void prepareData() {

    }

    @Event({R.id.img_vocie})
    private void onclick(View v) {
        // First tap plays voiceurl and sets ispaly, a second tap pauses and clears it, and a
        // natural end of playback clears it through the completion listener, so the next tap plays
        // again.
        if (!ispaly){
            MediaManager.playSound(voiceurl, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ispaly=false;
                }
            });
            ispaly=true;
        }else {
            MediaManager.pause();
            ispaly=false;
        }
    }
}
