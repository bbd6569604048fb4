/*
 * Callback for a list row click, given the clicked row's model.
 */
package listener;

import com.huydev.readcomic.model.CommonModel;

public interface ItemCallback {
    void onItemClick(CommonModel comic);
}
