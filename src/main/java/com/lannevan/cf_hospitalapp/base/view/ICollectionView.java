/*
 * Receives a string result after a collection add or removal succeeds.
 */
package com.lannevan.cf_hospitalapp.base.view;

/**
 *收藏
 */
public interface ICollectionView  extends  BaseView{

    void collectionSuccess(String s);
    void removeCollectionSuccess(String s);
}
