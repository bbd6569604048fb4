/*
 * Orders models by the natural order of timeInMillis, so the earliest comes first. A null value
 * throws.
 */
package app.ui;

import com.huydev.readcomic.model.CommonModel;

import java.util.Comparator;

public class TimeComparator implements Comparator<CommonModel> {
    public TimeComparator(CategoryLoadTask categoryLoadTask) {

    }

    @Override
    public int compare(CommonModel o1, CommonModel o2) {
        return o1.timeInMillis.compareTo(o2.timeInMillis);
    }
}
