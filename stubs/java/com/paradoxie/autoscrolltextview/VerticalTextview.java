// Stand-in for the autoscrolltextview library (not served by any registry), written from this app's
// callers: a TextSwitcher that shows the texts of its list in turn, sliding up, and tells its listener
// the index shown when tapped.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher implements TextSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private ArrayList<String> textList = new ArrayList<>();
    private int index;
    private float textSize;
    private int padding;
    private int textColor;
    private long stillTime = 3000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % textList.size();
            setText(textList.get(index));
            postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(ArrayList<String> textList) {
        this.textList = textList;
        index = 0;
    }

    /** Makes the two text views that the switcher turns between. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        removeAllViews();
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView view = new TextView(getContext());
        view.setSingleLine();
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return view;
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long time) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        in.setDuration(time);
        out.setDuration(time);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        removeCallbacks(next);
        if (textList.isEmpty())
            return;
        setCurrentText(textList.get(index));
        postDelayed(next, stillTime);
    }

    public void stopAutoScroll() {
        removeCallbacks(next);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        setOnClickListener(v -> {
            if (!textList.isEmpty())
                listener.onItemClick(index);
        });
    }
}
