/*
 * View contract for a video speech detail screen, receiving the detail record and, separately, its
 * list of comments.
 */
package com.lannevan.cf_hospitalapp.home.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.doctor.bean.CommComListEntry;
import com.lannevan.cf_hospitalapp.home.bean.VideoSpeechDetailEntry;

import java.util.List;

public interface IVideoSpeechView extends BaseView {
    void setInfo(VideoSpeechDetailEntry.DataBean dataBean);

    void setCommentData(List<CommComListEntry.DataBean> data);
}
