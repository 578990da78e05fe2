/*
 * Stores the activity itself in currentActivity during onCreate, so subclasses and their helpers
 * can use it as a context.
 */
package com.talrelio.app.ui.home.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public BaseActivity currentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
    }

}
