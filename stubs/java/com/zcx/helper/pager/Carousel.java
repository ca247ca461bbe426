// Stand-in for the zcx helper library's carousel (not served by any registry): shows its items one at a
// time, turning to the next every three seconds while on screen; a tap gives the listener the item shown.
// The subclass makes each item's view.
package com.zcx.helper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class Carousel<T> extends FrameLayout {

    public interface OnCarouselItemListener<T> {
        void onCarouselItemClick(T t) throws Exception;
    }

    private List<T> items = new ArrayList<>();
    private int shown;
    private OnCarouselItemListener<T> listener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!isAttachedToWindow())
                return;
            show((shown + 1) % items.size());
            postDelayed(this, 3000);
        }
    };

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            try {
                if (listener != null && !items.isEmpty())
                    listener.onCarouselItemClick(items.get(shown));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    protected abstract View itemView(T item);

    public void setItemList(List<T> items) {
        this.items = items;
        removeAllViews();
        for (T item : items)
            addView(itemView(item), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(0);
        removeCallbacks(turn);
        if (items.size() > 1)
            postDelayed(turn, 3000);
    }

    public void setOnCarouselItemListener(OnCarouselItemListener<T> listener) {
        this.listener = listener;
    }

    private void show(int index) {
        shown = index;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
    }
}
