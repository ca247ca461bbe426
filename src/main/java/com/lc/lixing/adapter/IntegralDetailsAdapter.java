/*
 * Holds only the points-entry item type, and each of its fields is kept as a string.
 */
package com.lc.lixing.adapter;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class IntegralDetailsAdapter {

    /**
     * A points entry.
     */
    public static class IntegralDetailsItem extends AppRecyclerAdapter.Item {
        public String id;
        public String title;
        public String type_id;
        public String integral;
        public String create_time;
    }
}
