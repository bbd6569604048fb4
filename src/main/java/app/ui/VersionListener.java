/*
 * Reacts to the "infos" node by reading its version_update string. It saves the parsed number to
 * the "ComicStory" preferences and selects the category path to load. It then attaches the
 * fragment's dataListener to that path. Cancellation is ignored.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class VersionListener implements ValueEventListener {
    public final CategoryFragment fragment;

    public VersionListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        String path = "category";
        // The snapshot value must be a map whose "version_update" entry is a String. Any other
        // shape fails the cast, and a missing key gives null.
        String data = (String) ((HashMap) dataSnapshot.getValue()).get("version_update");
        Log.d(fragment.tag, "version_update:" + data);
        // For example, "19" selects "category_update", while "18" keeps "category".
        if (data.equals(String.valueOf(19))) {
            path += "_update";
        }
        SharedPreferences.Editor edit = fragment.binding.getRoot().getContext().getSharedPreferences("ComicStory", Context.MODE_PRIVATE).edit();
        // A value that is not numeric makes parseInt throw before the path is switched.
        edit.putInt("versionUpdate", Integer.parseInt(data) );
        // commit writes synchronously, so the stored version is on disk before loading starts.
        edit.commit();
        fragment.database = FirebaseDatabase.getInstance().getReference(path);
        fragment.database.addValueEventListener(fragment.dataListener);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
