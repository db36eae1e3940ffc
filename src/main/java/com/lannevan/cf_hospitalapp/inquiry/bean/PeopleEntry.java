/*
 * Re-exposes fields of the inherited patient record through short getters. It becomes Parcelable
 * by writing the whole object as one fastjson string and parsing that string back. Only what
 * fastjson writes from this object survives a parcel round trip.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

/**
 * 选择的就诊人（AskPeopleActivity 以 "selectPeople" 返回）。DataBean 就是 BeanPatientData.BeanPatientInfo，
 * 另实现 Parcelable，读 getSerializableExtra 和 getParcelableExtra 的页面拿到的是同一个对象。
 */
public class PeopleEntry {

    public static class DataBean extends BeanPatientData.BeanPatientInfo implements Parcelable {

        public DataBean() {
        }

        /**
         * These getters only alias inherited fields, and this class adds no setters for them.
         */
        public String getId() {
            return patientInfoId;
        }

        public String getName() {
            return realName;
        }

        public String getIDcard() {
            return idCard;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public String getMedicalcard() {
            return medicalCardNumber;
        }

        public String getRelationship() {
            return relationTypeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel holds exactly one string, so createFromParcel must read exactly one. Any
            // extra write here needs a matching read there.
            dest.writeString(JSON.toJSONString(this));
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Builds a new instance from the JSON text rather than returning the object that
                // was written.
                return JSON.parseObject(source.readString(), DataBean.class);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
