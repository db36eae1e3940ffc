/*
 * Wraps the Baidu location client and search services in one lazily created singleton that hands
 * results to caller-supplied callback interfaces. A location request (getLocation or getPoi)
 * stores a callback and starts the client. MyLocationListenner then packs the fix into a
 * LoactionInfo, calls the stored Acction and, if a POI request is pending, the Pois callback, and
 * then stops the client. The suggestion, POI and geocode searches each destroy the previous search
 * object of their kind, store the caller's callback in a field, and route the asynchronous result
 * through a shared listener to that callback. Because callbacks live in fields, a newer request of
 * the same kind overwrites the earlier callback.
 */
package com.lannevan.cf_hospitalapp.BaiduMap;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class LocationUtil {
    private LocationClient mLocationClient = null;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Static so that getIntenice can set it before the private constructor reads it. Each call
     * overwrites it, but only the value present when the singleton is first built reaches the
     * LocationClient.
     */
    private static Context mContext;
   private Acction<LoactionInfo> callback;
   private Suggestionsearch<SuggestionResult> mSuggestionSearch;
   private PoiSearchs<PoiResult,PoiDetailResult,PoiIndoorResult> poiSearch;
   private Pois<List<Poi>> locationpoi;
   private GeoCoder<String> locationcoder;
    /**
     * Set by getPoi and cleared once the next non-null fix has delivered its POI list, so one
     * getPoi call produces one Pois callback.
     */
    private boolean isgetpoi=false;
    /**
     * Records that stop() unregistered myListener, so start() registers it again only after a stop
     * and does not add the same listener twice.
     */
    private boolean listenerUnregistered=false;
    /**
     * Latest search objects, kept so that the next request of the same kind can destroy the
     * previous one first.
     */
    private SuggestionSearch mSuggestionSearchInstance;
    private PoiSearch mPoiSearchInstance;
    private com.baidu.mapapi.search.geocode.GeoCoder mGeoCoderInstance;

    private LocationUtil(){
        mLocationClient = new LocationClient(mContext);     //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        // Options are applied once here. The three-second scan span matters only while the client
        // runs, and the listener stops the client after the first non-null fix.
        setLocation();

    }
    private static  LocationUtil _LocationUtil;
   public static LocationUtil getIntenice(Context context){
       // Must be assigned before the constructor runs, because the constructor passes mContext to
       // LocationClient.
       mContext=context;
       if (_LocationUtil==null){
           _LocationUtil=new LocationUtil();
       }
       return _LocationUtil;
   }
   void setLocation(){

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        option.setScanSpan(3000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setOpenGps(true);
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);//可选，默认false，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setWifiCacheTimeOut(5*60*1000);//可选，如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setIsNeedLocationPoiList(true);//可选，默认没有开启，只有需要地址信息的时候才有效

        mLocationClient.setLocOption(option);
    }
    public void start(){
        if (listenerUnregistered) {
            mLocationClient.registerLocationListener(myListener);
            listenerUnregistered = false;
        }
        mLocationClient.start();
    }
    /**
     * Unregisters the listener and stops the client; the next start registers the listener again.
     */
    public  void stop (){
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            listenerUnregistered = true;
        }
    }
    /**
     * Asks for the POI list of the next fix. An Acction stored by an earlier getLocation is also
     * called with that fix, because the listener checks both fields independently.
     */
    public void getPoi(Pois<List<Poi>> poi){
       isgetpoi=true;
        start();
        this.locationpoi=poi;
    }
   /**
    * The callback stays stored after delivery, so every later fix, including fixes started by
    * getPoi, calls it again until another getLocation replaces it.
    */
   public void getLocation(Acction<LoactionInfo> callback){
        start();
       this.callback=callback;
   }
   public void onGetSuggestionResult(String city, String str,Suggestionsearch<SuggestionResult> suggestionSearch){
       this.mSuggestionSearch=suggestionSearch;
       // Destroying the earlier SuggestionSearch keeps at most one live instance. The shared
       // suggestlistener forwards to whichever callback was stored last.
       if (mSuggestionSearchInstance != null) {
           mSuggestionSearchInstance.destroy();
       }
       SuggestionSearch mSearch = SuggestionSearch.newInstance();
       mSuggestionSearchInstance = mSearch;
       mSearch.setOnGetSuggestionResultListener(suggestlistener);
       mSearch.requestSuggestion(new SuggestionSearchOption()
               .keyword(str).city(city));
   }
   public void getPoiResult(String city,String key,int num,PoiSearchs<PoiResult,PoiDetailResult,PoiIndoorResult> poiSearchs){
       this.poiSearch=poiSearchs;
       if (mPoiSearchInstance != null) {
           mPoiSearchInstance.destroy();
       }
       PoiSearch search=PoiSearch.newInstance();
       mPoiSearchInstance = search;
       search.setOnGetPoiSearchResultListener(poiListener);
       // num goes to the search as a page number, not as a result count.
       search.searchInCity(new PoiCitySearchOption().city(city).keyword(key).pageNum(num));

    }
    /**
     * Computed synchronously, so the callback runs on the caller's thread before this method
     * returns.
     */
    public void getDistance(LatLng latLng1,LatLng latLng2,Distance<Double> distance){
        double dis = DistanceUtil.getDistance(latLng1, latLng2);
       distance.distance(dis);
   }
   public  void getGeoCoder(String city,String address,GeoCoder<String> coder){
        this.locationcoder=coder;
       if (mGeoCoderInstance != null) {
           mGeoCoderInstance.destroy();
       }
       com.baidu.mapapi.search.geocode.GeoCoder mcoder = com.baidu.mapapi.search.geocode.GeoCoder.newInstance();
       mGeoCoderInstance = mcoder;
       mcoder.setOnGetGeoCodeResultListener(listener);
       // Only forward geocoding is requested, so only onGetGeoCodeResult reaches the caller's
       // GeoCoder callback.
       mcoder.geocode(new GeoCodeOption().city(city).address(address));

   }




   OnGetSuggestionResultListener suggestlistener = new OnGetSuggestionResultListener() {
       @Override
       public void onGetSuggestionResult(SuggestionResult suggestionResult) {
           // A null result or a null suggestion list is dropped, and the caller's callback is not
           // invoked.
           if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {

           } else {
                 mSuggestionSearch.onGetSuggestionResult(suggestionResult);

           }
       }
   };

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
              // Results are forwarded as received, so the caller handles null or error results
              // itself.
              poiSearch.onGetPoiResult(result);

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
               poiSearch.onGetPoiDetailResult(result);
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
              poiSearch.onGetePoiIndoorResult(poiIndoorResult);
        }
    };
    OnGetGeoCoderResultListener listener =new OnGetGeoCoderResultListener() {
          @Override
           public void onGetGeoCodeResult(GeoCodeResult result) {
              // Null results and any error code produce no callback, so the caller gets no signal
              // that geocoding failed.
              if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                  //详细地址有误或者输入无地址

              }else {
                  // Coordinates arrive as decimal strings, latitude first; for example, a latitude
                  // of 12.5 is passed as "12.5".
                  locationcoder.LatLng(String.valueOf(result.getLocation().latitude),String.valueOf(result.getLocation().longitude));

              }
              //获取地理编码结果
           }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        //获取反向地理编码结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

        }else {

        }

    }
};






    private class MyBDLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            //以下只列举部分获取地址相关的结果信息
            if (bdLocation==null){
                return;
            }
            double latitude=bdLocation.getLatitude();
            double longitude =bdLocation.getLongitude();
            String addr = bdLocation.getAddrStr();    //获取详细地址信息
            if (mLocationClient.isStarted()){

            }
        }
    }

    /**
     * 实现实位回调监听
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix returns before the stop call, so the client keeps scanning until a usable
            // fix arrives.
            if (location == null ) {
                return;
            }
          double mCurrentLat = location.getLatitude();
         double  mCurrentLon = location.getLongitude();
         float  mCurrentAccracy = location.getRadius();
         String  addr= location.getAddrStr();//获取详细地址信息
         String   country= location.getCountry();//获取国家
         String  province= location.getProvince();//获取省份
         String    city= location.getCity();//获取城市
         String  district= location.getDistrict();//获取区县
         String  street= location.getStreet();//获取街道信息
         String  streetNumber = location.getStreetNumber();//获取门牌号码
         String  locationDescribe = location.getLocationDescribe();//获取位置描述信息
          // Every field is stored as a string; numbers go through String.valueOf, so a radius of
          // 3.0f becomes "3.0".
          LoactionInfo loactionInfo=new LoactionInfo();
          loactionInfo.setLatitude(String.valueOf(mCurrentLat));
          loactionInfo.setLongitude(String.valueOf(mCurrentLon));
            loactionInfo.setRadius(String.valueOf(mCurrentAccracy));
            loactionInfo.setAddr(addr);
            loactionInfo.setCountry( country);
            loactionInfo.setProvince(province);
            loactionInfo.setCity(city);
            loactionInfo.setDistrict(district);
            loactionInfo.setStreet(street);
            loactionInfo.setStreetNumber(streetNumber);
            loactionInfo.setLocationDescribe(locationDescribe);

          if (callback != null){
              callback.ok(loactionInfo);
          }
          if (isgetpoi){
             List<Poi> poiList=location.getPoiList();
              locationpoi.poi(poiList);
              isgetpoi=false;
          }
            // Stopping here turns the periodic scan into a single fix per start. Unlike stop(),
            // this leaves myListener registered.
            mLocationClient.stop();//停止定位
        }
    }
    /**
     * Callback shapes for the suggestion, POI, distance and geocode methods above; each one is
     * invoked from the matching method or listener.
     */
    public interface Suggestionsearch<t>{
       void onGetSuggestionResult(t t);
    }
    public interface PoiSearchs<t1,t2,t3>{
       void onGetPoiResult(t1 t1);
       void onGetPoiDetailResult(t2 t2);
        void onGetePoiIndoorResult(t3 t3);
    }
    public interface Pois<t>{
      void poi(t t);
    }
    public interface  Distance<t>{
       void distance(t t);
    }
    /**
     * Receives latitude and then longitude, both as strings, from onGetGeoCodeResult.
     */
    public interface GeoCoder<t>{
       void LatLng(t latitude,t longitude);
    }
}
