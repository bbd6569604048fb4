/*
 * Downloads a page and parses it on the thread pool executor, then delivers the resulting list to
 * a LoadCallback on the main thread. An integer type picks one ComicParser method: 1 parses the
 * sidebar, 2 and 6 categories, 3 chapters, 4 images and 5 the cover. Any other type returns null,
 * which reaches the callback as onEmpty. A blank url starts no task and calls no callback.
 */
package app.comic.scrape;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import com.huydev.readcomic.model.CommonModel;

import listener.LoadCallback;

import java.util.List;

public class PageParser {

    public static void parseUrl(final Context context, final String url, final int type, final LoadCallback callback) {
        if (!AppUtils.isBlank(url)) {
            Log.d("HttpRequest", "parse url:" + url);
            // executeOnExecutor with THREAD_POOL_EXECUTOR lets several parses run in parallel
            // instead of queuing on AsyncTask's default serial executor.
            new AsyncTask<String, Object, List<CommonModel>>() {

                @Override
                public List<CommonModel> doInBackground(String... strings) {
                    // null stands for no result: an unknown type or any exception from fetching or
                    // parsing returns it.
                    List<CommonModel> commonModelList = null;
                    try {
                        Connection connection = Jsoup.connect(url);
                        try {
                            Document root = connection.get();
                            if (type == 1) {
                                return ComicParser.parseSidebar(context, root);
                            }

                            if (type == 2
                                    || type == 6) {
                                return ComicParser.parseCategories(context, root, type);
                            }

                            if (type == 3) {
                                return ComicParser.parseChapters(context, root);
                            }
                            if (type == 4) {
                                return ComicParser.parseImages(context, root);
                            }
                            if (type == 5) {
                                return ComicParser.parseThumbnail(context, root);
                            }
                            return commonModelList;

                        } catch (Exception e) {
                            // Exceptions thrown inside the parsers, such as a missing element
                            // being dereferenced, are caught here and printed.
                            e.printStackTrace();
                            return commonModelList;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return commonModelList;
                }

                @Override
                public void onPostExecute(List<CommonModel> commonModelList) {
                    super.onPostExecute(commonModelList);
                    String result = "onFail";
                    // null and an empty list are treated alike, so a failed request and a page
                    // with no matches both reach onEmpty.
                    if (commonModelList == null || commonModelList.size() <= 0) {
                        if (callback != null) {
                            callback.onEmpty();
                        }
                    } else {
                        if (callback != null) {
                            callback.onSuccess(commonModelList);
                        }
                        result = "onSuccess";
                    }
                    Log.d("HttpRequest", result);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
    }
}
