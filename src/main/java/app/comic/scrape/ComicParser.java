/*
 * Static helpers turn a Jsoup document of a comic page into a CommonModel list, each written for
 * one page layout: category grids, chapter links, a cover image, a sidebar and reader images. Some
 * read HTML elements through class selectors. Others read the JSON embedded in the __NEXT_DATA__
 * element, which Gson maps into an ImageObject tree. Each call builds a new list, and entries with
 * a blank name or url are skipped.
 */
package app.comic.scrape;

import android.content.Context;
import android.util.Log;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import com.google.gson.Gson;
import com.huydev.readcomic.model.CommonModel;
import com.huydev.readcomic.model.ImageObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ComicParser {

    public static List<CommonModel> parseCategories(Context context, Document htmlDocument, int type) {
        List<CommonModel> commonModelList = new ArrayList();
        String categoryQuery = "div[class=classifyList]";
        // Type 6 switches to the listCon container; every other type, including 2, uses
        // classifyList.
        Element categories = htmlDocument.select("div[class=classifyList]").first();
        if (type == 2) {
            categories = htmlDocument.select(categoryQuery).first();
        } else if (type == 6) {
            categoryQuery = "div[class=listCon]";
            categories = htmlDocument.select(categoryQuery).first();
        }
        if (categories != null) {
            for (Element div : categories.children()) {
                // Only direct anchor children count. The name is the text of the first descendant
                // whose trimmed class is exactly storytitle, and the thumbnail starts empty so the
                // JSON below can fill it.
                if (div.tagName().equals("a")) {
                    String url = div.attr("href");
                    String name = "";
                    for (Element divName : div.getAllElements()) {
                        if (divName.attr("class").trim().equals("storytitle")) {
                            name = divName.text().trim();
                            break;
                        }
                    }
                    String thumbnail = "";
                    if (!(AppUtils.isBlank(name) || AppUtils.isBlank(url))) {
                        CommonModel commonModel = new CommonModel();
                        commonModel.name = name;
                        commonModel.thumbnail = thumbnail;
                        commonModel.url = url;
                        // Type 2 yields staggered category items, and every other type yields
                        // plain category items.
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
        Element data = htmlDocument.getElementById("__NEXT_DATA__");
        // Thumbnails are copied by index only when the JSON comic count equals the parsed list
        // size. For example, 12 anchors and 12 JSON comics pair one to one, while 12 and 11 leave
        // every thumbnail empty.
        if (commonModelList.size() > 0 && data != null) {
            String json = data.html();
            ImageObject object = new Gson().fromJson(json, ImageObject.class);
            if (object.props.pageProps.initialState.classify.comics.size() == commonModelList.size()) {
                for (int i = 0; i < commonModelList.size(); i++) {
                    commonModelList.get(i).thumbnail = object.props.pageProps.initialState.classify.comics.get(i).coverimg;
                }
            }
        }
        Log.d("HttpRequest", "return commonModelList");
        Log.d("HttpRequest", "commonModelList:" + commonModelList.size());
        return commonModelList;
    }

    public static List<CommonModel> parseThumbnail(Context context, Document htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        // Takes the src of the first child of the first detail_info div, and a page without that
        // div throws. The returned list holds at most one model, which carries only the thumbnail.
        String thumbnail = htmlDocument.select("div[class=detail_info]").first().children().get(0).attr("src");
        if (!AppUtils.isBlank(thumbnail)) {
            CommonModel commonModel = new CommonModel();
            commonModel.thumbnail = thumbnail;
            commonModelList.add(commonModel);
        }
        return commonModelList;
    }

    public static List<CommonModel> parseSidebar(Context context, Document htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        Element sidebar = htmlDocument.select("div[class=right]").first();
        try {
            // Building the database here runs its copy-from-assets check as a side effect, and the
            // instance is not kept.
            new ComicDatabase(context, "db.db", "db.db");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each child's href gets a trailing slash and is logged with its text. Nothing is added to
        // the list, so this method returns an empty list.
        for (Element element : sidebar.children()) {
            String url = element.attr("href") + "/";
            String name = element.text().trim();
            Log.d("HttpRequest", "name:" + name + " url:" + url);
        }
        return commonModelList;
    }

    public static List<CommonModel> parseChapters(Context context, Document htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        // Every chapter_pages block is walked in document order, so links from several blocks are
        // joined into one list.
        ArrayList<Element> chapterPages = htmlDocument.select("div[class=chapter_pages]");
        for (int i = 0; i < chapterPages.size(); i++) {
            for (Element element : chapterPages.get(i).children()) {
                String url = element.attr("href");
                String name = element.text().trim();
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

    public static List<CommonModel> parseImages(Context context, Document htmlDocument) {
        List<CommonModel> commonModelList = new ArrayList();
        String html = htmlDocument.getElementById("__NEXT_DATA__").html();
        Log.d("HttpRequest", "html:" + html);
        ImageObject object = new Gson().fromJson(html, ImageObject.class);
        if (object == null) {
            Log.d("HttpRequest", "object null");
        } else {
            Log.d("HttpRequest", "object != null");
        }
        // Only elements with non-blank content become image models, kept in JSON order, and the
        // content string is stored as the thumbnail.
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
