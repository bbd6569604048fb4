/*
 * Fetches one page with Jsoup on a background thread, extracts the HTML of a story's text block
 * and reports the result to a LoadCallback on the main thread. doInBackground builds a list that
 * holds at most one STORY model. onPostExecute sends an empty list to onEmpty and a non-empty one
 * to onSuccess.
 */
package app.comic.scrape;

import android.os.AsyncTask;
import android.util.Log;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import com.huydev.readcomic.model.CommonModel;

import listener.LoadCallback;

import java.util.ArrayList;
import java.util.List;

public final class ContentLoadTask extends AsyncTask<String, Object, List<CommonModel>> {

    public final String url;
    public final LoadCallback callback;

    public ContentLoadTask(String url, LoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public List<CommonModel> doInBackground(String... strings) {
        List<CommonModel> commonModelList = new ArrayList();
        try {
            Connection connection = Jsoup.connect(url);
            try {
                // The URL comes from the constructor, so any arguments passed to execute are
                // ignored.
                ArrayList<Element> elements = connection.get().select("div[id=container]");
                if (elements.size() > 0) {
                    Log.d("HttpRequest", "container:" + elements.size());
                    for (Element element : elements) {
                        // The first container that holds a content-data span wins and returns at
                        // once, so the list never has more than one entry.
                        ArrayList<Element> contents = element.select("span[class=content-data]");
                        if (contents.size() > 0) {
                            CommonModel commonModel = new CommonModel();
                            commonModel.type = CommonModel.STORY;
                            // html() keeps inner markup, so the content is the span's inner HTML
                            // rather than plain text.
                            commonModel.content = contents.get(0).html();
                            commonModelList.add(commonModel);
                            Log.d("HttpRequest", "content:" + commonModel.content);
                            return commonModelList;
                        }
                    }
                } else {
                    Log.d("HttpRequest", "container null");
                }
            } catch (Exception e) {
                // a failed parse returns what was collected so far
            }
        } catch (Exception e) {
            // a failed request returns an empty list
        }
        return commonModelList;
    }

    @Override
    public void onPostExecute(List<CommonModel> commonModels) {
        super.onPostExecute(commonModels);
        String result = "onFail";
        // A null callback is tolerated, and the result is then only logged.
        if (commonModels == null || commonModels.size() <= 0) {
            if (callback != null) {
                callback.onEmpty();
            }
        } else {
            if (callback != null) {
                callback.onSuccess(commonModels);
            }
            result = "onSuccess";
        }
        Log.d("HttpRequest", result);
    }
}
