/*
 * Shows the classify category text. Name gives the text when the view is made, and later changes
 * go through ClassilyCallBack. The callback is registered with BaseApplication on each
 * onCreateView, so it always points at the newest view.
 */
package com.lc.lixing.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.lixing.BaseApplication;

/**
 * The classify tab: shows the selected category.
 */
public class ClassilyFragment extends Fragment {

    /**
     * The category to show when the tab is created.
     */
    public static String Name;

    private TextView select;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        select = new TextView(getActivity());
        select.setPadding(32, 32, 32, 32);
        select.setText(Name);
        // setSelect needs this view, so the callback is registered only after the view exists.
        BaseApplication.INSTANCE.setAppCallBack(ClassilyFragment.class, new ClassilyCallBack());
        return select;
    }

    public class ClassilyCallBack {
        public void setSelect(String title) {
            select.setText(title);
        }
    }
}
