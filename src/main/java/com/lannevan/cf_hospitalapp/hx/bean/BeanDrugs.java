/*
 * Holds one drug entry as strings, covering catalog data such as name, maker, price and stock, and
 * prescription data such as dose, frequency, days and insurance code. It implements Serializable,
 * so instances can go through Java serialization, for example when passed between Android
 * components. Every value is a String, so numbers such as price and count are kept as text and
 * must be parsed by whoever reads them.
 */
package com.lannevan.cf_hospitalapp.hx.bean;

import java.io.Serializable;

public class BeanDrugs implements Serializable {

    public String conId;

    public String drugGMname;
    public String unit;

    /**
     * Stored as text like the rest; toString prints it without the quotes the other fields get.
     */
    public String count;

    public String drugid;
    public String drugname;
    public String specification;
    public String remark;//药品说明
    public String id;//药品id
    public String manufacturer;//药品生产厂家
    public String price;//药品价格
    public String repertoryCount;//药品数量
    public String specifications;
    public String name;//药品名称


    /**
     * Unlike the public fields above, these private fields are read in this class only by
     * toString, though Java serialization still writes them.
     */
    private String thirdId;//第三方标识
    private String prescribeid;//处方单号
    private String createtime;//开方时间
    private String frequency;//使用频率
    private String dose;//每次剂量
    private String usage;//用法
    private String hisPrice;//his价格
    private String drugType;//药品类型
    private String singleDose;//单次用量
    private String drugCode;//编码
    private String adviceId;//医嘱id
    private String insuranceCode;//医保编码
    private String recipeType;//处方类型
    private String days;
    private String doseCode;
    private String dosage;
    private String adviceListId;
    private String payAmount;
    private String amount;


    /**
     * Lists the fields in an order different from their declaration, putting each value in single
     * quotes except count. A null field prints as the word null, so a null id shows as id='null'
     * and a null count as count=null.
     */
    @Override
    public String toString() {
        return "BeanDrugs{" +
                "id='" + id + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", repertoryCount='" + repertoryCount + '\'' +
                ", specifications='" + specifications + '\'' +
                ", conId='" + conId + '\'' +
                ", count=" + count +
                ", drugid='" + drugid + '\'' +
                ", drugname='" + drugname + '\'' +
                ", specification='" + specification + '\'' +
                ", drugGMname='" + drugGMname + '\'' +
                ", remark='" + remark + '\'' +
                ", unit='" + unit + '\'' +
                ", thirdId='" + thirdId + '\'' +
                ", prescribeid='" + prescribeid + '\'' +
                ", createtime='" + createtime + '\'' +
                ", frequency='" + frequency + '\'' +
                ", dose='" + dose + '\'' +
                ", usage='" + usage + '\'' +
                ", hisPrice='" + hisPrice + '\'' +
                ", drugType='" + drugType + '\'' +
                ", singleDose='" + singleDose + '\'' +
                ", drugCode='" + drugCode + '\'' +
                ", adviceId='" + adviceId + '\'' +
                ", insuranceCode='" + insuranceCode + '\'' +
                ", recipeType='" + recipeType + '\'' +
                ", days='" + days + '\'' +
                ", doseCode='" + doseCode + '\'' +
                ", dosage='" + dosage + '\'' +
                ", adviceListId='" + adviceListId + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }

}
