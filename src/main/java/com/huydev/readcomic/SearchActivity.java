/*
 * Hosts a SearchFragment. onCreate inflates R.layout.search_activity and passes it to
 * MainActivity.showContent, so that layout needs an R.id.container view.
 */
package com.huydev.readcomic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.search.SearchFragment;

public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.showContent(this, DataBindingUtil.inflate(getLayoutInflater(), R.layout.search_activity, null, false),
                new SearchFragment());
    }
}
