/*
 * Holds one page's data: a header picture, three count strings, two doctor lists, one live list
 * and one nested diseaseInfo record. Three int flags sit beside these lists and, per their notes,
 * choose whether each list is shown.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import com.lannevan.cf_hospitalapp.inquiry.bean.BeanDocListInfo;
import com.lannevan.cf_hospitalapp.popular.bean.ExpertBaseEntry;

import java.io.Serializable;
import java.util.ArrayList;

public class BeanZbInfo {

    public String toppicture;//头部图片
    /**
     * The count fields are strings, so a caller must parse them before doing any arithmetic.
     */
    public String doctorInfoNum;//包括数量
    public String liveListNum;//包括数量
    public String doctorLiveNum;//包括数量
    public ArrayList<BeanZsList> liveList;//直播列表
    public diseaseInfo bizSpeciaResDto;//本期病种
    public ArrayList<ExpertBaseEntry> doctorLiveDtos;//包括数量  往期嘉宾
    public ArrayList<BeanDocListInfo> bizDoctorInfoResList;//包括数量
    /**
     * The three flag ints read 0 until set, so a 0 cannot be told apart from a value never
     * assigned.
     */
    public int zslbstate;//是否显示直播列表
    public int myjtstate;//是否显示名医集团
    public int ystjstate;//是否显示往期嘉宾

    /**
     * Unlike the other fields, this starts with a fixed literal rather than null and keeps it
     * until reassigned.
     */
    public String zbname="血管瘤";

    /**
     * Non-static inner class, so each instance needs an enclosing BeanZbInfo to be created.
     */
    public class   diseaseInfo implements Serializable {


        public String coverPicture;// 病种封面
        public String createTime;// 创建时间
        public String isShow;// 是否展示，1展示，0不展示
        public String pageView;// 浏览数量
        public String topPicture;// 病种头部显示的图片
        public String userName;// 创建人
        public String weight;// 权重
        public String zbId;// id
        public String zbName;// 病种名称

    }




}
