/*
 * Callback interface with two methods, ok and err, each taking a T.
 */
package com.lannevan.cf_hospitalapp.BaiduMap;

public interface Acction<T> {
  void ok(T t);
  void err(T t);
}
