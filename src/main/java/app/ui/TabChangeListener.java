package app.ui;

import com.google.android.material.tabs.TabLayout;

public class TabChangeListener implements TabLayout.c_2
{
	public TabChangeListener(MainFragment fragment)
	{
	}
	@Override
	public void a(TabLayout.f_2 tab)
	{
	}
	@Override
	public void b(TabLayout.f_2 tab)
	{
	}
	@Override
	public void c(TabLayout.f_2 tab)
	{
	}
	
}
