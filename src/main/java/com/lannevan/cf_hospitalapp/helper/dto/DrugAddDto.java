/*
 * Request payload for creating a drug: the drug's text details plus an optional nested block of
 * reminder settings. The nested block and its list of time points are created lazily by their
 * getters, and hasRelationDto reports whether the block exists without creating it.
 * HelperDrugModel.drugAdd serializes the whole object with fastjson and drops the nested block
 * when hasRelationDto was false beforehand. Whether reminder fields are sent therefore depends on
 * whether anything called getRelationDto or setRelationDto first.
 */
package com.lannevan.cf_hospitalapp.helper.dto;

import java.util.ArrayList;
import java.util.List;

public class DrugAddDto {
    /**
     * HelperDrugModel.drugAdd replaces the value 暂无 here with an empty string before sending.
     */
    private String shelfLife;
    private String drugName;
    private String forPeople;
    private String brand;
    private String dosage;
    private String manufacturer;
    private String drugImg;
    private String userId;
    private String drugSpecification;

    public String getDrugSpecification() {
        return drugSpecification;
    }

    public void setDrugSpecification(String drugSpecification) {
        this.drugSpecification = drugSpecification;
    }

    /**
     * Reminder settings for one drug and user; DrugRemindAddDto reuses them unchanged as the body
     * for reminder create and update requests.
     */
    public static class RelationDtoBean {


        private String userId;
        private String drugId;
        private int medicationFrequency;
        private int medicationReminder;
        private int medicationDays;
        private int medicationTimes;
        private String takeMedicationStartTime;

        public String getDrugId() {
            return drugId;
        }

        public void setDrugId(String drugId) {
            this.drugId = drugId;
        }

        public int getMedicationDays() {
            return medicationDays;
        }

        public void setMedicationDays(int medicationDays) {
            this.medicationDays = medicationDays;
        }

        public int getMedicationFrequency() {
            return medicationFrequency;
        }

        public void setMedicationFrequency(int medicationFrequency) {
            this.medicationFrequency = medicationFrequency;
        }

        public int getMedicationReminder() {
            return medicationReminder;
        }

        public void setMedicationReminder(int medicationReminder) {
            this.medicationReminder = medicationReminder;
        }

        public int getMedicationTimes() {
            return medicationTimes;
        }

        public void setMedicationTimes(int medicationTimes) {
            this.medicationTimes = medicationTimes;
        }

        public String getTakeMedicationStartTime() {
            return takeMedicationStartTime;
        }

        public void setTakeMedicationStartTime(String takeMedicationStartTime) {
            this.takeMedicationStartTime = takeMedicationStartTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        private List<String> pointOfTimes;

        public List<String> getPointOfTimes() {
            // Never returns null: a missing list, including one cleared by passing null to the
            // setter, is replaced by a new empty list, and later adds go into that list.
            if (pointOfTimes == null) pointOfTimes = new ArrayList<>();
            return pointOfTimes;
        }

        public void setPointOfTimes(List<String> pointOfTimes) {
            this.pointOfTimes = pointOfTimes;
        }
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDrugImg() {
        return drugImg;
    }

    public void setDrugImg(String drugImg) {
        this.drugImg = drugImg;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getForPeople() {
        return forPeople;
    }

    public void setForPeople(String forPeople) {
        this.forPeople = forPeople;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    private RelationDtoBean relationDto;

    public RelationDtoBean getRelationDto() {
        // Reading this creates the block, which turns hasRelationDto true; code that only wants to
        // inspect reminders must check hasRelationDto first, or a later drugAdd will send an empty
        // reminder.
        if (relationDto == null) relationDto = new RelationDtoBean();
        return relationDto;
    }

    public boolean hasRelationDto() {
        // Checks the field directly so it can be asked without the side effect of getRelationDto;
        // fastjson builds JSON from get-prefixed getters, which is why drugAdd reads this before
        // serializing.
        return relationDto != null;
    }

    public void setRelationDto(RelationDtoBean relationDto) {
        this.relationDto = relationDto;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
