package com.bumptech.glide;

import android.view.View;

public class d_2 {

    /**
     * The view with the id under the given one, or null.
     */
    public static View m(View root, int id) {
        return root.findViewById(id);
    }
}
