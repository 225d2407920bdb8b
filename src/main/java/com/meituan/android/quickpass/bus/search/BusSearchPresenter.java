/*
 * Drives the search screen from its query. search trims the query, cancels any request in flight,
 * and either falls back to the stored history or asks the service for matching lines. The last
 * query is kept so that attach knows whether to refresh the history. History lives in HistoryStore
 * and is re-read on every load.
 */
package com.meituan.android.quickpass.bus.search;

import android.text.TextUtils;

import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.history.HistoryStore;
import com.meituan.android.quickpass.util.CollectionUtils;
import com.meituan.android.quickpass.util.ErrorReporter;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * An empty query shows the history (or the slogan when there is none), any other query the
 * matching lines, the no-result hint or the error message.
 */
public class BusSearchPresenter implements BusSearchContract.Presenter {

    static final int MAX_HISTORY = 10;

    private final BusSearchContract.SearchView view;

    private Disposable request;

    private String query = "";

    /**
     * Constructing the presenter hands it to the view through setPresenter.
     */
    public BusSearchPresenter(BusSearchContract.SearchView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadHistory() {
        List<BusLineDetail> records = HistoryStore.load();
        if (CollectionUtils.isEmpty(records)) {
            view.hideHistory();
            view.showEmptyView();
        } else {
            view.hideEmptyView();
            view.showHistory(records);
        }
    }

    /**
     * Moves the line to the top of the history, keeping at most {@link #MAX_HISTORY} records.
     */
    @Override
    public void saveHistory(BusLineDetail line) {
        List<BusLineDetail> records = HistoryStore.load();
        // Walking backwards keeps indices valid while removing; every record of the same line and
        // direction goes, so the line appears once.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (line.isSameLine(records.get(i))) {
                records.remove(i);
            }
        }
        records.add(0, line);
        // E.g. with 10 stored records and a line not among them, the list holds 11, and only the
        // first 10 are written, dropping the oldest.
        HistoryStore.update(records.size() > MAX_HISTORY ? records.subList(0, MAX_HISTORY) : records);
        // The history on screen is refreshed only while visible; otherwise the next loadHistory
        // picks up the change.
        if (view.isHistoryVisible()) {
            loadHistory();
        }
    }

    @Override
    public void clearHistory() {
        loadHistory();
    }

    @Override
    public void search(String query) {
        // A null query counts as empty, and surrounding spaces are dropped, so "  " shows the
        // history.
        this.query = query == null ? "" : query.trim();
        // Any earlier search is cancelled first, so its result cannot replace the current one's
        // screen.
        dispose();
        view.hideErrorView();
        if (TextUtils.isEmpty(this.query)) {
            view.hideResultList();
            loadHistory();
            return;
        }
        request = RealTimeBusManager.getService().searchLines(this.query)
                .compose(SchedulerProvider.getInstance().transformer())
                .subscribe(this::showResults, e -> {
                    ErrorReporter.report(e);
                    view.hideResultList();
                    view.hideHistory();
                    view.hideEmptyView();
                    view.showErrorMessage();
                });
    }

    private void showResults(List<BusLineDetail> lines) {
        view.hideHistory();
        view.hideEmptyView();
        if (CollectionUtils.isEmpty(lines)) {
            view.hideResultList();
            view.showNoResult();
        } else {
            view.hideEmptyState();
            view.showSearchResults(lines);
            view.showResultList();
        }
    }

    /**
     * Back on screen with an empty query, the history may have changed meanwhile.
     */
    @Override
    public void attach() {
        if (TextUtils.isEmpty(query)) {
            loadHistory();
        }
    }

    @Override
    public void detach() {
        dispose();
    }

    private void dispose() {
        if (request != null) {
            request.dispose();
            // Nulling the field makes a second dispose a no-op.
            request = null;
        }
    }
}
