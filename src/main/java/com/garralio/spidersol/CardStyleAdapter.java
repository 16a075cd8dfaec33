/*
 * Shows each CardStyle as a row with its name and preview drawable, for the single-choice style
 * dialog that OptionsFragment opens.
 */
package com.garralio.spidersol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class CardStyleAdapter
extends ArrayAdapter<CardStyle> {
    private LayoutInflater inflater;

    public CardStyleAdapter(Context context, CardStyle[] cardStyleArray) {
        super(context, R.layout.cardstyle_row, cardStyleArray);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        CardStyleViewHolder cardStyleViewHolder;
        // A row is inflated, and its two child views are cached in a CardStyleViewHolder tag, only
        // when no recycled view is passed in. A recycled row reuses its holder, so the
        // findViewById lookups run once per row view.
        if (view == null) {
            view = this.inflater.inflate(R.layout.cardstyle_row, null);
            view.setTag(cardStyleViewHolder = new CardStyleViewHolder());
            cardStyleViewHolder.label = (TextView)view.findViewById(R.id.cs_text);
            cardStyleViewHolder.preview = (ImageView)view.findViewById(R.id.cs_image);
        } else {
            cardStyleViewHolder = (CardStyleViewHolder)view.getTag();
        }
        // Label and image are both set on every call, so a recycled row never keeps the previous
        // item's name or picture.
        CardStyle cardStyle = this.getItem(position);
        cardStyleViewHolder.label.setText(cardStyle.getName());
        cardStyleViewHolder.preview.setImageDrawable(cardStyle.getDrawable());
        return view;
    }
}
