/*
 * Receives tab selection events and ignores them all. The constructor drops its fragment argument,
 * and no state is kept.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

public class TabChangeListener implements TabLayout.OnTabSelectedListener
{
	public TabChangeListener(MainFragment fragment)
	{
	}
	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{
	}
	@Override
	public void onTabUnselected(TabLayout.Tab tab)
	{
	}
	@Override
	public void onTabReselected(TabLayout.Tab tab)
	{
	}
	
}
