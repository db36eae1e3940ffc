/*
 * Extends Basebean with paging values, sum and totalmoney, a token, a request id, a title list, a
 * start time and an addition field, and travels between Android components as a Parcel.
 * writeToParcel first lets Basebean write its part and then appends these twelve fields. The
 * Parcel constructor reads Basebean's part through super(in) and then the twelve fields in the
 * same order. CREATOR rebuilds instances from that layout, and the getters and setters only store
 * and return values.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannevan.cf_hospitalapp.base.bean.Basebean;

/**
 * 提交问诊  传输Bean
 */
public class InquirySubmitBean extends Basebean {
    /**
     * Declaration order is not the Parcel order; writeToParcel and the Parcel constructor define
     * it, and both must change together when a field is added.
     */
    private String data;
    private int pageSize;
    private int sum;
    private int totalmoney;
    private String token;
    private int pageIndex;
    private String requestId;
    private int maxRow;
    private String titleList;
    private String startTime;
    private int page;
    private String addition;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(int totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public void setMaxRow(int maxRow) {
        this.maxRow = maxRow;
    }

    public String getTitleList() {
        return titleList;
    }

    public void setTitleList(String titleList) {
        this.titleList = titleList;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Basebean's fields go first, matching super(in) in the Parcel constructor; reading them
        // after these fields would misalign every value.
        super.writeToParcel(dest, flags);
        // Strings and ints alternate in a fixed sequence, for example data, pageSize, sum,
        // totalmoney, then token; reading with the wrong type or in the wrong order shifts every
        // later field.
        dest.writeString(this.data);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.sum);
        dest.writeInt(this.totalmoney);
        dest.writeString(this.token);
        dest.writeInt(this.pageIndex);
        dest.writeString(this.requestId);
        dest.writeInt(this.maxRow);
        dest.writeString(this.titleList);
        dest.writeString(this.startTime);
        dest.writeInt(this.page);
        dest.writeString(this.addition);
    }

    public InquirySubmitBean() {
    }

    protected InquirySubmitBean(Parcel in) {
        // Must run first so that the Parcel position is past Basebean's data before these reads
        // start.
        super(in);
        this.data = in.readString();
        this.pageSize = in.readInt();
        this.sum = in.readInt();
        this.totalmoney = in.readInt();
        this.token = in.readString();
        this.pageIndex = in.readInt();
        this.requestId = in.readString();
        this.maxRow = in.readInt();
        this.titleList = in.readString();
        this.startTime = in.readString();
        this.page = in.readInt();
        this.addition = in.readString();
    }

    /**
     * Static creator that Android uses to rebuild an InquirySubmitBean from a Parcel or to
     * allocate an array of them.
     */
    public static final Parcelable.Creator<InquirySubmitBean> CREATOR = new Parcelable.Creator<InquirySubmitBean>() {
        @Override
        public InquirySubmitBean createFromParcel(Parcel source) {
            return new InquirySubmitBean(source);
        }

        @Override
        public InquirySubmitBean[] newArray(int size) {
            return new InquirySubmitBean[size];
        }
    };
}
