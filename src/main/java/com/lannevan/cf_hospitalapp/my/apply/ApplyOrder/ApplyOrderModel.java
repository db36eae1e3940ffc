/*
 * Empty model class for the contract's model interface, with no logic.
 */
package com.lannevan.cf_hospitalapp.my.apply.ApplyOrder;

public class ApplyOrderModel implements  ApplyOrderContract.IApplyOrderModel {

}
