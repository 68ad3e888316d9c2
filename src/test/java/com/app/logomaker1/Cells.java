package com.app.logomaker1;

import android.content.Context;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.utils.Constants;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Test helpers: a grid cell as laid out on screen, the purchase flag that only tests set, and
 * FileProvider's root cache, which outlives the files dir Robolectric makes for each test.
 */
class Cells {

    static View cell(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static void setPurchased(Context context) {
        context.getSharedPreferences(Constants.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(Constants.KEY_APP_PURCHASE, true).commit();
    }

    static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
