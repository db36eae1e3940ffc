package com.lannevan.cf_hospitalapp.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 基础返回Bean：{code, desc, ...}。code 为 0 表示成功（net/BaseNoTObserver），desc 为提示信息。
 * Subclasses that parcel their own fields call super.writeToParcel first and super(in) first, so
 * code and desc always lead the Parcel.
 */
public class Basebean implements Parcelable {
    private int code;
    private String desc;

    public Basebean() {
    }

    protected Basebean(Parcel in) {
        this.code = in.readInt();
        this.desc = in.readString();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.desc);
    }
}
