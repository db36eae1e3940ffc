/*
 * Callback contract through which a search screen receives results: one call delivers a type code
 * with hospital, doctor, inquiry and article result beans.
 */
package com.lannevan.cf_hospitalapp.home.view;

import com.lannevan.cf_hospitalapp.base.view.BaseView;
import com.lannevan.cf_hospitalapp.home.bean.ArticleEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchDocEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchHosEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchInquiryEntry;

/**
 * 搜索
 */
public interface ISearchView extends BaseView {
    /**
     * The type value arrives alongside all four beans; the interface itself gives it no meaning.
     */
    void setSearchInfo(int type, SearchHosEntry smartHospitalList, SearchDocEntry smartDoctorList,
                       SearchInquiryEntry smartDoctorTeamList, ArticleEntry smartArticleList);
}
