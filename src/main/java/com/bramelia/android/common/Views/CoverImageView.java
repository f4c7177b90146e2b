/*
 * An image view that always shows the placeholder cover drawable, whatever source the layout gives
 * it.
 */
package com.bramelia.android.common.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bramelia.android.R;

/** A book's cover; the books carry no cover image, so it shows the plain placeholder cover. */
public class CoverImageView extends AppCompatImageView {
    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super so it replaces any src the layout attributes set.
        setImageResource(R.drawable.cover_placeholder);
    }
}
