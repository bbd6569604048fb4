package app.comic.scrape;

import android.content.Context;
import android.util.Log;

import c.c.b.b.f.a.l81;

import com.google.gson.Gson;
import com.huydev.readcomic.model.CommonModel;
import com.huydev.readcomic.model.ImageObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComicParser {

    public static List<CommonModel> parseCategories(Context context, h.a.h.f_2 htmlDocument, int type) {
        List<CommonModel> commonModelList = new ArrayList();
        String categoryQuery = "div[class=classifyList]";
        h.a.h.h_2 categories = htmlDocument.R("div[class=classifyList]").c();
        if (type == 2) {
            categories = htmlDocument.R(categoryQuery).c();
        } else if (type == 6) {
            categoryQuery = "div[class=listCon]";
            categories = htmlDocument.R(categoryQuery).c();
        }
        if (categories != null) {
            for (h.a.h.h_2 div : categories.H()) {
                if (div.e.c_4.equals("a")) {
                    String url = div.d("href");
                    String name = "";
                    for (h.a.h.h_2 divName : l81.q(new h.a.j.d_2.a(), div)) {
                        if (divName.d("class").trim().equals("storytitle")) {
                            name = divName.S().trim();
                            break;
                        }
                    }
                    String thumbnail = "";
                    if (!(AppUtils.isBlank(name) || AppUtils.isBlank(url))) {
                        CommonModel commonModel = new CommonModel();
                        commonModel.name = name;
                        commonModel.thumbnail = thumbnail;
                        commonModel.url = url;
                        if (type == 2) {
                            commonModel.type = CommonModel.CATEGORY_STAGGERED;
                        } else {
                            commonModel.type = CommonModel.CATEGORY;
                        }
                        commonModelList.add(commonModel);
                    }
                }
            }
        } else {
            Log.d("HttpRequest", "element null");
        }
        // Thumbnails come from the page's embedded JSON, matched by position
        if (commonModelList.size() > 0) {
            String json = htmlDocument.L("__NEXT_DATA__").M();
            ImageObject object = new Gson().fromJson(json, ImageObject.class);
            if (object.props.pageProps.initialState.classify.comics.size() == commonModelList.size()) {
                for (int i = 0; i < commonModelList.size(); i++) {
                    ((CommonModel) commonModelList.get(i)).thumbnail = object.props.pageProps.initialState.classify.comics.get(i).coverimg;
                }
            }
        }
        Log.d("HttpRequest", "return commonModelList");
        Log.d("HttpRequest", "commonModelList:" + commonModelList.size());
        return commonModelList;
    }

    public static List<CommonModel> parseThumbnail(Context context, h.a.h.f_2 htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        String thumbnail = htmlDocument.R("div[class=detail_info]").c().H().get(0).d("src");
        if (!AppUtils.isBlank(thumbnail)) {
            CommonModel commonModel = new CommonModel();
            commonModel.thumbnail = thumbnail;
            commonModelList.add(commonModel);
        }
        return commonModelList;
    }

    public static List<CommonModel> parseSidebar(Context context, h.a.h.f_2 htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        h.a.h.h_2 sidebar = htmlDocument.R("div[class=right]").c();
        try {
            new ComicDatabase(context, "db.db", "db.db");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (h.a.h.h_2 element : sidebar.H()) {
            String url = element.d("href") + "/";
            String name = element.S().trim();
            Log.d("HttpRequest", "name:" + name + " url:" + url);
        }
        return commonModelList;
    }

    public static List<CommonModel> parseChapters(Context context, h.a.h.f_2 htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        ArrayList<h.a.h.h_2> chapterPages = htmlDocument.R("div[class=chapter_pages]");
        for (int i = 0; i < chapterPages.size(); i++) {
            for (h.a.h.h_2 element : chapterPages.get(i).H()) {
                String url = element.d("href");
                String name = element.S().trim();
                if (!(AppUtils.isBlank(name) || AppUtils.isBlank(url))) {
                    CommonModel commonModel = new CommonModel();
                    commonModel.type = CommonModel.CHAPTER;
                    commonModel.name = name;
                    commonModel.url = url;
                    commonModelList.add(commonModel);
                }
            }
        }
        return commonModelList;
    }

    public static List<CommonModel> parseImages(Context context, h.a.h.f_2 htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        String html = htmlDocument.L("__NEXT_DATA__").M();
        Log.d("HttpRequest", "html:" + html);
        ImageObject object = new Gson().fromJson(html, ImageObject.class);
        if (object == null) {
            Log.d("HttpRequest", "object null");
        } else {
            Log.d("HttpRequest", "object != null");
        }
        for (ImageObject image : object.props.pageProps.initialState.read.detail_item.elements) {
            if (!AppUtils.isBlank(image.content)) {
                CommonModel commonModel = new CommonModel();
                commonModel.thumbnail = image.content;
                commonModel.type = CommonModel.ONLY_IMAGE;
                commonModelList.add(commonModel);
            }
        }
        return commonModelList;
    }
}
