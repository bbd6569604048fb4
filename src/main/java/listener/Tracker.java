package listener;

import com.huydev.readcomic.model.CommonModel;

/**
 * Receives what a DatabaseLoadTask has read: a model whose list holds the rows.
 */
public interface Tracker {
    void onLoadSaved(CommonModel model);
}
