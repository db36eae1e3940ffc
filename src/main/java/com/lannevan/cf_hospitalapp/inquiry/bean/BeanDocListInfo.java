/*
 * Holds one doctor's profile and the list of services the doctor offers, and passes it between
 * Android components as a Parcel. writeToParcel writes the profile values in a fixed order and
 * then the service list. The Parcel constructor reads them back in exactly that order. docService
 * writes and reads its own seven fields for each list entry, and the static CREATOR is how Android
 * rebuilds an instance.
 */
package com.lannevan.cf_hospitalapp.inquiry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 详细医生信息
 */
public class BeanDocListInfo implements Parcelable {
    public String doctorUserId;
    public String doctorName;
    public String userImg;
    public String phone;
    public String departId;
    public String hospitalId;
    public String introduction;
    public String title;
    public String titleCode;
    public String hospitalName;
    public String departName;
    public int prescribeStaus;
    public String multiHospital;
    public String academicaAchievement;
    /**
     * Written to the Parcel as a typed list and read back element by element.
     */
    public ArrayList<docService> doctorServiceDtos;

    /**
     * Non-static inner class, so every docService, including those built while reading a Parcel,
     * belongs to an enclosing BeanDocListInfo.
     */
    public class docService implements Parcelable {
        public String type;
        public int isUse;
        public String price;
        public String productId;
        public String doctorUserId;
        public String schedulingId;
        public String productName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven values in this order; the Parcel constructor below must read the same
            // types in the same order, or every later field shifts.
            dest.writeString(this.type);
            dest.writeInt(this.isUse);
            dest.writeString(this.price);
            dest.writeString(this.productId);
            dest.writeString(this.doctorUserId);
            dest.writeString(this.schedulingId);
            dest.writeString(this.productName);
        }

        public docService() {
        }

        /**
         * The outer Parcel constructor calls this for each non-null list entry, with the Parcel
         * already positioned at that entry's first field.
         */
        protected docService(Parcel in) {
            this.type = in.readString();
            this.isUse = in.readInt();
            this.price = in.readString();
            this.productId = in.readString();
            this.doctorUserId = in.readString();
            this.schedulingId = in.readString();
            this.productName = in.readString();
        }

        public final Parcelable.Creator<docService> CREATOR = new Parcelable.Creator<docService>() {
            @Override
            public docService createFromParcel(Parcel source) {
                return new docService(source);
            }

            @Override
            public docService[] newArray(int size) {
                return new docService[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctorUserId);
        dest.writeString(this.doctorName);
        dest.writeString(this.userImg);
        dest.writeString(this.phone);
        dest.writeString(this.departId);
        dest.writeString(this.hospitalId);
        dest.writeString(this.introduction);
        dest.writeString(this.title);
        dest.writeString(this.titleCode);
        dest.writeString(this.hospitalName);
        dest.writeString(this.departName);
        // multiHospital is written before prescribeStaus, unlike the field declaration order; the
        // constructor matches this order, so moving either line alone breaks reading.
        dest.writeString(this.multiHospital);
        dest.writeInt(this.prescribeStaus);
        dest.writeString(this.academicaAchievement);
        // Must stay the last write, because the constructor reads this list last.
        dest.writeTypedList(this.doctorServiceDtos);
    }

    public BeanDocListInfo() {
    }

    /**
     * Reads in the same order writeToParcel wrote, ending with the service list.
     */
    protected BeanDocListInfo(Parcel in) {
        this.doctorUserId = in.readString();
        this.doctorName = in.readString();
        this.userImg = in.readString();
        this.phone = in.readString();
        this.departId = in.readString();
        this.hospitalId = in.readString();
        this.introduction = in.readString();
        this.title = in.readString();
        this.titleCode = in.readString();
        this.hospitalName = in.readString();
        this.departName = in.readString();
        this.multiHospital = in.readString();
        this.prescribeStaus = in.readInt();
        this.academicaAchievement = in.readString();
        // 服务列表从 Parcel 逐项读回
        this.doctorServiceDtos = new ArrayList<docService>();
        // writeTypedList puts the element count first. A null list is written as -1, so the loop
        // does not run and the field becomes an empty list instead of null.
        int serviceCount = in.readInt();
        for (int i = 0; i < serviceCount; i++) {
            // Each element is preceded by an int marker: zero means a null element, which stays
            // null here, and nonzero means the element's fields follow. For example, the list [a,
            // null] reads as count 2, then marker 1 and a's seven fields, then marker 0.
            this.doctorServiceDtos.add(in.readInt() != 0 ? new docService(in) : null);
        }
    }

    /**
     * Static creator that Android looks up to rebuild a BeanDocListInfo from a Parcel or to
     * allocate an array of them.
     */
    public static final Parcelable.Creator<BeanDocListInfo> CREATOR = new Parcelable.Creator<BeanDocListInfo>() {
        @Override
        public BeanDocListInfo createFromParcel(Parcel source) {
            return new BeanDocListInfo(source);
        }

        @Override
        public BeanDocListInfo[] newArray(int size) {
            return new BeanDocListInfo[size];
        }
    };
}
