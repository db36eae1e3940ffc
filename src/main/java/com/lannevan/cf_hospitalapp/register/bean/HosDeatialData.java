/*
 * Carries a hospital id and name between Android components. It writes both strings to a Parcel
 * and reads them back in the same order through the CREATOR.
 */
package com.lannevan.cf_hospitalapp.register.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医院信息，作为 "hospitalInfo" 经 Intent 传给 ChooseNumActivity。
 */
public class HosDeatialData implements Parcelable {
    private String hospitalid;
    private String hospitalname;

    public HosDeatialData() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Swapping the two reads would
     * silently exchange id and name.
     */
    protected HosDeatialData(Parcel in) {
        hospitalid = in.readString();
        hospitalname = in.readString();
    }

    /**
     * The Android Parcelable contract requires this static CREATOR so that instances can be
     * rebuilt from a Parcel or allocated as arrays.
     */
    public static final Creator<HosDeatialData> CREATOR = new Creator<HosDeatialData>() {
        @Override
        public HosDeatialData createFromParcel(Parcel in) {
            return new HosDeatialData(in);
        }

        @Override
        public HosDeatialData[] newArray(int size) {
            return new HosDeatialData[size];
        }
    };

    public String getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(String hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hospitalid);
        dest.writeString(hospitalname);
    }
}
