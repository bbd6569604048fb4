package app.ui;

import android.content.Intent;
import android.net.Uri;

import listener.ItemCallback;

import com.huydev.readcomic.model.CommonModel;
import com.huydev.readcomic.model.EnumModel;

// Opens the store page of this app (RATE) or of the listed app (APP, OTHER).
public class InfoItemListener implements ItemCallback {

    public final InfoFragment fragment;

    public InfoItemListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CommonModel model) {
        if (model.enumModel == null) {
            return;
        }
        // For RATE the id is this app's own package name; APP and OTHER use the model's
        // packageString instead.
        String pkg = model.enumModel == EnumModel.RATE ? fragment.getActivity().getPackageName() : model.packageString;
        fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
    }
}
