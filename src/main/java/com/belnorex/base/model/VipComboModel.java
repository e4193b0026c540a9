/*
 * Holds one purchasable item's values as mutable fields with getters and setters, with no checks
 * or logic linking them.
 */
package com.belnorex.base.model;

public class VipComboModel {

    /**
     * Like every int and double field here, this is 0 until set; nothing ties dateNum to dateUnit
     * or time to timeUnit.
     */
    private int dateNum;
    /**
     * String fields start as null and accept null or any text.
     */
    private String dateUnit;
    private String detail;
    private int itemId;
    private String monthTip;
    /**
     * Stored as a double, so an amount such as 0.1 is a binary approximation; no rounding is done
     * here.
     */
    private double rmb;
    private String singleTip;
    private String time;
    private String timeUnit;
    /**
     * There is no range check: any int, negative included, is stored as given.
     */
    private int timeUnitType;
    /**
     * Set independently of rmb and dateNum; nothing here computes it from them.
     */
    private double unitRmb;

    public int getDateNum() {
        return dateNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public String getDateUnit() {
        return dateUnit;
    }

    public void setDateUnit(String dateUnit) {
        this.dateUnit = dateUnit;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public void setMonthTip(String monthTip) {
        this.monthTip = monthTip;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public String getSingleTip() {
        return singleTip;
    }

    public void setSingleTip(String singleTip) {
        this.singleTip = singleTip;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public int getTimeUnitType() {
        return timeUnitType;
    }

    public void setTimeUnitType(int timeUnitType) {
        this.timeUnitType = timeUnitType;
    }

    public double getUnitRmb() {
        return unitRmb;
    }

    public void setUnitRmb(double unitRmb) {
        this.unitRmb = unitRmb;
    }
}
