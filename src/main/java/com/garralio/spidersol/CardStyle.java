package com.garralio.spidersol;

import android.graphics.drawable.Drawable;

/**
 * One card style offered in the options: its name, its preview and the id that is stored.
 */
final class CardStyle {
    private final String name;
    private final Drawable drawable;
    private final int id;

    CardStyle(String name, Drawable drawable, int id) {
        this.name = name;
        this.drawable = drawable;
        this.id = id;
    }

    String getName() {
        return this.name;
    }

    Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * The id, not the name, is what gets stored, so renaming a style leaves saved choices intact.
     */
    int getId() {
        return this.id;
    }
}
