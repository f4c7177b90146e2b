/*
 * A ViewPager subclass that only forwards the inflation constructor and adds no behaviour of its
 * own.
 */
package com.bramelia.android.reader.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ReaderViewPager extends ViewPager {
    public ReaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
