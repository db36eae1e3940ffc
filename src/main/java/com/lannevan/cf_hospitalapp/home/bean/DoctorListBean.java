/*
 * Models a response envelope: paging ints, request metadata, several untyped Object slots and one
 * DataBean that holds a doctor's ids, prices, status ints and text. Every field is private, and
 * each one is reached only through its own getter and setter, with no checks or conversion. code
 * and desc override Basebean accessors, so code that holds the object as a Basebean reads and
 * writes these fields. toString in both classes joins every field, in declaration order, into one
 * line, and the outer line embeds the DataBean's line.
 */
package com.lannevan.cf_hospitalapp.home.bean;

import com.lannevan.cf_hospitalapp.base.bean.Basebean;

/**
 * Keeps its own private code and desc; the four overridden accessors below touch only these
 * fields.
 */
public class DoctorListBean extends Basebean {

    /**
     * Kept as a string, not a number, so any time comparison or arithmetic needs parsing by the
     * caller.
     */
    private String startTime;
    /**
     * Primitive int, so it reads 0 until set; a stored 0 and a value never assigned look the same.
     */
    private int code;
    private String desc;
    /**
     * A single record, not a list, despite the class name; it stays null until setData is called.
     */
    private DataBean data;
    /**
     * token, addition and content are typed Object, so callers must check the runtime type before
     * casting; toString prints them through their own toString or as null.
     */
    private Object token;
    private Object addition;
    private Object content;
    private String requestId;
    /**
     * page, pageSize, maxRow, sum and pageIndex are plain ints with no range checks; zero or
     * negative values are stored as given, and the class never keeps page and pageIndex, or maxRow
     * and sum, in step.
     */
    private int page;
    private int pageSize;
    private int maxRow;
    private int sum;
    private int pageIndex;
    /**
     * A String, not a collection, so any list inside it has to be split by the caller.
     */
    private String titleList;
    /**
     * areaDes and totalmoney are Object, so no numeric type is enforced for totalmoney.
     */
    private Object areaDes;
    private Object totalmoney;

    /**
     * String fields are wrapped in single quotes, so an empty desc shows desc='' while an unset
     * one shows desc='null'; ints and Objects appear bare, and data expands through
     * DataBean.toString or prints null.
     */
    @Override
    public String toString() {
        return "DoctorListBean{" +
                "startTime='" + startTime + '\'' +
                ", code=" + code +
                ", desc='" + desc + '\'' +
                ", data=" + data +
                ", token=" + token +
                ", addition=" + addition +
                ", content=" + content +
                ", requestId='" + requestId + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", maxRow=" + maxRow +
                ", sum=" + sum +
                ", pageIndex=" + pageIndex +
                ", titleList='" + titleList + '\'' +
                ", areaDes=" + areaDes +
                ", totalmoney=" + totalmoney +
                '}';
    }

    /**
     * Accessors from here on read or write one field directly: no validation, no defaults and no
     * copying, and setters of reference types accept null.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Overrides the supertype accessor, so a call through a Basebean reference returns this
     * class's code field.
     */
    @Override
    public int getCode() {
        return code;
    }

    /**
     * Writes only this class's field; any state the supertype keeps is not touched here.
     */
    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Overrides the supertype accessor, so a Basebean reference reads this class's desc.
     */
    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the held DataBean itself, so changes made through it show up in this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the raw Object; its concrete type depends on whatever was stored.
     */
    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getAddition() {
        return addition;
    }

    public void setAddition(Object addition) {
        this.addition = addition;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public void setMaxRow(int maxRow) {
        this.maxRow = maxRow;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTitleList() {
        return titleList;
    }

    public void setTitleList(String titleList) {
        this.titleList = titleList;
    }

    /**
     * Raw Object; callers must test its type before use.
     */
    public Object getAreaDes() {
        return areaDes;
    }

    public void setAreaDes(Object areaDes) {
        this.areaDes = areaDes;
    }

    /**
     * Raw Object, not a number; callers must convert it themselves before any sum.
     */
    public Object getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(Object totalmoney) {
        this.totalmoney = totalmoney;
    }

    /**
     * Static nested class, so it can be created without a DoctorListBean; it does not extend
     * Basebean and carries no code or desc.
     */
    public static class DataBean {

        /**
         * id and userid are strings here, while the other ids below are ints.
         */
        private String id;
        private String userid;
        private String number;
        private String name;
        private String workyears;
        private String jobnumber;
        /**
         * dtitleid, departmentid and hospitalid are ints that read 0 until set.
         */
        private int dtitleid;
        private int departmentid;
        private int hospitalid;
        private String imgurl;
        private String phone;
        private String eductdesc;
        /**
         * A long, so values beyond the int range fit; it is stored as given with no unit
         * conversion.
         */
        private long createtime;
        private int isdel;
        /**
         * deltime is Object, unlike the long createtime, so its type is whatever was stored.
         */
        private Object deltime;
        private String email;
        private String academicdesc;
        private String adeptdesc;
        private String hopedesc;
        private int docteachid;
        private int docpostid;
        private int doccategoryid;
        private int freestatus;
        /**
         * twprice, dhprice, teamfprice and teamaprice are ints and hold whole numbers only, while
         * spprice and agprice are doubles and can carry fractions.
         */
        private int twprice;
        private int twstatus;
        private int dhprice;
        private int dhstatus;
        /**
         * As a double, setSpprice(20) later prints spprice=20.0, while setTwprice(20) prints
         * twprice=20.
         */
        private double spprice;
        private int spstatus;
        private int askcount;
        private int sex;
        private String fullpath;
        private double agprice;
        private int againstatus;
        /**
         * Spelled prescribestaus, and its getter and setter use the same spelling, so any rename
         * must change all three together.
         */
        private int prescribestaus;
        private String prescribephone;
        private int teamstatus;
        /**
         * commonAudit and hospAudit are Object, so they print through their own toString or as
         * null.
         */
        private Object commonAudit;
        private Object hospAudit;
        private int teamfprice;
        private int teamaprice;
        private int isshow;
        private String label;
        /**
         * The only price typed Object, so no numeric type is enforced for it, unlike the other
         * prices.
         */
        private Object sswzprice;
        private int sswzstatus;

        /**
         * Same layout as the outer toString, except that id and userid are printed without quotes
         * even though they are strings, so id=null and id=5 look alike in form.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", userid=" + userid +
                    ", number='" + number + '\'' +
                    ", name='" + name + '\'' +
                    ", workyears='" + workyears + '\'' +
                    ", jobnumber='" + jobnumber + '\'' +
                    ", dtitleid=" + dtitleid +
                    ", departmentid=" + departmentid +
                    ", hospitalid=" + hospitalid +
                    ", imgurl='" + imgurl + '\'' +
                    ", phone='" + phone + '\'' +
                    ", eductdesc='" + eductdesc + '\'' +
                    ", createtime=" + createtime +
                    ", isdel=" + isdel +
                    ", deltime=" + deltime +
                    ", email='" + email + '\'' +
                    ", academicdesc='" + academicdesc + '\'' +
                    ", adeptdesc='" + adeptdesc + '\'' +
                    ", hopedesc='" + hopedesc + '\'' +
                    ", docteachid=" + docteachid +
                    ", docpostid=" + docpostid +
                    ", doccategoryid=" + doccategoryid +
                    ", freestatus=" + freestatus +
                    ", twprice=" + twprice +
                    ", twstatus=" + twstatus +
                    ", dhprice=" + dhprice +
                    ", dhstatus=" + dhstatus +
                    ", spprice=" + spprice +
                    ", spstatus=" + spstatus +
                    ", askcount=" + askcount +
                    ", sex=" + sex +
                    ", fullpath='" + fullpath + '\'' +
                    ", agprice=" + agprice +
                    ", againstatus=" + againstatus +
                    ", prescribestaus=" + prescribestaus +
                    ", prescribephone='" + prescribephone + '\'' +
                    ", teamstatus=" + teamstatus +
                    ", commonAudit=" + commonAudit +
                    ", hospAudit=" + hospAudit +
                    ", teamfprice=" + teamfprice +
                    ", teamaprice=" + teamaprice +
                    ", isshow=" + isshow +
                    ", label='" + label + '\'' +
                    ", sswzprice=" + sswzprice +
                    ", sswzstatus=" + sswzstatus +
                    '}';
        }

        /**
         * Each accessor below maps one field, and the reference-typed setters store null as given.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkyears() {
            return workyears;
        }

        public void setWorkyears(String workyears) {
            this.workyears = workyears;
        }

        public String getJobnumber() {
            return jobnumber;
        }

        public void setJobnumber(String jobnumber) {
            this.jobnumber = jobnumber;
        }

        public int getDtitleid() {
            return dtitleid;
        }

        public void setDtitleid(int dtitleid) {
            this.dtitleid = dtitleid;
        }

        public int getDepartmentid() {
            return departmentid;
        }

        public void setDepartmentid(int departmentid) {
            this.departmentid = departmentid;
        }

        public int getHospitalid() {
            return hospitalid;
        }

        public void setHospitalid(int hospitalid) {
            this.hospitalid = hospitalid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEductdesc() {
            return eductdesc;
        }

        public void setEductdesc(String eductdesc) {
            this.eductdesc = eductdesc;
        }

        /**
         * Returns the long unchanged; callers must scale or format it themselves.
         */
        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public Object getDeltime() {
            return deltime;
        }

        public void setDeltime(Object deltime) {
            this.deltime = deltime;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAcademicdesc() {
            return academicdesc;
        }

        public void setAcademicdesc(String academicdesc) {
            this.academicdesc = academicdesc;
        }

        public String getAdeptdesc() {
            return adeptdesc;
        }

        public void setAdeptdesc(String adeptdesc) {
            this.adeptdesc = adeptdesc;
        }

        public String getHopedesc() {
            return hopedesc;
        }

        public void setHopedesc(String hopedesc) {
            this.hopedesc = hopedesc;
        }

        public int getDocteachid() {
            return docteachid;
        }

        public void setDocteachid(int docteachid) {
            this.docteachid = docteachid;
        }

        public int getDocpostid() {
            return docpostid;
        }

        public void setDocpostid(int docpostid) {
            this.docpostid = docpostid;
        }

        public int getDoccategoryid() {
            return doccategoryid;
        }

        public void setDoccategoryid(int doccategoryid) {
            this.doccategoryid = doccategoryid;
        }

        public int getFreestatus() {
            return freestatus;
        }

        public void setFreestatus(int freestatus) {
            this.freestatus = freestatus;
        }

        public int getTwprice() {
            return twprice;
        }

        public void setTwprice(int twprice) {
            this.twprice = twprice;
        }

        public int getTwstatus() {
            return twstatus;
        }

        public void setTwstatus(int twstatus) {
            this.twstatus = twstatus;
        }

        public int getDhprice() {
            return dhprice;
        }

        public void setDhprice(int dhprice) {
            this.dhprice = dhprice;
        }

        public int getDhstatus() {
            return dhstatus;
        }

        public void setDhstatus(int dhstatus) {
            this.dhstatus = dhstatus;
        }

        /**
         * Double, so fractional amounts come back exactly as they were stored.
         */
        public double getSpprice() {
            return spprice;
        }

        public void setSpprice(double spprice) {
            this.spprice = spprice;
        }

        public int getSpstatus() {
            return spstatus;
        }

        public void setSpstatus(int spstatus) {
            this.spstatus = spstatus;
        }

        public int getAskcount() {
            return askcount;
        }

        public void setAskcount(int askcount) {
            this.askcount = askcount;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getFullpath() {
            return fullpath;
        }

        public void setFullpath(String fullpath) {
            this.fullpath = fullpath;
        }

        /**
         * Double like spprice, unlike the int tw and dh prices.
         */
        public double getAgprice() {
            return agprice;
        }

        public void setAgprice(double agprice) {
            this.agprice = agprice;
        }

        public int getAgainstatus() {
            return againstatus;
        }

        public void setAgainstatus(int againstatus) {
            this.againstatus = againstatus;
        }

        public int getPrescribestaus() {
            return prescribestaus;
        }

        public void setPrescribestaus(int prescribestaus) {
            this.prescribestaus = prescribestaus;
        }

        public String getPrescribephone() {
            return prescribephone;
        }

        public void setPrescribephone(String prescribephone) {
            this.prescribephone = prescribephone;
        }

        public int getTeamstatus() {
            return teamstatus;
        }

        public void setTeamstatus(int teamstatus) {
            this.teamstatus = teamstatus;
        }

        public Object getCommonAudit() {
            return commonAudit;
        }

        public void setCommonAudit(Object commonAudit) {
            this.commonAudit = commonAudit;
        }

        public Object getHospAudit() {
            return hospAudit;
        }

        public void setHospAudit(Object hospAudit) {
            this.hospAudit = hospAudit;
        }

        public int getTeamfprice() {
            return teamfprice;
        }

        public void setTeamfprice(int teamfprice) {
            this.teamfprice = teamfprice;
        }

        public int getTeamaprice() {
            return teamaprice;
        }

        public void setTeamaprice(int teamaprice) {
            this.teamaprice = teamaprice;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * Returns the raw Object; check its type before doing arithmetic with it.
         */
        public Object getSswzprice() {
            return sswzprice;
        }

        public void setSswzprice(Object sswzprice) {
            this.sswzprice = sswzprice;
        }

        /**
         * Last accessor pair; like the other status ints it reads 0 until set.
         */
        public int getSswzstatus() {
            return sswzstatus;
        }

        public void setSswzstatus(int sswzstatus) {
            this.sswzstatus = sswzstatus;
        }
    }
}
