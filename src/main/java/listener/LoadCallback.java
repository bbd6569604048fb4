/*
 * Load result callback, given either the loaded models or an empty result.
 */
package listener;

import com.huydev.readcomic.model.CommonModel;

import java.util.List;

public interface LoadCallback {
    void onSuccess(List<CommonModel> comics);

    void onEmpty();

}
