/*
 * Shows one comic's detail screen: its chapter list for the two category types, or a chapter's
 * page images for the CHAPTER type. The CommonModel comes from the hosting activity's intent in
 * onCreate. onCreateView sets the title, builds an empty ComicAdapter and starts loadContent,
 * whose parser listeners fill the list and call hideRefresh. The save label doubles as the saved
 * state and toggles a row in ComicDatabase. Moving between chapters goes through activity results:
 * a chapter screen finishes with isNext set, and the screen that opened it with request code 10
 * opens the neighbouring chapter from its own list.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DetailsAdListener;
import app.binding2.ChapterBaseBinding;

import app.comic.scrape.AppUtils;
import app.comic.scrape.ComicDatabase;
import app.comic.scrape.PageParser;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.MyApp;
import com.huydev.readcomic.R;
import com.huydev.readcomic.SavedActivity;
import com.huydev.readcomic.model.CommonModel;

import java.io.IOException;
import java.util.ArrayList;

public class DetailsFragment extends Fragment implements View.OnClickListener
{
	public ChapterBaseBinding     binding   ;
	/**
	 * Read from the activity intent in onCreate. While it is null, onCreateView returns a bare
	 * layout.
	 */
	public CommonModel            model     ;
	public ComicAdapter adapter ;
	
	public String tag        = DetailsFragment.class.getSimpleName();
	/**
	 * onClick compares the button text with this label to decide between saving and unsaving, so
	 * it must match what onCreateView sets.
	 */
	public String saveLabel   = "Lưu";
	public String unsaveLabel = "Bỏ Lưu";
	
	// Called by the loading listeners once the list has been refreshed
	public static void hideRefresh(DetailsFragment fragment)
	{
		fragment.binding.listItem.swipeRefresh.setRefreshing(false);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.details_fragment, container, false);
		ComicDatabase db = null;
		// Without an activity or a model nothing is wired, and the inflated layout is returned as
		// is.
		if (getActivity() == null || model == null) return binding.getRoot();
		String name = model.name;
		// When the name is missing, category screens get a fixed label, other non-chapter screens
		// get an empty title, and chapter screens keep the null name.
		if (model.name == null)
		{
			if (model.type == CommonModel.CATEGORY || model.type == CommonModel.CATEGORY_STAGGERED) name = "Chương";
			else if (model.type != CommonModel.CHAPTER) name = "";
		}
		binding.titleText.setText(name);
		// The adapter starts empty and the load listeners add rows. ChapterClickListener receives
		// this fragment to handle item clicks.
		adapter = new ComicAdapter(getActivity(), new ArrayList<>(), new ChapterClickListener(this),

		                                 false);
		binding.listItem.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.listItem.recyclerView.setAdapter(adapter);
		binding.listItem.swipeRefresh.setEnabled(true);
		binding.listItem.swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
		loadContent();
		binding.chapterInput.setOnEditorActionListener(new SearchEditorListener(this));
		binding.backButton.setOnClickListener(this);
		binding.saveText.setOnClickListener(this);
		
		binding.goButton.setOnClickListener(this);
		
		// Saving and the jump-to-chapter box apply only to the two category types.
		binding.saveText.setVisibility(model.type == CommonModel.CATEGORY || model.type == CommonModel.CATEGORY_STAGGERED ? View.VISIBLE : View.GONE);
		binding.jumpLayout.setVisibility(model.type == CommonModel.CATEGORY || model.type == CommonModel.CATEGORY_STAGGERED ? View.VISIBLE : View.GONE);
		if (model.type == CommonModel.CHAPTER)
		{
			binding.prevButton.setOnClickListener(this);
			binding.nextButton.setOnClickListener(this);
			binding.chapterLayout.setVisibility(View.VISIBLE);
			// Prev is hidden at the first chapter and next at the last. For example, with
			// itemCount 10 and position 9 only prev stays visible. onActivityResult sets both
			// values on a neighbour before opening it.
			binding.prevButton.setVisibility(model.position == 0 ? View.GONE : View.VISIBLE);
			binding.nextButton.setVisibility(model.position == model.itemCount - 1 ? View.GONE : View.VISIBLE);
		}
		else binding.chapterLayout.setVisibility(View.GONE);
		
		try
		{
			db = new ComicDatabase(getActivity(), "db.db", "db.db");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		boolean containsItem = false;
		// A saved row is matched by URL. Its id is copied into the model, so the model carries the
		// saved row's id for a later unsave.
		for (CommonModel item : db.getSavedStories())
			if (!AppUtils.isBlank(item.url) && item.url.equals(model.url))
			{
				model.id = item.id;
				containsItem = true;
				break;
			}
		
		binding.saveText.setText(containsItem ? unsaveLabel : saveLabel);
		
		
		// The interstitial ad is set up only for category screens hosted in DetailsActivity, and
		// only while the enableAds preference is true, which is its default when unset.
		if (model != null && (model.type == CommonModel.CATEGORY || model.type == CommonModel.CATEGORY_STAGGERED) && getActivity() instanceof DetailsActivity) {
			DetailsActivity activity = (DetailsActivity) getActivity();
			{
				final SharedPreferences pref = activity.getApplicationContext().getSharedPreferences("ComicStory", Context.MODE_PRIVATE);
				boolean enableAdsNew = pref.getBoolean("enableAds", true);
				if (enableAdsNew){
					activity.interstitialAd = new InterstitialAd(activity);
					activity.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					
					
					activity.interstitialAd.loadAd(new AdRequest.Builder().build());
					activity.interstitialAd.setAdListener(new DetailsAdListener(activity));
				}
			}
		} else {
			Log.d(tag, "dont initAds" );
		}
		
		
		// The banner is added for every screen type.
		binding.adsLayout.addView(AppUtils.createBannerAd(getActivity()));
		
		return binding.getRoot();
	}
	
	public final void loadContent()
	{
		if (model == null) return;
		// Category screens request their chapter list and chapter screens request their pages,
		// each with its own parser mode and listener. Both show the progress bar and hide the
		// empty text until the listener reports back.
		if (model.type == CommonModel.CATEGORY || model.type == CommonModel.CATEGORY_STAGGERED)
		{
			Log.d(tag, "getChapter");
			binding.listItem.progressBar.setVisibility(View.VISIBLE);
			binding.listItem.emptyText.setVisibility(View.GONE);
			PageParser.parseUrl(getActivity(), model.url, 3, new LoadListener(this));
		}
		if (model.type == CommonModel.CHAPTER)
		{
			// The prev/next bar stays hidden while pages load.
			binding.chapterLayout.setVisibility(View.GONE);
			Log.d(tag, "getImage");
			binding.listItem.progressBar.setVisibility(View.VISIBLE);
			binding.listItem.emptyText.setVisibility(View.GONE);
			PageParser.parseUrl(getActivity(), model.url, 4, new PagedLoadListener(this));
		}
	}
	
	public final void scrollToChapter()
	{
		String goStr = binding.chapterInput.getText().toString().trim();
		boolean isValid;
		// Accepts whole or decimal numbers such as "12" or "12.5". Blank input or anything else
		// shows the toast and stops.
		if (AppUtils.isBlank(goStr)) isValid = false;
		else isValid = goStr.matches("\\d+(\\.\\d+)?");
		if (!isValid)
		{
			AppUtils.showToast(getActivity(), "Vui lòng nhập số chương");
			return;
		}
		AppUtils.hideKeyboard(getActivity(), binding.chapterInput);
		int position;
		try
		{
			position = Integer.parseInt(goStr);
		}
		catch (NumberFormatException e)
		{
			// decimal or too large numbers pass the pattern but are no list position
			AppUtils.showToast(getActivity(), "Vui lòng nhập số chương");
			return;
		}
		// The number is used directly as the adapter position. For example, "3" scrolls to the
		// fourth row; it is not a chapter looked up by number.
		binding.listItem.recyclerView.smoothScrollToPosition(position);
	}
	
	
	@Override
	public void onClick(View view)
	{
		if (view == (binding.backButton)) getActivity().onBackPressed();
		else if (view == (binding.saveText))
		{
			ComicDatabase db = null;
			try
			{
				db = new ComicDatabase(getActivity(), "db.db", "db.db");
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			String text;
			// The label, not the database, decides the action: any text other than saveLabel means
			// the story is saved, so the tap removes it.
			if (!binding.saveText.getText().toString().equals(saveLabel))
			{
				db.deleteSavedStory(model);
				text = saveLabel;
			}
			else
			{
				SQLiteDatabase database = db.getWritableDatabase();
				ContentValues contentValues = new ContentValues();
				contentValues.put(db.columnName, model.name);
				contentValues.put(db.columnUrl, model.url);
				contentValues.put(db.columnThumbnail, model.thumbnail);
				contentValues.put(db.columnType, model.type);
				contentValues.put(db.columnDescription, model.description);
				database.insert(db.tableSavedStory, null, contentValues);
				database.close();
				// After the insert, the highest id in the table is read back as the new row's id.
				// For example, if the insert got id 7, the model now carries 7 for a later unsave.
				String query = "SELECT " + db.columnId + " FROM " + db.tableSavedStory + " ORDER BY " + db.columnId + " DESC LIMIT 1";
				Cursor cursor = db.getWritableDatabase().rawQuery(query, null);
				model.id = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
				cursor.close();
				db.close();
				text = unsaveLabel;
			}
			
			binding.saveText.setText(text);
			// When the screen was opened from the saved list and the story was just unsaved, the
			// model is returned as the result and the screen closes.
			if (model.className.equals(SavedActivity.TAG) && text.equals(saveLabel))
			{
				Intent intent = getActivity().getIntent();
				intent.putExtra(CommonModel.KEY, model);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
			}
		}
		else if (view == (binding.goButton)) scrollToChapter();
		else if (view == (binding.prevButton)) finishWithNavigation(false);
		else if (view == (binding.nextButton)) finishWithNavigation(true);
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Request code 10 matches openChapter. RESULT_OK comes from finishWithNavigation on the
		// chapter screen that just closed.
		if (requestCode == 10 && resultCode == Activity.RESULT_OK)
		{
			CommonModel returnedModel = (CommonModel) data.getSerializableExtra(CommonModel.KEY);
			// The neighbour is found by stepping the returned position. For example, position 4
			// opens row 5 when isNext is set and row 3 when it is not.
			int newPosition = returnedModel.position;
			if (returnedModel.isNext) newPosition++;
			else newPosition--;
			// Position and itemCount are stored on the neighbour so its screen can decide which of
			// prev and next to show.
			adapter.items.get(newPosition).position = newPosition;
			adapter.items.get(newPosition).itemCount = adapter.getItemCount();
			openChapter(adapter.items.get(newPosition));
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This runs before onCreateView, which depends on the model.
		model = (CommonModel) getActivity().getIntent().getSerializableExtra(CommonModel.KEY);
	}
	
	public final void openChapter(CommonModel model)
	{
		if (getActivity() != null && getActivity().getApplicationContext() instanceof MyApp   ) {
			MyApp app = ((MyApp) getActivity().getApplicationContext());
			app.showAdIfDue();

		}
		

		// Request code 10 routes the chapter screen's result back to onActivityResult.
		Intent intent = new Intent(getActivity(), DetailsActivity.class);
		intent.putExtra(CommonModel.KEY, model);
		startActivityForResult(intent, 10);
	}
	
	public final void finishWithNavigation(boolean isNext)
	{
		// The direction travels inside the model. The activity's own intent is reused as the
		// result, so the opener finds the model under CommonModel.KEY.
		model.isNext = isNext;
		Intent resultIntent = getActivity().getIntent();
		resultIntent.putExtra(CommonModel.KEY, model);
		getActivity().setResult(Activity.RESULT_OK, resultIntent);
		getActivity().finish();
	}
	

	
	
}
