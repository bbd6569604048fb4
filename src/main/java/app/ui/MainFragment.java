/*
 * Sets up the main screen as a two-page tab pager holding a category page and the InfoFragment
 * page. Swiping between pages is turned off, so only the tabs change pages. Pages and titles go
 * into parallel lists on TabPagerAdapter, the tab strip is built from the pager, and each tab then
 * gets a custom view.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding2.TabPagerBinding;

import app.comic.scrape.AppUtils;
import app.comic.scrape.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.huydev.readcomic.R;

public class MainFragment extends Fragment implements View.OnClickListener
{
	public String tag = MainFragment.class.getSimpleName();
	
	public TabPagerBinding binding;
	
	public TabPagerAdapter pagerAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Log.d(tag, "onCreateView");
		binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false);
		if (getActivity() == null) return binding.getRoot();
		binding.viewPager.setSwipeable(false);
		// The child fragment manager is used because the pages are nested inside this fragment.
		pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
		pagerAdapter.fragments.add(new CategoryFragment());
		pagerAdapter.titles.add("Đọc truyện");
		pagerAdapter.fragments.add(new InfoFragment());
		pagerAdapter.titles.add("Thông Tin");
		binding.viewPager.setAdapter(pagerAdapter);
		// With two pages, a limit of one keeps the other page alive while either is shown.
		binding.viewPager.setOffscreenPageLimit(1);
		binding.tabs.setupWithViewPager(binding.viewPager);
		
		// setupWithViewPager made one tab per page, so indexes 0 and 1 exist here.
		TabLayout.Tab tab1 = binding.tabs.getTabAt(0);
		tab1.setCustomView(AppUtils.createTabView(getActivity(), "Danh mục", R.drawable.custom_tab_1, getResources().getColorStateList(R.color.main_tabs_color)));
		
		TabLayout.Tab tab2 = binding.tabs.getTabAt(1);
		tab2.setCustomView(AppUtils.createTabView(getActivity(), "Thông Tin", R.drawable.custom_tab_2, getResources().getColorStateList(R.color.main_tabs_color)));
		// The tab layout's first child is treated as the container of the tab views. Each tab view
		// loses its default padding so the custom views fill it.
		final ViewGroup tabViewGroup = (ViewGroup) binding.tabs.getChildAt(0);
		for (int tabCount = tabViewGroup.getChildCount(), i = 0; i < tabCount; i++) {
			View tabView = tabViewGroup.getChildAt(i);
			tabView.setPadding(0, 0, 0, 0);
		}
		// TabChangeListener ignores every tab event.
		binding.tabs.setOnTabSelectedListener(new TabChangeListener(this));
		return binding.getRoot();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onClick(View view)
	{
	}
	
}
