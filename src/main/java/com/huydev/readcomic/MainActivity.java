/*
 * onCreate inflates the main binding and hands it to showContent with a new MainFragment.
 * onDestroy starts a CacheClearTask. showContent is static, so SearchActivity reuses it with its
 * own binding and fragment. Whatever layout is passed must contain an R.id.container view for the
 * fragment.
 */
package com.huydev.readcomic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding2.MainActivityBinding;
import app.comic.scrape.AppUtils;
import app.comic.scrape.CacheClearTask;
import app.ui.MainFragment;

public class MainActivity extends AppCompatActivity {

    // Shows an activity's binding and puts the fragment into its R.id.container frame.
    public static void showContent(AppCompatActivity activity, ViewDataBinding binding, Fragment fragment) {
        activity.setContentView(binding.getRoot());
        AppUtils.replaceFragment(activity.getSupportFragmentManager(), "", R.id.container, fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityBinding binding = MainActivityBinding.inflate(getLayoutInflater());
        // A new MainFragment replaces the container's content on every onCreate, including
        // recreation after a configuration change.
        showContent(this, binding, new MainFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs each time this activity is destroyed, so also when it is recreated on rotation.
        new CacheClearTask(this).execute();
    }
}
