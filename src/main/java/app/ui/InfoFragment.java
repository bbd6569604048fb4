/*
 * Builds the static information tab from a title row, a rate row, a heading, a run of app-name
 * entries and a final entry tagged OTHER, shown through a ComicAdapter in a vertical list. The
 * rows are first collected in a local list, then moved one by one into the adapter through
 * addItem, with a single ad row slotted in. Clicks go to an InfoItemListener built with this
 * fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.RecyclerLayoutBinding;

import app.comic.scrape.AppUtils;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;
import com.huydev.readcomic.model.EnumModel;

import java.util.ArrayList;

public class InfoFragment extends Fragment implements View.OnClickListener
{
	public RecyclerLayoutBinding binding;
	public ComicAdapter         adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.infos_fragment, container, false);
		if (getActivity() == null) return binding.getRoot();
		
		ArrayList<CommonModel> items = new ArrayList<>();
		
		CommonModel modelTitle = new CommonModel();
		// TITLE rows are built with FooterViewHolder, which binds the model as a comic.
		modelTitle.type = CommonModel.TITLE;
		modelTitle.title = "Version: 2.9";
		items.add(modelTitle);
		
		CommonModel modelTitleRate = new CommonModel();
		// TITLE_WITH_ICON rows show their icon and title through ChapterViewHolder. enumModel tags
		// what a click on the row means; it is left null for the heading below.
		modelTitleRate.type = CommonModel.TITLE_WITH_ICON;
		modelTitleRate.title = "Rate";
		modelTitleRate.icon = R.drawable.ic_star_white_24dp;
		modelTitleRate.enumModel = EnumModel.RATE;
		items.add(modelTitleRate);
		
		CommonModel modelTitleMoreApp = new CommonModel();
		modelTitleMoreApp.type = CommonModel.TITLE_WITH_ICON;
		modelTitleMoreApp.title = "Related applications:";
		modelTitleMoreApp.icon = R.drawable.ic_link_white_24dp;
		modelTitleMoreApp.enumModel = null;
		items.add(modelTitleMoreApp);

		// Each entry is built by AppUtils.createAppNameModel from a display name, a package id and
		// an EnumModel value.
		items.add(AppUtils.createAppNameModel("Sherlock Holmes Toàn Tập", "com.example.sherlockholmes", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Truyện Ngôn Tình", "com.demo.mangaonline", EnumModel.APP));

		items.add(AppUtils.createAppNameModel("Truyện chế - Online", "com.example.TruyenCheOnline", EnumModel.APP));

		items.add(AppUtils.createAppNameModel("Truyện Võ Hiệp", "com.example.truyennhamnhi", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Truyện trinh thám", "com.example.mediaeditor", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Truyện Phiêu lưu - Mạo hiểm", "com.example.JunkCleaner", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Truyện Kiếm Hiệp", "com.example.watermarkphotos", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Truyện Đam Mỹ", "com.example.overobstacle", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Access Dots BigH - Camera, microphone access", "com.example.wallpaper", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Music Lighting", "com.example.lookscreen", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Navigation Bar", "com.example.game2048", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Color Status Bar", "com.example.colorstatusbar", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Spin The Wheel", "com.example.spinthewheel", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Extract Apk File", "com.example.ExtractApkFile", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Transfer Phone Number", "com.example.transferphonenumbers", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("RAM Booster", "com.example.RamBooster", EnumModel.APP));
		items.add(AppUtils.createAppNameModel("Metal Detector", "com.example.MetalDetector", EnumModel.APP));

		items.add(AppUtils.createAppNameModel("Other apps", "com.example.colorstatusbar", EnumModel.OTHER));

		// The adapter starts empty, so every row reaches the RecyclerView through addItem's insert
		// notifications.
		adapter = new ComicAdapter(getActivity(), new ArrayList<>(), new InfoItemListener(this), false);
		binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.list.setAdapter(adapter);

		// at most one ad, inserted before every fourth entry
		int countAdWasAdded = 0;
		// Index 0 is skipped explicitly because 0 % 4 is also 0. Indexes 1 to 3 add rows only. At
		// index 4 the ad goes in first, so it sits at adapter index 4 and the fifth row moves to
		// 5. After that the counter blocks any further ad.
		for (int i = 0; i < items.size(); i++)
		{
			if(countAdWasAdded < 1){
				if(i != 0){
					if(i % 4 == 0){
						adapter.addItem(AppUtils.createAdsModel());
						countAdWasAdded ++;
					}
				}
			}
			adapter.addItem(items.get(i));
		}

		return binding.getRoot();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Adds nothing beyond the base class behaviour.
		super.onCreate(savedInstanceState);
	}

	/**
	 * Empty body; onCreateView wires no view to this listener.
	 */
	@Override
	public void onClick(View view)
	{
	}

}
