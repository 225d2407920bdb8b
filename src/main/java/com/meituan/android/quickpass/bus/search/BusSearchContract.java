/*
 * Pairs the search screen's view calls, which set the presenter and show or hide its parts
 * (history, empty view, results, no-result and error hints), with the presenter's actions:
 * loading, saving and clearing history, running a query, and attach and detach as the screen comes
 * and goes.
 */
package com.meituan.android.quickpass.bus.search;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import java.util.List;

/**
 * The line search screen and the presenter that decides what it shows.
 */
public interface BusSearchContract {

    interface SearchView {

        void hideResultList();

        void showResultList();

        void showHistory(List<BusLineDetail> records);

        void showEmptyView();

        void hideHistory();

        boolean isHistoryVisible();

        void showErrorMessage();

        void setPresenter(Presenter presenter);

        void showSearchResults(List<BusLineDetail> list);

        void hideErrorView();

        void showNoResult();

        void hideEmptyState();

        void hideEmptyView();
    }

    interface Presenter {

        void loadHistory();

        void saveHistory(BusLineDetail line);

        void clearHistory();

        void search(String query);

        void attach();

        void detach();
    }
}
