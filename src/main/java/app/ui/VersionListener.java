package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;

public class VersionListener implements c.c.c.j.n {
    public final CategoryFragment fragment;

    public VersionListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public void b(c.c.c.j.a dataSnapshot) {
        String path = "category";
        String data = (String) ((HashMap) dataSnapshot.a_5.c_4.getValue()).get("version_update");
        Log.d(fragment.tag, "version_update:" + data);
        if (data.equals(String.valueOf(19))) {
            path += "_update";
        }
        SharedPreferences.Editor edit = fragment.f().getSharedPreferences("ComicStory", Context.MODE_PRIVATE).edit();
        edit.putInt("versionUpdate", Integer.parseInt(data) );
        edit.commit();
        fragment.database = c.c.c.j.f_2.a().b(path);
        fragment.database.a(fragment.dataListener);
    }

    @Override
    public void a(c.c.c.j.b_2 error) {

    }
}
