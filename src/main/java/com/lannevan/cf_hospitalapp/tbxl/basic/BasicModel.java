/*
 * Empty implementation of the basic model interface; it adds no behavior.
 */
package com.lannevan.cf_hospitalapp.tbxl.basic;

public class BasicModel implements BasicContract.IBasicModel {
}
