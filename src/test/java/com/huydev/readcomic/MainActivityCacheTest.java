/*
 * Checks that destroying MainActivity empties its cache directory, nested folders included, while
 * a file in the files directory stays. It starts the activity on a minimal category tree and
 * writes files into both places. It then checks that the cache is still there after stop and gone
 * after destroy.
 */
package com.huydev.readcomic;

import static com.huydev.readcomic.TestSupport.database;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityCacheTest {

    @Test
    public void leavingTheAppEmptiesTheCacheFolderOnly() throws Exception {
        database("{'infos': {'version_update': '20'}, 'category': {'infos': {'status': '', 'flag': 'false'},"
                + " 'category_1': {'infos': {'id_sql': '1', 'name': 'Home', 'url': ''}}}}");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> ((Spinner) activity.findViewById(R.id.spinner)).getAdapter() != null);

        File cached = new File(activity.getCacheDir(), "page.html");
        File folder = new File(activity.getCacheDir(), "images/covers");
        File image = new File(folder, "cover.png");
        File kept = new File(activity.getFilesDir(), "kept.txt");
        // mkdirs creates images and images/covers together. It returns false if the folder already
        // existed, which fails the test.
        assertTrue(folder.mkdirs());
        Files.writeString(cached.toPath(), "page");
        Files.writeString(image.toPath(), "image");
        Files.writeString(kept.toPath(), "kept");

        controller.pause().stop();
        assertTrue(cached.exists() && image.exists());
        controller.destroy();
        // Polled because the clearing can finish after destroy returns.
        waitFor(() -> !cached.exists() && !image.exists() && !folder.exists());
        String[] left = activity.getCacheDir().list();
        // list returns null when the cache directory itself is gone, and that counts as empty too.
        assertTrue(left == null || left.length == 0);
        assertTrue(kept.exists());
    }
}
