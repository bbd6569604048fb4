package app.comic.scrape;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends b.m.a.q {

  public final List<Fragment> fragments = new ArrayList<>();
  public final List<String> titles = new ArrayList<>();
  public SparseArray<Fragment> fragmentCache = new SparseArray<>();

  public TabPagerAdapter(b.m.a.j fm) {
    super(fm);
  }

  @Override
  public Object d(ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.d(container, position);
    fragmentCache.put(position, fragment);
    return fragment;
  }

  @Override
  public void a(ViewGroup container, int position, Object object) {
    fragmentCache.remove(position);
    super.a(container, position, object);
  }

  @Override
  public int c() {
    return fragments.size();
  }
}
