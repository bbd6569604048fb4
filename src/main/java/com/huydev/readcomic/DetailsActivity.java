/*
 * Hosts the comic details screen: it inflates the details_activity layout through data binding and
 * passes it, with a new DetailsFragment, to MainActivity.showContent.
 */
package com.huydev.readcomic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.DetailsFragment;

import com.google.android.gms.ads.InterstitialAd;

public class DetailsActivity extends AppCompatActivity {

    public String tag = DetailsActivity.class.getSimpleName();

    // Set by DetailsFragment, reloaded by DetailsAdListener.
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so nothing is added to a view tree at
        // this step.
        MainActivity.showContent(this, DataBindingUtil.inflate(getLayoutInflater(), R.layout.details_activity, null, false),
                new DetailsFragment());
    }
}
