package com.app.logomaker1.adapter;

import android.content.Context;

import com.app.logomaker1.model.LogoModel;

import java.util.ArrayList;

/**
 * The backgrounds grid: TemplatesTempAdapter's cells, ad cells and lock rule, reporting a tap with
 * the path the picture was loaded from. isShowNative is taken as the callers give it (always true);
 * ad cells follow the purchase flag as in TemplatesTempAdapter.
 */
public class BackgroundsDataAdapter extends TemplatesTempAdapter {

    public BackgroundsDataAdapter(Context context, ArrayList<LogoModel> logoModelArrayList, int[] resources, BackgroundsDataClickListener backgroundsDataClickListener, String type, boolean isShowNative) {
        super(context, logoModelArrayList, resources, (position, logoModel, itemType) ->
                backgroundsDataClickListener.onBackgroundClickListener(position, logoModel, logoModel != null ? filePath(logoModel) : null), type);
    }

    /**
     * The path Glide loads for a model, by the adapters' rule: a URL (http made https) when online
     * is "true" or null, else the picture in the app's assets.
     */
    public static String filePath(LogoModel logoModel) {
        String pic = logoModel.getPic();
        if (pic != null && pic.contains("http://")) {
            pic = pic.replace("http://", "https://");
        }
        if (logoModel.getOnline() != null && !logoModel.getOnline().equalsIgnoreCase("true")) {
            return "file:///android_asset/" + pic;
        }
        return pic;
    }

    public interface BackgroundsDataClickListener {
        void onBackgroundClickListener(int position, LogoModel model, String filePath);
    }
}
