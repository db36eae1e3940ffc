/*
 * Holds the detail of a lecture or live stream as a wrapper whose data field carries one DataBean.
 * DataBean keeps counts and flags as strings, a watermark flag as an int, and a list of
 * per-resolution replay addresses. It can move between screens either as a Parcelable or through
 * Java serialization. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so any new field must be added to both at the same position.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannevan.cf_hospitalapp.livestream.bean.LiveRecordPixelBean;

import java.io.Serializable;
import java.util.List;

/**
 * 讲座 / 直播详情（getLiveDetail 的 data）。数量与状态都按字符串保存，如 "0"/"1"
 */
public class VideoSpeechDetailEntry {
    /**
     * Stays null until setData is called or a parser fills it, so callers of getData must handle
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 既作为 Parcelable 传给评论页，也随 RecommendLivingBean 序列化传递
     */
    public static class DataBean implements Parcelable, Serializable {
        //预约基数
        public String basicAppointNum;
        //水印：1 显示
        public int islogo;
        //回放的各清晰度地址（不写入 Parcel）
        public List<LiveRecordPixelBean> videoUrlList;
        /**
         * Every field from here on is written to and read from the Parcel; only videoUrlList and
         * the static CREATOR are left out.
         */
        private String id;
        private String title;
        private String timedesc;
        private String browsecount;
        private String doctorimg;
        private String imgurl;
        private String doctorname;
        private String doctorid;
        private String hospitalname;
        private String doctortitle;
        /**
         * iscollectdoc, iscollectlive and isfabulous are string flags such as "0" or "1", so
         * callers compare them as strings rather than as booleans.
         */
        private String iscollectdoc;
        private String iscollectlive;
        private String isfabulous;
        /**
         * The counts are strings as well; a caller that wants to add to one, for example after a
         * like, must parse it and write the new value back through the setter.
         */
        private String fabulouscount;
        private String collectcount;
        private String commentcount;
        private String sumWatchNum;
        private String type;
        private String status;
        private String startime;
        private String content;
        private String fileid;
        private String videourl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTimedesc() {
            return timedesc;
        }

        public void setTimedesc(String timedesc) {
            this.timedesc = timedesc;
        }

        public String getBrowsecount() {
            return browsecount;
        }

        public void setBrowsecount(String browsecount) {
            this.browsecount = browsecount;
        }

        public String getDoctorimg() {
            return doctorimg;
        }

        public void setDoctorimg(String doctorimg) {
            this.doctorimg = doctorimg;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getDoctorname() {
            return doctorname;
        }

        public void setDoctorname(String doctorname) {
            this.doctorname = doctorname;
        }

        public String getDoctorid() {
            return doctorid;
        }

        public void setDoctorid(String doctorid) {
            this.doctorid = doctorid;
        }

        public String getHospitalname() {
            return hospitalname;
        }

        public void setHospitalname(String hospitalname) {
            this.hospitalname = hospitalname;
        }

        public String getDoctortitle() {
            return doctortitle;
        }

        public void setDoctortitle(String doctortitle) {
            this.doctortitle = doctortitle;
        }

        public String getIscollectdoc() {
            return iscollectdoc;
        }

        public void setIscollectdoc(String iscollectdoc) {
            this.iscollectdoc = iscollectdoc;
        }

        public String getIscollectlive() {
            return iscollectlive;
        }

        public void setIscollectlive(String iscollectlive) {
            this.iscollectlive = iscollectlive;
        }

        public String getIsfabulous() {
            return isfabulous;
        }

        public void setIsfabulous(String isfabulous) {
            this.isfabulous = isfabulous;
        }

        public String getFabulouscount() {
            return fabulouscount;
        }

        public void setFabulouscount(String fabulouscount) {
            this.fabulouscount = fabulouscount;
        }

        public String getCollectcount() {
            return collectcount;
        }

        public void setCollectcount(String collectcount) {
            this.collectcount = collectcount;
        }

        public String getCommentcount() {
            return commentcount;
        }

        public void setCommentcount(String commentcount) {
            this.commentcount = commentcount;
        }

        public String getSumWatchNum() {
            return sumWatchNum;
        }

        public void setSumWatchNum(String sumWatchNum) {
            this.sumWatchNum = sumWatchNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStartime() {
            return startime;
        }

        public void setStartime(String startime) {
            this.startime = startime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFileid() {
            return fileid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }
        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one is kept to allow building an empty bean and filling it with setters.
         */
        public DataBean() {
        }

        /**
         * Reads values back in the same sequence writeToParcel writes them; reading one out of
         * place would shift every later field. videoUrlList is never read here, so after crossing
         * a Parcel it is null even if the sender had a list.
         */
        protected DataBean(Parcel in) {
            basicAppointNum = in.readString();
            // islogo is the only int in the stream, and it sits second, matching dest.writeInt at
            // the same position in writeToParcel; changing its type on one side alone would
            // corrupt every field after it.
            islogo = in.readInt();
            id = in.readString();
            title = in.readString();
            timedesc = in.readString();
            browsecount = in.readString();
            doctorimg = in.readString();
            imgurl = in.readString();
            doctorname = in.readString();
            doctorid = in.readString();
            hospitalname = in.readString();
            doctortitle = in.readString();
            iscollectdoc = in.readString();
            iscollectlive = in.readString();
            isfabulous = in.readString();
            fabulouscount = in.readString();
            collectcount = in.readString();
            commentcount = in.readString();
            sumWatchNum = in.readString();
            type = in.readString();
            status = in.readString();
            startime = in.readString();
            content = in.readString();
            fileid = in.readString();
            videourl = in.readString();
        }

        /**
         * The flags argument is ignored, because every field is written the same way whatever the
         * context.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(basicAppointNum);
            dest.writeInt(islogo);
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(timedesc);
            dest.writeString(browsecount);
            dest.writeString(doctorimg);
            dest.writeString(imgurl);
            dest.writeString(doctorname);
            dest.writeString(doctorid);
            dest.writeString(hospitalname);
            dest.writeString(doctortitle);
            dest.writeString(iscollectdoc);
            dest.writeString(iscollectlive);
            dest.writeString(isfabulous);
            dest.writeString(fabulouscount);
            dest.writeString(collectcount);
            dest.writeString(commentcount);
            dest.writeString(sumWatchNum);
            dest.writeString(type);
            dest.writeString(status);
            dest.writeString(startime);
            dest.writeString(content);
            dest.writeString(fileid);
            dest.writeString(videourl);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android uses this static CREATOR to rebuild a DataBean from a Parcel through the
         * protected constructor, and newArray to create typed arrays when a list of beans is
         * unparcelled.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
