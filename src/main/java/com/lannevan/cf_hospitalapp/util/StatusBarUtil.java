/*
 * An empty utility class that declares no fields or methods.
 */
package com.lannevan.cf_hospitalapp.util;

public class StatusBarUtil {

}
