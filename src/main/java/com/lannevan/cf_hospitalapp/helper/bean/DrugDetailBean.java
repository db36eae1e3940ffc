/*
 * Response model for one drug's detail. It holds the drug fields, the shelf life and the optional
 * reminder settings. Several field names (forPeople, dosage, manufacturer, drugImg, shelfLife)
 * match those sent in DrugAddDto.
 */
package com.lannevan.cf_hospitalapp.helper.bean;

import java.io.Serializable;

/**
 * 药品详情（/assistant/bizDrug/1/info）：药品信息、保质期，及用药提醒设置（未设置时为 null）
 */
public class DrugDetailBean implements Serializable {
    /**
     * Kept as a String, unlike the long id in the list records.
     */
    private String id;
    private String brand;
    private String drugName;
    private String drugSpecification;
    private String forPeople;
    /**
     * Kept as the raw string from the server. Nothing here parses it as a date.
     */
    private String shelfLife;
    private String dosage;
    private String manufacturer;
    private String drugImg;
    /**
     * Null when no reminder is set, so any caller reading reminder fields must null-check first.
     */
    private DrugRemindBean respRelUserDrugInfoDto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugSpecification() {
        return drugSpecification;
    }

    public void setDrugSpecification(String drugSpecification) {
        this.drugSpecification = drugSpecification;
    }

    public String getForPeople() {
        return forPeople;
    }

    public void setForPeople(String forPeople) {
        this.forPeople = forPeople;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDrugImg() {
        return drugImg;
    }

    public void setDrugImg(String drugImg) {
        this.drugImg = drugImg;
    }

    public DrugRemindBean getRespRelUserDrugInfoDto() {
        return respRelUserDrugInfoDto;
    }

    public void setRespRelUserDrugInfoDto(DrugRemindBean respRelUserDrugInfoDto) {
        this.respRelUserDrugInfoDto = respRelUserDrugInfoDto;
    }
}
