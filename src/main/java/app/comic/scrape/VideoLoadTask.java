/*
 * Fetches a page with Jsoup on a background thread, finds the video player block and extracts one
 * playable source, then reports it to a LoadCallback on the main thread. doInBackground returns a
 * list with at most one VIDEO model holding the source URL and its type attribute. onPostExecute
 * sends an empty list to onEmpty and a filled one to onSuccess.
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

public final class VideoLoadTask extends AsyncTask<String, Object, List<CommonModel>> {

    public final String url;
    public final LoadCallback callback;

    public VideoLoadTask(String url, LoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public List<CommonModel> doInBackground(String... strings) {
        List<CommonModel> commonModelList = new ArrayList();
        try {
            Connection connection = Jsoup.connect(url);
            try {
                ArrayList<Element> elements = connection.get().select("div[class=viewVideoPlay]");
                if (elements.size() > 0) {
                    Log.d("HttpRequest", "container:" + elements.size());
                    // Only the first viewVideoPlay block is searched, even when the page has
                    // several.
                    Element container = elements.get(0);
                    ArrayList<Element> sources = container.getElementsByTag("source");
                    // The first <source> tag with a src is taken
                    for (Element sourceTag : sources) {
                        CommonModel commonModel = new CommonModel();
                        String src = sourceTag.attr("src");
                        String type = sourceTag.attr("type");
                        Log.d("HttpRequest", "src:" + src);
                        Log.d("HttpRequest", "type:" + type);
                        // attr returns an empty string for a missing attribute, so a tag without
                        // src fails the length check. The loop then moves on, and the model built
                        // for that tag is discarded.
                        if (src != null && src.length() > 0) {
                            commonModel.type = CommonModel.VIDEO;
                            commonModel.urlVideo = src;
                            // The type attribute may be empty, and it is stored as it is.
                            commonModel.typeVideo = type;
                            commonModelList.add(commonModel);
                            return commonModelList;
                        }
                    }
                } else {
                    Log.d("HttpRequest", "container = null");
                }
            } catch (Exception e) {
                // a failed parse returns what was collected so far
            }
        } catch (Exception e) {
            // a failed request returns an empty list
        }
        // Reached when there is no player block, no source with a src, or an exception was caught,
        // and in each case the list is empty.
        return commonModelList;
    }

    @Override
    public void onPostExecute(List<CommonModel> commonModels) {
        super.onPostExecute(commonModels);
        String result = "onFail";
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
