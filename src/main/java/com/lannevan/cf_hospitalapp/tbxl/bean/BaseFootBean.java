/*
 * Abstract class with no members, usable only as a supertype.
 */
package com.lannevan.cf_hospitalapp.tbxl.bean;

public abstract class BaseFootBean {
}
