// Stand-in for Firebase Realtime Database's DatabaseReference (a server that can't be had here):
// a "/"-separated path into the tree of the JSON file named by the system property readcomic.database.
// Each listener reads the file afresh and is called back once on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener l) {
        Handler handler = new Handler(Looper.getMainLooper());
        String file = System.getProperty("readcomic.database");
        if (file == null) {
            handler.post(() -> l.onCancelled(new DatabaseError("system property readcomic.database is not set")));
            return l;
        }
        JsonElement node;
        try {
            node = JsonParser.parseString(Files.readString(Path.of(file)));
        } catch (Exception e) {
            handler.post(() -> l.onCancelled(new DatabaseError("cannot read " + file + ": " + e)));
            return l;
        }
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
        }
        Object value = toValue(node);
        handler.post(() -> l.onDataChange(new DataSnapshot(value)));
        return l;
    }

    // Objects become HashMaps, every other leaf its JSON text.
    private static Object toValue(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        return e.getAsString();
    }
}
