/*
 * Groups the three interfaces of the home screen's model-view-presenter setup. The view receives
 * progress, error, result and city-name calls. The presenter has one request method per kind of
 * home-page data, and the model has the matching method with an extra trailing GetDataCallBack.
 * Every request parameter, including page numbers and coordinates, is passed as a String.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.app.Activity;
import android.content.Context;

import com.lannevan.cf_hospitalapp.lmc.it.GetDataCallBack;

/**
 * Only a holder: it has no members of its own, and callers name the interfaces as
 * HomeContract.IHomeView and so on.
 */
public class HomeContract {

    public interface IHomeView{
        void showDialog();
        void hideDialog();
        void showErrorMess(String message);
        /**
         * The Object is untyped, so an implementer must cast it according to type, as
         * DocWorkFragment's setData does for its own view interface.
         */
        void setData(Object data, int type);
        /**
         * Takes the city name as a plain String, outside the type-tagged setData path.
         */
        void setCityName(String cityName);
    }

    /**
     * Sixteen requests. Each one except startLocation has a counterpart in IHomeModel with the
     * same parameters plus a callback.
     */
    public interface IHomePresenter{
        //轮播图
        void getBanner(Context context, String type, String area, String province, String lon, String lat);
        //科室
        void getDepart(Context context);
        //视频专题
        void getVideoSpecial(Context context);
        //概况数量
        void getZbInfo(Context context);
        //预问诊排行
        void getInquiry(Context context);
        //名医工作室
        void getDocWork(Context context);
        //按定位获取医生
        void getDocGpsWork(Context context, String departid, String longitude, String latitude, String searchname, String hosid, String video, String ask,String type,String page);
        //根据参数获取专家或者医生
        void getDocList(Context context, String departid, String longitude, String latitude, String searchname, String hosid, String ask,String type,String pageIndex, String pageSize);
        //获取客服电话
        void getKfTell(Context context);
        //名医直播
        void getLiveList(Context context, String type, String page, String id);
        //热门搜索
        void getDefWords(Context context);
        //获取医院
        void getHospital(Context context, String cityId, String hosgrade);
        //定位
        void startLocation(Activity activity);
        //设置地址信息
        void setLocationInfo(Context context, String longitude, String latitude);
        //获取配置信息
        void getConfigInfo(Context context, String param);
        //版本更新
        void update(Context context, String versionu, String platform, String code);
    }

    /**
     * Fifteen methods, one for each presenter request except startLocation, which takes an
     * Activity and has no model method here. Each one ends with a GetDataCallBack parameter.
     */
    public interface IHomeModel {
        //轮播图
        void getBanner(Context context, String type, String area, String province, String lon, String lat, GetDataCallBack callBack);
        //科室
        void getDepart(Context context, GetDataCallBack callBack);
        //视频专题
        void getVideoSpecial(Context context, GetDataCallBack callBack);
        //概况数量
        void getZbInfo(Context context, GetDataCallBack callBack);
        //预问诊排行
        void getInquiry(Context context, GetDataCallBack callBack);
        //名医工作室
        void getDocWork(Context context, GetDataCallBack callBack);
        //按定位获取医生
        void getDocGpsWork(Context context, String departid, String longitude, String latitude, String searchname, String hosid, String video, String ask,String type,String page, GetDataCallBack callBack);
        //根据参数获取专家或者医生
        void getDocList(Context context, String departid, String longitude, String latitude, String searchname, String hosid, String ask,String type,String pageIndex, String pageSize, GetDataCallBack callBack);
        //获取客服电话
        void getKfTell(Context context, GetDataCallBack callBack);
        //名医直播
        void getLiveList(Context context, String type, String page, String id, GetDataCallBack callBack);
        //热门搜索
        void getDefWords(Context context, GetDataCallBack callBack);
        //获取医院
        void getHospital(Context context, String cityId, String hosgrade, GetDataCallBack callBack);
        //设置地址信息
        void setLocationInfo(Context context, String longitude, String latitude, GetDataCallBack callBack);
        //获取配置信息
        void getConfigInfo(Context context, String param, GetDataCallBack callBack);
        //版本更新
        void update(Context context, String versionu, String platform, String code, GetDataCallBack callBack);
    }
}
