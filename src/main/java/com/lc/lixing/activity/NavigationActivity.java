/*
 * Runs the start screen, which has two panes, home and classify, switched by two tab buttons.
 * onCreate fills the home list from the IndexIndexGet reply. It also registers a
 * NavigationCallBack with BaseApplication so that other code can switch to the classify pane. The
 * classify pane holds a ClassilyFragment that is added on its first showing.
 */
package com.lc.lixing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.lixing.BaseApplication;
import com.lc.lixing.R;
import com.lc.lixing.adapter.HomeAdapter;
import com.lc.lixing.conn.IndexIndexGet;
import com.lc.lixing.fragment.ClassilyFragment;
import com.zcx.helper.http.AsyCallBack;

/**
 * The app's start: the home tab and the classify tab.
 */
public class NavigationActivity extends Activity {

    private HomeAdapter homeAdapter;
    private View home;
    private View classily;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // Registered under this class, so a later instance replaces the entry.
        BaseApplication.INSTANCE.setAppCallBack(NavigationActivity.class, new NavigationCallBack());
        home = findViewById(R.id.navigation_home);
        classily = findViewById(R.id.navigation_classily);
        // The layout's navigation_home view must be a RecyclerView, or this cast throws.
        RecyclerView recyclerView = (RecyclerView) home;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homeAdapter = new HomeAdapter(this));
        findViewById(R.id.navigation_tab_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        findViewById(R.id.navigation_tab_classily).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        new IndexIndexGet(new AsyCallBack<IndexIndexGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, Object o, IndexIndexGet.Info info) throws Exception {
                homeAdapter.setList(info.list);
            }
        }).execute(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        homeAdapter.stopAutoScroll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sales row's scroller is kept in a static field: let it go with this screen.
        if (HomeAdapter.SalesView.verticalText != null && HomeAdapter.SalesView.verticalText.getContext() == this)
            HomeAdapter.SalesView.verticalText = null;
    }

    /**
     * Shows the classify tab (made on its first showing) or the home tab.
     */
    private void showTab(boolean classilyTab) {
        // The fragment lookup lets the add run on the first showing only; later calls just toggle
        // visibility.
        if (classilyTab && getFragmentManager().findFragmentById(R.id.navigation_classily) == null) {
            getFragmentManager().beginTransaction().add(R.id.navigation_classily, new ClassilyFragment()).commit();
            // Runs the commit now rather than later, so the fragment is in place before the panes
            // are toggled and before the caller goes on.
            getFragmentManager().executePendingTransactions();
        }
        // Example: showTab(true) hides home and shows classify, and showTab(false) does the
        // reverse.
        home.setVisibility(classilyTab ? View.GONE : View.VISIBLE);
        classily.setVisibility(classilyTab ? View.VISIBLE : View.GONE);
    }

    /**
     * Other code reaches the classify pane through
     * BaseApplication.getAppCallBack(NavigationActivity.class).
     */
    public class NavigationCallBack {
        public void onClassily() {
            showTab(true);
        }
    }
}
