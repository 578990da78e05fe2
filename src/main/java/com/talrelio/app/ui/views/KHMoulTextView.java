/*
 * An AppCompatTextView subclass with no behaviour of its own; XML inflation calls the two-argument
 * constructor.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class KHMoulTextView extends AppCompatTextView {

    public KHMoulTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
