package com.bramelia.android.common.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CoverImageView extends AppCompatImageView {
    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
