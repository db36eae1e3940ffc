/*
 * Empty widget class with no fields or methods to call.
 */
package com.lannevan.cf_hospitalapp.widget;

public class CustomCameraSurface {
}
