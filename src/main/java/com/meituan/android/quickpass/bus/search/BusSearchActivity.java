/*
 * Bus-line search screen that acts as the view half of a presenter pair: it forwards search,
 * history and lifecycle events to a BusSearchContract.Presenter and exposes show/hide methods the
 * presenter calls back. The presenter field is assigned only through setPresenter, so onCreate
 * must have it set before calling loadHistory. Typed queries go to presenter.search; results fill
 * a ListView through SearchResultAdapter. Saved lines are rebuilt as rows in a scroll view.
 * Picking a line from either list opens LineDetailActivity and asks the presenter to record it in
 * history.
 */
package com.meituan.android.quickpass.bus.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.history.HistoryStore;
import com.meituan.android.quickpass.res.R;
import com.meituan.android.quickpass.util.CollectionUtils;
import com.meituan.android.quickpass.util.ErrorReporter;
import com.meituan.android.quickpass.util.ViewUtils;

import java.util.List;

/**
 * The clear-history row is inflated with a null parent, which this annotation keeps lint from
 * flagging.
 */
@SuppressLint("InflateParams")
public class BusSearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,BusSearchContract.SearchView{

    private TextView emptyView;

    private ImageView clearButton;

    private TextView cancelView;

    private EditText searchInput;

    private ListView listView;

    private ScrollView historyView;

    private LinearLayout historyContainer;

    private SearchResultAdapter adapter;

    private RelativeLayout commonView;

    private BusSearchContract.Presenter presenter;

    private void initViews() {

        emptyView = (TextView) findViewById(R.id.tv_quickpass_search_slowgen);

        clearButton = (ImageView) findViewById(R.id.iv_quickpass_search_del);
        clearButton.setOnClickListener(this);

        cancelView = (TextView) findViewById(R.id.tv_quickpass_search_cancel);
        cancelView.setOnClickListener(this);

        searchInput = (EditText) findViewById(R.id.et_quickpass_search);
        searchInput.setOnEditorActionListener(this);

        listView = (ListView) findViewById(R.id.lv_quickpass_search_listview);
        listView.setOnItemClickListener(this);
        adapter = new SearchResultAdapter(this);
        listView.setAdapter(adapter);

        historyView = (ScrollView) findViewById(R.id.sv_quickpass_search_histroy);
        historyContainer = (LinearLayout) findViewById(R.id.sv_quickpass_search_histroy_container);

        commonView = (RelativeLayout) findViewById(R.id.rl_quickpass_common_view);

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BusSearchActivity.class);
        // NEW_TASK lets callers pass a non-Activity context such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onClearHistoryClick(View view) {
        // The stored history is wiped before the presenter is told, so whatever it reloads or
        // redraws already sees the empty store.
        HistoryStore.update(null);
        presenter.clearHistory();
    }

    private void onLineClick(BusLineDetail line, View view) {
        // If starting the detail screen throws, saveHistory is skipped and the error is only
        // reported, so a failed tap never crashes the screen.
        try {
            LineDetailActivity.start(this, line);
            presenter.saveHistory(line);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void hideResultList() {
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showResultList() {
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHistory(List<BusLineDetail> records) {
        // Old rows are dropped first so repeated calls replace the history instead of appending to
        // it; an empty or null list ends with an empty container and leaves the scroll view's
        // visibility as it was.
        historyContainer.removeAllViews();
        if (CollectionUtils.isEmpty(records)) {
            return;
        }
        for (final BusLineDetail line : records) {
            // A null entry stops the loop and returns before the clear row is added or the history
            // is made visible.
            if(line==null){
                return;
            }
            LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.quickpass_bus_search_listview_item, historyContainer, false);
            // Each row captures its own line, so a tap opens that line's detail and saves it again
            // through onLineClick.
            item.setOnClickListener(view -> onLineClick(line, view));
            ((View) item.findViewById(R.id.quickpass_bus_partline)).setVisibility(View.GONE);
            ((TextView) item.findViewById(R.id.tv_quickpass_bus_line_name)).setText(line.name);
            ((TextView) item.findViewById(R.id.tv_quickpass_bus_station)).setText(line.getStartStopStationByDirection(line.direction));
            ((TextView) item.findViewById(R.id.tv_quickpass_bus_nearly_station)).setText(TextUtils.isEmpty(line.current) ?
                    "" :
                    "最近站点：" + line.current);
            historyContainer.addView(item);
        }
        LinearLayout clearItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.quickpass_bus_search_clear_item, null);
        clearItem.setOnClickListener(v -> onClearHistoryClick(v));
        // The index equals the number of line rows, so the clear row lands after them; with 3
        // records it goes in at position 3, the end.
        historyContainer.addView(clearItem, records.size());
        historyView.setVisibility(View.VISIBLE);
    }



    @Override
    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHistory() {
        historyView.setVisibility(View.GONE);
    }

    @Override
    public boolean isHistoryVisible() {
        return historyView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showErrorMessage() {
        String errorMessage = getResources().getString(R.string.quickpass_bus_common_error);
        // The same commonView carries both this error text and the no-result hint, so
        // hideErrorView and hideEmptyState each hide either one.
        ViewUtils.showText(commonView, errorMessage);
    }

    @Override
    public void setPresenter(BusSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSearchResults(List<BusLineDetail> list) {
        adapter.showResults(list);
    }

    @Override
    public void hideErrorView() {
        commonView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are compared because this one listener serves both the cancel text and the clear
        // icon.
        if (id == cancelView.getId()) {
            finish();
        } else if (id == clearButton.getId()) {
            // Clearing only empties the field; no search is started until the keyboard's search
            // action fires again.
            searchInput.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_search);

        initViews();
        new BusSearchPresenter(this);
        presenter.loadHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.release();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other IME action returns false so the
        // system handles it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = searchInput.getText().toString();
            presenter.search(query);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike history rows, this path is not wrapped in a try, so an exception from starting
        // the detail screen propagates.
        BusLineDetail line = (BusLineDetail) adapter.getItem(position);
        LineDetailActivity.start(this, line);
        presenter.saveHistory(line);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is attached only between onStart and onStop, so it can skip view calls
        // while the screen is not visible.
        presenter.attach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    public void showNoResult() {
        String errorMessage = getResources().getString(R.string.quickpass_bus_common_no_search);
        ViewUtils.showHint(commonView, errorMessage);
    }

    @Override
    public void hideEmptyState() {
        commonView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }
}
