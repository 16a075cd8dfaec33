/*
 * Caches a card style row's label and preview views, stored as that row's tag.
 */
package com.garralio.spidersol;

import android.widget.ImageView;
import android.widget.TextView;

final class CardStyleViewHolder {
    TextView label;
    ImageView preview;
}
