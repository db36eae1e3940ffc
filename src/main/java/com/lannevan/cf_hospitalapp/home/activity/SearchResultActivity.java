/*
 * Shows search results handed over in the intent as one flat list. fillRows first turns the
 * Serializable data into Row objects according to type. An inline RecyclerView adapter then binds
 * each row's three texts and starts the row's Intent on click, and the empty-state view replaces
 * the list when no rows were built. Refresh and load-more are switched off, so the list stays
 * fixed for the life of the activity. fillRows has to run before the adapter is set and before the
 * visibility checks, because both read rows.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.doctor.activity.DoctorDetailActivity;
import com.lannevan.cf_hospitalapp.home.bean.ArticleEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchDocEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchHosEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：SearchingAcivity 传入 data（按 type：0 医院、1 医生、3 文章）、name（搜索词）
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * The search bar; tapping it finishes this screen and goes back to the search page.
     */
    LinearLayout linSearch;
    /**
     * Empty-state view, visible only when rows is empty.
     */
    LinearLayout linNoData;
    /**
     * Holds the list; used here only for its visibility, with refresh and load-more disabled.
     */
    SmartRefreshLayout swipView;

    /**
     * 每行：标题、副标题、说明，点击时打开的页面（可为空）
     */
    private static class Row {
        String title, sub, desc;
        Intent intent;

        Row(String title, String sub, String desc, Intent intent) {
            this.title = title;
            this.sub = sub;
            this.desc = desc;
            this.intent = intent;
        }
    }

    /**
     * Filled once by fillRows; the adapter reads it directly, so getItemCount is its size.
     */
    private List<Row> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        // When the extra is missing, type defaults to 1 and the data is treated as doctor results.
        int type = getIntent().getIntExtra("type", 1);
        Serializable data = getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_search_name)).setText(name);
        linSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到搜索页修改搜索词
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Builds rows before the adapter and the empty-state toggle read them.
        fillRows(type, data);
        swipView.setEnableRefresh(false);
        swipView.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row;
                // child views are looked up again on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final Row row = rows.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(row.title);
                ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(row.sub);
                ((TextView) holder.itemView.findViewById(R.id.tv_desc)).setText(row.desc);
                // The listener is replaced on each bind, so a recycled view opens its current
                // row's intent.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (row.intent != null) {
                            startActivity(row.intent);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        linNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        swipView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void fillRows(int type, Serializable data) {
        // The type and the data class must match, and the list must be non-null. A mismatch, a
        // null list or any other type, such as 2, adds no rows, and the empty view appears.
        if (type == 0 && data instanceof SearchHosEntry && ((SearchHosEntry) data).getData() != null) {
            for (SearchHosEntry.DataBean hos : ((SearchHosEntry) data).getData()) {
                rows.add(new Row(hos.getName(), hos.getHosgradeName(), hos.getAddress(), null));
            }
        } else if (type == 1 && data instanceof SearchDocEntry && ((SearchDocEntry) data).getData() != null) {
            for (SearchDocEntry.DataBean doc : ((SearchDocEntry) data).getData()) {
                Intent intent = new Intent(this, DoctorDetailActivity.class);
                // Falls back to id when doctorId is null.
                intent.putExtra("doctorId", doc.getDoctorId() != null ? doc.getDoctorId() : doc.getId());
                intent.putExtra("type", 1);
                intent.putExtra("state", 0);
                // realName is used first, then doctorName. With realName null, doctorName "X" and
                // title null, the row title is "X" followed by two spaces; if both names are null
                // it starts with "null".
                String name = doc.getRealName() != null ? doc.getRealName() : doc.getDoctorName();
                rows.add(new Row(name + "  " + (doc.getTitle() == null ? "" : doc.getTitle()),
                        (doc.getHospitalName() == null ? "" : doc.getHospitalName()) + "  " + (doc.getDepartName() == null ? "" : doc.getDepartName()),
                        doc.getGoodAt(), intent));
            }
        } else if (type == 3 && data instanceof ArticleEntry && ((ArticleEntry) data).getData() != null) {
            for (ArticleEntry.DataBean art : ((ArticleEntry) data).getData()) {
                // Opens the article detail screen with the article id as the "id" extra.
                Intent intent = new Intent(this, ArtDetailAct.class);
                intent.putExtra("id", art.getId());
                // Author is the sub line and content is the description, shown as they are.
                rows.add(new Row(art.getTitle(), art.getAuthor(), art.getContent(), intent));
            }
        }
    }
}
