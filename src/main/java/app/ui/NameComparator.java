/*
 * Orders models by name using String.compareTo. This is case-sensitive, so "Z" sorts before "a",
 * and a null name throws.
 */
package app.ui;

import com.huydev.readcomic.model.CommonModel;

import java.util.Comparator;

public class NameComparator implements Comparator<CommonModel> {
    public NameComparator(CategoryLoadTask categoryLoadTask) {

    }

    @Override
    public int compare(CommonModel o1, CommonModel o2) {
        return o1.name.compareTo(o2.name);
    }
}
