/*
 * Search screen: the user types a term, picks one of four tabs, or submits from the keyboard or
 * the right-hand button. setAllFalse then copies the term, page 1 and the tab type into the
 * ISearchPres presenter, and beginSearch saves the term in RecordsDao and asks the presenter to
 * search. The presenter answers through the ISearchView callback setSearchInfo, which opens
 * SearchResultActivity. Past terms come from RecordsDao into recordList and are shown as tags in a
 * TagFlowLayout; initData reloads them on every resume and whenever the DAO's change callback
 * fires. A tag can be tapped to search again or long-pressed to delete it, and all tags can be
 * cleared at once through the AlertView.
 */
package com.lannevan.cf_hospitalapp.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bytedance.applog.tracker.Tracker;
import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.base.activity.BaseActivity;
import com.lannevan.cf_hospitalapp.home.bean.ArticleEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchDocEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchHosEntry;
import com.lannevan.cf_hospitalapp.home.bean.SearchInquiryEntry;
import com.lannevan.cf_hospitalapp.home.presenter.ISearchPres;
import com.lannevan.cf_hospitalapp.home.view.ISearchView;
import com.lannevan.cf_hospitalapp.search.FlowLayout;
import com.lannevan.cf_hospitalapp.search.RecordsDao;
import com.lannevan.cf_hospitalapp.search.TagAdapter;
import com.lannevan.cf_hospitalapp.search.TagFlowLayout;
import com.lannevan.cf_hospitalapp.utils.SaveUtils;
import com.lannevan.cf_hospitalapp.utils.StatusBarUtil;
import com.lannevan.cf_hospitalapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchingAcivity extends BaseActivity implements View.OnClickListener, ISearchView, OnDismissListener, OnItemClickListener {


    /**
     * Presenter built with this activity as its ISearchView, so results come back through
     * setSearchInfo.
     */
    private ISearchPres iSearchPres = new ISearchPres(this);
    @BindView(R.id.tv_doc)
    TextView tvDoc;
    @BindView(R.id.tv_hos)
    TextView tvHos;
    @BindView(R.id.tv_wz)
    TextView tvWz;

    @BindView(R.id.tv_art)
    TextView tvArt;
    private RelativeLayout rlHistory;
    private ImageView ivDelete;
    private TextView tvcancle;
    private ImageView ivClear;
    private EditText etSearchInfo;
    /**
     * True while the search box holds text; it decides whether tapping tvcancle searches or closes
     * the screen.
     */
    private boolean flag = false;
    /**
     * Tab type reused by the keyboard action, tvcancle and tag taps. click() sets 1 for tv_doc, 0
     * for tv_hos, 2 for tv_wz and 3 for tv_art, so the default 1 matches tv_doc.
     */
    private int searchType = 1;


    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    /**
     * Upper bound on how many history records initData asks RecordsDao for.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    private RecordsDao mRecordsDao;
    private TagAdapter mRecordsAdapter;
    /**
     * Backing list for the tag adapter. initData replaces this object, so the adapter has to be
     * handed each new list.
     */
    private List<String> recordList = new ArrayList<String>();

    private AlertView mAlertView;

    @BindView(R.id.fl_search_records)
    TagFlowLayout flSearchRecords;

    @BindView(R.id.iv_arrow)
    TextView ivArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        setContentView(R.layout.act_searching);
        ButterKnife.bind(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, true);
        // One dialog instance, reused for clearing all history; this activity handles both its
        // item clicks (onItemClick) and its dismissal.
        mAlertView = new AlertView("提示", "确定删除？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        // Values are read from SaveUtils with "" as the default, so a missing value reaches the
        // presenter as an empty string.
        iSearchPres.setHospitalId((String) SaveUtils.get(this, "hospital_id", ""));
        iSearchPres.setToken((String) SaveUtils.get(this, "paient_token", ""));
        // initView has to run before the next line, which reads etSearchInfo.
        initView();
        iSearchPres.setName(etSearchInfo.getText().toString());
        iSearchPres.setPage(1);
        iSearchPres.setSearchType(0);
        // The DAO is created here, after initView but before the first initData call in onResume,
        // which depends on it.
        mRecordsDao = new RecordsDao(this, "007");
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchingAcivity.this).inflate(R.layout.tv_history, flSearchRecords, false);
                // Labels longer than 6 characters are cut: a 9-character term "abcdefghi" shows as
                // "abcdef...". Taps still use the full string from recordList.
                if (s.length() > 6)
                    tv.setText(s.substring(0, 6) + "...");
                else
                    tv.setText(s);
                return tv;
            }
        };
        flSearchRecords.setAdapter(mRecordsAdapter);
        // Runs after every layout pass. The arrow appears only when the layout is row-limited and
        // its content overflows; once the arrow lifts the limit, the next pass hides it.
        flSearchRecords.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean overFlow = flSearchRecords.isOverFlow();
                boolean isLimit = flSearchRecords.isLimit();
                if (isLimit && overFlow) {
                    ivArrow.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.setVisibility(View.GONE);
                }
            }
        });

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Lifts the row limit and redraws the tags so every record shows; onItemClick
                // turns the limit back on after clearing.
                flSearchRecords.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
            }
        });

        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initData();
            }
        });
        flSearchRecords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // The full record text goes into the box, the cursor moves to the end, and the
                // search runs at once with the current tab. setAllFalse returns without searching
                // if the record is empty.
                etSearchInfo.setText("");
                etSearchInfo.setText(recordList.get(position));
                etSearchInfo.setSelection(etSearchInfo.length());
                setAllFalse(searchType);
            }
        });
        flSearchRecords.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                // position is captured at long-press time and read again only when the user
                // confirms.
                showDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        mRecordsDao.deleteRecord(recordList.get(position));
                    }
                });
            }
        });
    }

    /**
     * Plain confirm dialog: okListen runs on the positive button, and the negative button has no
     * listener, so it only dismisses.
     */
    private void showDialog(String message, DialogInterface.OnClickListener okListen) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(message);
        ad.setPositiveButton("确定", okListen);
        ad.setNegativeButton("取消", null);
        ad.create().show();
    }


    private void initData() {
        // The old list is cleared and the field replaced with a fresh query of at most
        // DEFAULT_RECORD_NUMBER records; if the field is null, neither step happens.
        if (recordList != null) {
            recordList.clear();
            recordList = mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER);
        }
        // The history block is hidden when the DAO returns null or an empty list.
        if (recordList != null && recordList.size() != 0) {
            rlHistory.setVisibility(View.VISIBLE);
        } else
            rlHistory.setVisibility(View.GONE);
        if (mRecordsAdapter != null) {
            // setData is needed because the adapter still holds the list object it was built with,
            // not the one just loaded.
            mRecordsAdapter.setData(recordList);
            mRecordsAdapter.notifyDataChanged();
        }
    }

    private void initView() {
        rlHistory = (RelativeLayout) findViewById(R.id.rlHistory);
        ivDelete = (ImageView) findViewById(R.id.ivDelete);
        tvcancle = (TextView) findViewById(R.id.tvcancle);
        ivClear = (ImageView) findViewById(R.id.ivClear);
        etSearchInfo = (EditText) findViewById(R.id.etSearchInfo);
        ivDelete.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        tvcancle.setOnClickListener(this);
        etSearchInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text turns tvcancle into a search button and shows ivClear.
                // Clearing back to empty restores the close behaviour and sets ivClear to
                // INVISIBLE, so it keeps its space.
                if (s.length() > 0) {
                    flag = true;
                    tvcancle.setText("搜索");
                } else {
                    flag = false;
                    tvcancle.setText("取消");
                }
                ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearchInfo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A repeat action caught by Utils.isFastDoubleClick with 1000L is dropped but
                // still reported as handled.
                if (Utils.isFastDoubleClick(v, 1000L)) return true;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                    setAllFalse(searchType);
                }
                // Returning true for every action consumes it, so the keyboard's default Enter
                // handling never runs, and actions other than search do nothing.
                return true;
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Closes the DAO's database and unregisters the callback set in onCreate before handing
        // off to super.onDestroy.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }

    @OnClick({R.id.tv_doc, R.id.tv_hos, R.id.tv_wz, R.id.tv_art, R.id.iv_back})
    public void click(View view) {
        // Every child of linSearch is cast to TextView, so it may hold only TextViews. All tabs
        // are reset to c73, then the tapped one gets clan. Child indices 0, 1, 2 and 3 must match
        // the layout order of tv_doc, tv_hos, tv_wz and tv_art.
        for (int i = 0; i < linSearch.getChildCount(); i++) {
            TextView tv = (TextView) linSearch.getChildAt(i);
            tv.setTextColor(getResources().getColor(R.color.c73));
        }
        // iv_back also recolours every tab to c73 before finishing. The tab cases pass their type
        // to setAllFalse and then store it in searchType. The stored value changes even when an
        // empty box skips the search, so later keyboard or button searches use the tapped tab.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_doc:
                ((TextView) linSearch.getChildAt(0)).setTextColor(getResources().getColor(R.color.clan));
                setAllFalse(1);
                searchType = 1;
                break;
            case R.id.tv_hos:
                ((TextView) linSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.clan));
                setAllFalse(0);
                searchType = 0;
                break;
            case R.id.tv_wz:
                ((TextView) linSearch.getChildAt(2)).setTextColor(getResources().getColor(R.color.clan));
                setAllFalse(2);
                searchType = 2;
                break;
            case R.id.tv_art:
                ((TextView) linSearch.getChildAt(3)).setTextColor(getResources().getColor(R.color.clan));
                setAllFalse(3);
                searchType = 3;
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads history before the activity resumes, so terms added by beginSearch show when the
        // user comes back from the result screen.
        initData();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.ivDelete:
                mAlertView.show();
                break;
            case R.id.tvcancle:
                // Rapid repeat taps on tvcancle are dropped before flag is read.
                if (Utils.isFastDoubleClick(tvcancle, 1000L))
                    return;
                if (flag) {
                    setAllFalse(searchType);
                } else
                    finish();
                break;
            case R.id.ivClear:
                etSearchInfo.setText("");
                break;
        }
    }

    private void setAllFalse(int type) {
        // An empty box ends here: the presenter keeps its previous name, page and type, and no
        // record is stored.
        if (TextUtils.isEmpty(etSearchInfo.getText().toString())) {
            return;
        }
        iSearchPres.setName(etSearchInfo.getText().toString());
        iSearchPres.setPage(1);
        iSearchPres.setSearchType(type);
        beginSearch();
    }

    private void beginSearch() {
        // The term is saved to history before the request starts, regardless of how the search
        // turns out.
        mRecordsDao.addRecords(etSearchInfo.getText().toString());
        iSearchPres.startSearch(this);
    }

    @Override
    public void setSearchInfo(int type, SearchHosEntry searchEntry, SearchDocEntry searchDocEntry, SearchInquiryEntry searchQuestionEntry, ArticleEntry searchBookEntry) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        switch (type) {
            case 0:
                intent.putExtra("data", searchEntry);
                break;
            case 1:
                intent.putExtra("data", searchDocEntry);
                break;
            case 3:
                intent.putExtra("data", searchBookEntry);
                break;

        }
        intent.putExtra("name", iSearchPres.getName());
        intent.putExtra("type", type);
        startActivity(intent);
    }


    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only position 0 acts: it turns the flow layout's row limit back on and deletes all
        // stored records. The visible list then updates only if RecordsDao fires the
        // NotifyDataChanged callback, which calls initData.
        if (position == 0) {
            flSearchRecords.setLimit(true);
            //清除所有记录
            mRecordsDao.deleteUsernameAllRecords();
        }
    }
}
