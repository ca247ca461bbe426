/*
 * Holds only the points-goods redemption item type, and its counts, points, status, tracking and
 * time fields are all kept as strings.
 */
package com.lc.lixing.adapter;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class RecordHistoryAdapter {

    /**
     * A redemption of points goods.
     */
    public static class RecordShopItem extends AppRecyclerAdapter.Item {
        public String id;
        public String title;
        public String picUrl;
        public String number;
        public String integral;
        public String status;
        public String express_value;
        public String tracking_number;
        public String create_time;
    }
}
