/*
 * Carries one drug's descriptive details as plain text fields, each read and written through a
 * getter and setter with no checks or conversion. Every field, including the identifier and
 * expiration date, is a String, so any parsing is up to the caller, and each stays null until set.
 * Serializable lets whole instances pass through Java serialization.
 */
package com.lannevan.cf_hospitalapp.helper.bean;

import java.io.Serializable;

public class DrugInfoBean implements Serializable {
    /**
     * Kept as text here, whereas DrugRemindBean holds the drug identifier as a long, so moving an
     * id between the two needs a conversion.
     */
    private String drugId;
    private String drugName;
    private String usageAndDosage;
    private String brand;
    private String manufactor;
    private String suitePeoples;
    private String packagingSpec;
    private String packagingUnit;
    private String displayPackaging;
    /**
     * Stored exactly as received; nothing in this class parses or compares it as a date.
     */
    private String expirationDate;
    /**
     * Only a string is kept for the picture; this class does not load or check it.
     */
    private String pic;
    private String drugSpecification;

    public String getDrugSpecification() {
        return drugSpecification;
    }

    public void setDrugSpecification(String drugSpecification) {
        this.drugSpecification = drugSpecification;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getUsageAndDosage() {
        return usageAndDosage;
    }

    public void setUsageAndDosage(String usageAndDosage) {
        this.usageAndDosage = usageAndDosage;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getSuitePeoples() {
        return suitePeoples;
    }

    public void setSuitePeoples(String suitePeoples) {
        this.suitePeoples = suitePeoples;
    }

    public String getPackagingSpec() {
        return packagingSpec;
    }

    public void setPackagingSpec(String packagingSpec) {
        this.packagingSpec = packagingSpec;
    }

    public String getPackagingUnit() {
        return packagingUnit;
    }

    public void setPackagingUnit(String packagingUnit) {
        this.packagingUnit = packagingUnit;
    }

    public String getDisplayPackaging() {
        return displayPackaging;
    }

    public void setDisplayPackaging(String displayPackaging) {
        this.displayPackaging = displayPackaging;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
