/*
 * Shows one sample text row per font asset path in Constants.textFonts, each drawn in its own
 * font, and passes the tapped path to an OnTextFontSelectListener. The path array is read once at
 * construction, and the same array serves both binding and clicks.
 */
package com.app.logomaker1.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomaker1.R;
import com.app.logomaker1.utils.Constants;

public class TextFontsAdapter extends RecyclerView.Adapter<TextFontsAdapter.TextFontViewHolder> {
    Context context;
    String fonts[];
    OnTextFontSelectListener onTextFontSelectListener;

    public TextFontsAdapter(Context context, OnTextFontSelectListener onTextFontSelectListener) {
        this.context = context;
        // This is the array reference from Constants, stored as is; its length is the row count.
        fonts = Constants.textFonts;
        this.onTextFontSelectListener = onTextFontSelectListener;
    }

    @Override
    public TextFontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextFontViewHolder(LayoutInflater.from(context).inflate(R.layout.text_font_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TextFontViewHolder holder, int position) {
        // A Typeface is created from assets on each bind, and createFromAsset throws if the path
        // names no font asset.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        holder.text_font_view.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }


    class TextFontViewHolder extends RecyclerView.ViewHolder {
        TextView text_font_view;

        public TextFontViewHolder(View itemView) {
            super(itemView);
            text_font_view = itemView.findViewById(R.id.text_font_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onTextFontSelectListener != null) {
                        // The listener receives the asset path string, not a Typeface. With a null
                        // listener, taps do nothing.
                        onTextFontSelectListener.onTextFontSelect(fonts[getAdapterPosition()]);
                    }
                }
            });
        }
    }


    public interface OnTextFontSelectListener {
        void onTextFontSelect(String font);
    }
}
