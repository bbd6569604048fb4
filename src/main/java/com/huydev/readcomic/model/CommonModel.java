/*
 * One serializable model for every kind of row: type holds one of the numbered item kinds, and
 * only the fields that kind uses are filled; the tests carry it in intent extras, adapter lists
 * and the saved-stories database.
 */
package com.huydev.readcomic.model;

import java.io.Serializable;
import java.util.List;

public class CommonModel implements Serializable {

    /**
     * Extra key under which a model travels in an intent and is read back with
     * getSerializableExtra.
     */
    public static final String KEY = "CommonModel";

    // item types
    public static final int ADS = 1;
    public static final int APP_NAME = 2;
    public static final int STORY = 3;
    public static final int VIDEO = 4;
    public static final int GIF = 5;
    public static final int ONLY_TEXT = 6;
    public static final int ONLY_IMAGE = 7;
    public static final int TITLE = 8;
    public static final int TITLE_WITH_ICON = 9;
    public static final int CATEGORY = 10;
    public static final int CATEGORY_STAGGERED = 11;
    public static final int LOADMORE = 12;
    public static final int CHAPTER = 13;
    public static final int LOADING = 14;

    public int id;
    public String name;
    public String title;
    public String url;
    public String thumbnail;
    public String description;
    public int type;
    public String key;
    public List<CommonModel> list;
    public String timeInMillis;
    public String content;
    public String urlVideo;
    public String typeVideo;
    public String packageString;
    public EnumModel enumModel;
    public int icon;
    public int position;
    public int itemCount;
    public boolean isNext;
    public boolean isDetails;
    public boolean isLoading;
    public boolean isLoadingFail;
    public String className;
    public boolean save;

    @Override
    public String toString() {
        // A model without a name turns into the text "null" when it is concatenated into a string.
        return name;
    }
}
