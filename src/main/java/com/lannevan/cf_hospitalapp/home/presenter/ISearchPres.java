/*
 * Runs a search from state set through setters: the search text, hospital id, token, page and
 * search type. startSearch picks the HttpService call for the type, shows a loading indicator, and
 * on the main thread either reports a fixed network error or hands the raw response to deliver.
 * deliver unwraps the response envelope, reduces the data to a row array and a total, and builds
 * the Entry for that type. The type is copied when the request starts, so a later setSearchType
 * does not change how an earlier response is parsed.
 */
package com.lannevan.cf_hospitalapp.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lannevan.cf_hospitalapp.home.bean.ArticleEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchDocEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchHosEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchInquiryEntry;
import com.lannevan.cf_hospitalapp.home.view.ISearchView;
import com.lannevan.cf_hospitalapp.tbxl.utils.HttpService;
import com.lannevan.cf_hospitalapp.tbxl.utils.RetrofitUtils;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页搜索：按类型（0 医院，1 医生，2 问诊，3 文章）搜索 name，结果经 ISearchView.setSearchInfo 交给页面，
 * 只有与 type 对应的那一项不为 null。
 */
public class ISearchPres {

    /**
     * Kept as a string because it goes into both the JSON bodies and the hospital query unchanged.
     */
    private static final String PAGE_SIZE = "20";

    private final ISearchView view;
    private String hospitalId;
    private String token;
    private String name;
    /**
     * Starts at 1. Callers move to later pages with setPage before calling startSearch again.
     */
    private int page = 1;
    private int searchType;

    public ISearchPres(ISearchView view) {
        this.view = view;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void startSearch(Context context) {
        // Captured here so that deliver parses the response by the type that was requested, even
        // if searchType changes before it arrives.
        final int type = searchType;
        HttpService service = RetrofitUtils.getInstance().create(HttpService.class);
        Observable<String> observable;
        switch (type) {
            case 0:
                // Hospital search passes separate arguments instead of a JSON body. City and
                // province default to "" and the location comes from SaveUtils.
                observable = service.searchHospital("1", name, page, PAGE_SIZE, (String) SaveUtils.get(context, "city", ""),
                        (String) SaveUtils.get(context, "province", ""), SaveUtils.getLon(context), SaveUtils.getLat(context));
                break;
            case 1:
                // Doctor search starts from the common body and adds city, province and location
                // on top.
                JSONObject doc = body();
                doc.put("cityName", SaveUtils.get(context, "city", ""));
                doc.put("longitude", SaveUtils.getLon(context));
                doc.put("latitude", SaveUtils.getLat(context));
                doc.put("provinceName", SaveUtils.get(context, "province", ""));
                observable = service.getDocList(json(doc));
                break;
            case 2:
                observable = service.searchInquiryList(json(body()));
                break;
            // Any type other than 0, 1 and 2 falls through to the article search, and deliver uses
            // the same default.
            default:
                observable = service.searchArticleList(json(body()));
                break;
        }
        // Both onNext and onError hide the indicator shown here.
        view.showLoading("");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showErr("网络不佳，请检查网络");
                    }

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();
                        deliver(type, s);
                    }
                });
    }

    private JSONObject body() {
        JSONObject o = new JSONObject();
        o.put("searchName", name);
        o.put("hospitalId", hospitalId);
        o.put("token", token);
        // Page and size go out as strings, for example "1" and "20".
        o.put("page", page + "");
        o.put("size", PAGE_SIZE);
        return o;
    }

    private static RequestBody json(JSONObject o) {
        // fastjson leaves out entries whose value is null, so a field never set, such as token, is
        // simply missing from the body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), o.toJSONString());
    }

    /**
     * 响应的 data 可能是列表，也可能是分页对象（records / list + total），都转成各 Entry 的 data + totalCount。
     */
    private void deliver(int type, String s) {
        JSONArray rows = new JSONArray();
        int total = 0;
        try {
            JSONObject env = JSON.parseObject(s);
            // A missing status counts as success. A response like {"status":1,"message":"x"} shows
            // "x" and delivers nothing.
            if (env.containsKey("status") && env.getIntValue("status") != 0) {
                view.showErr(env.getString("message"));
                return;
            }
            Object data = env.get("data");
            // A plain array is taken as the whole result. Three rows give a total of 3.
            if (data instanceof JSONArray) {
                rows = (JSONArray) data;
                total = rows.size();
            } else if (data instanceof JSONObject) {
                JSONObject p = (JSONObject) data;
                // "records" takes priority over "list". {"records":[a,b],"total":57} gives 2 rows
                // and a total of 57. Without a "total" key, the row count is used.
                rows = p.get("records") instanceof JSONArray ? p.getJSONArray("records")
                        : p.get("list") instanceof JSONArray ? p.getJSONArray("list") : new JSONArray();
                total = p.containsKey("total") ? p.getIntValue("total") : rows.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showErr("数据解析失败");
            return;
        }
        // The rows are written back to text and parsed into the typed bean for the type. When data
        // is missing or of another kind, an empty entry with a total of 0 is delivered.
        String list = rows.toJSONString();
        switch (type) {
            case 0:
                SearchHosEntry hos = new SearchHosEntry();
                hos.setData(JSON.parseArray(list, SearchHosEntry.DataBean.class));
                hos.setTotalCount(total);
                view.setSearchInfo(type, hos, null, null, null);
                break;
            case 1:
                SearchDocEntry doc = new SearchDocEntry();
                doc.setData(JSON.parseArray(list, SearchDocEntry.DataBean.class));
                doc.setTotalCount(total);
                view.setSearchInfo(type, null, doc, null, null);
                break;
            case 2:
                SearchInquiryEntry inquiry = new SearchInquiryEntry();
                inquiry.setData(JSON.parseArray(list, SearchInquiryEntry.DataBean.class));
                inquiry.setTotalCount(total);
                view.setSearchInfo(type, null, null, inquiry, null);
                break;
            default:
                ArticleEntry article = new ArticleEntry();
                article.setData(JSON.parseArray(list, ArticleEntry.DataBean.class));
                article.setTotalCount(total);
                view.setSearchInfo(type, null, null, null, article);
                break;
        }
    }
}
