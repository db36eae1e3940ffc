/*
 * Holds one shipping address as public string fields and is Serializable so it can travel as an
 * intent extra. The nested DataBean is a Parcelable copy with lowercase field names. It carries
 * id, name, mobile, the three region names, address and the default flag, but not the region
 * codes. DataBean can be built from an entry, or from a Parcel by reading the values back in the
 * order writeToParcel wrote them.
 */
package com.lannevan.cf_hospitalapp.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 收货地址。列表（/api/app/bizAddress/selectBizAddressByUserId）的每一项就是一个 AddressListEntry，
 * ChooseAddressActivity 把选中的一项作为 Serializable 的 "addressInfo" 返回。
 * DataBean 是口罩订单页（KzOrderComfirmActivity）用的同一地址的 Parcelable 形式（小写字段名），
 * 可由 AddressListEntry 转来。
 */
public class AddressListEntry implements Serializable {
    /**
     * AddAddressActivity passes this value to editAddress to identify the record being updated.
     */
    public String id;
    public String name;
    public String mobile;
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String address;
    public String isDefault;// "1" 默认地址

    /**
     * Carries the default flag with the same "1" convention as AddressListEntry.
     */
    public static class DataBean implements Parcelable {
        private String id;
        private String name;
        private String mobile;
        private String provincename;
        private String cityname;
        private String areaname;
        private String address;
        private String isdefault;

        public DataBean() {
        }

        /**
         * Copies the references from entry, which must not be null; provinceCode, cityCode and
         * areaCode are dropped.
         */
        public DataBean(AddressListEntry entry) {
            this.id = entry.id;
            this.name = entry.name;
            this.mobile = entry.mobile;
            this.provincename = entry.provinceName;
            this.cityname = entry.cityName;
            this.areaname = entry.areaName;
            this.address = entry.address;
            this.isdefault = entry.isDefault;
        }

        /**
         * Reads the values in exactly the order writeToParcel writes them; reordering one side
         * corrupts every field that follows.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            mobile = in.readString();
            provincename = in.readString();
            cityname = in.readString();
            areaname = in.readString();
            address = in.readString();
            isdefault = in.readString();
        }

        /**
         * Android finds this public static CREATOR to rebuild DataBean from a Parcel; newArray
         * returns an array of nulls.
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

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it as null, so unset fields survive
            // the round trip.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(provincename);
            dest.writeString(cityname);
            dest.writeString(areaname);
            dest.writeString(address);
            dest.writeString(isdefault);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }
    }
}
