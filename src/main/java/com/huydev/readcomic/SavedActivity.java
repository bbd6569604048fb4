/*
 * Hosts the saved-comics screen the same way as DetailsActivity: the saved_layout binding,
 * inflated with no parent, goes with a new SavedFragment to MainActivity.showContent.
 */
package com.huydev.readcomic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.SavedFragment;

public class SavedActivity extends AppCompatActivity {

    public static String TAG = SavedActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.showContent(this, DataBindingUtil.inflate(getLayoutInflater(), R.layout.saved_layout, null, false),
                new SavedFragment());
    }
}
