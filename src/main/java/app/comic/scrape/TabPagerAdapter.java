/*
 * Supplies a tab pager from two parallel lists, fragments and page titles, which are filled from
 * outside before the pager reads them. fragmentCache maps each position to the fragment instance
 * currently attached.
 */
package app.comic.scrape;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

  public final List<Fragment> fragments = new ArrayList<>();
  public final List<String> titles = new ArrayList<>();
  public SparseArray<Fragment> fragmentCache = new SparseArray<>();

  public TabPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // super may return a fragment the FragmentManager already holds instead of calling getItem, so
    // the cache records the instance actually in use.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    fragmentCache.put(position, fragment);
    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The entry is removed first so the cache holds only positions that are still attached.
    fragmentCache.remove(position);
    super.destroyItem(container, position, object);
  }

  @Override
  public int getCount() {
    // The count follows fragments only, so titles needs at least as many entries or getPageTitle
    // throws.
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
