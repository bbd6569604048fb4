/*
 * Tests the ads on the comic details screen. openComic seeds a one-comic tree with the given
 * version and ads flag, clicks the comic's row on the category page and builds DetailsActivity
 * from the started intent. With version 20 and the flag on, the banner gets the first ad unit id
 * and an interstitial is made. With version 19 and the flag off, the banner has no unit id and
 * there is no interstitial.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.database;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.comic.scrape.AppUtils;

import com.google.android.gms.ads.AdView;
import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.MainActivity;
import com.huydev.readcomic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsFragmentAdsTest {

    // The category page of this tree (version, ads flag) opens the details screen of its comic "A".
    static DetailsActivity openComic(String version, String flag) throws Exception {
        String node = "{'infos': {'status': '', 'flag': '" + flag + "'},"
                + CategoryFragmentTest.category("category_1", "Home", CategoryFragmentTest.comic("A", 1000)) + "}";
        // The same node sits under both 'category' and 'category_update', so either version reads
        // the same comic and flag.
        database("{'infos': {'version_update': '" + version + "'}, 'category': " + node + ", 'category_update': " + node + "}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((Spinner) main.findViewById(R.id.spinner)).getAdapter() != null);
        RecyclerView list = CategoryFragmentTest.fragment(main).binding.commonList.recyclerView;
        // Position 1 is comic A, since row 0 of the category list is an ad.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    static AdView banner(DetailsActivity activity) {
        DetailsFragment fragment = (DetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The ads layout must hold exactly one child, the banner, in both cases.
        assertEquals(1, fragment.binding.adsLayout.getChildCount());
        return (AdView) fragment.binding.adsLayout.getChildAt(0);
    }

    @Test
    public void comicDetailsGetBannerAndInterstitialWhenAdsAreEnabled() throws Exception {
        DetailsActivity activity = openComic("20", "true");
        AdView banner = banner(activity);
        assertEquals(AppUtils.AD_UNIT_IDS[0], banner.getAdUnitId());
        assertTrue(banner.isShown());
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void version19GetsBareBannerAndDisabledAdsNoInterstitial() throws Exception {
        DetailsActivity activity = openComic("19", "false");
        // Version 19 still gets a banner view, only one without an ad unit id.
        assertNull(banner(activity).getAdUnitId());
        assertNull(activity.interstitialAd);
    }
}
