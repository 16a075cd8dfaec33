/*
 * Card actor with a fixed suit and rank plus state flags. While face down it draws with a shared
 * back texture, and when no tint is set it applies dimColor for hinted cards or highlightTint for
 * selected ones; compareTo orders higher ranks first.
 */
package com.garralio.spidersol;

public final class CardActor extends ImageActor implements Comparable {

    public boolean faceUp = false;
    public boolean movable = false;
    public boolean hinted = false;
    public boolean selected = false;
    public boolean locked = false;
    public boolean turning = false;
    public final int suit;
    public final int rank;

    public static final com.badlogic.gdx.graphics.b dimColor = new com.badlogic.gdx.graphics.b(0.7f, 0.7f, 0.7f, 1f);
    public static final com.badlogic.gdx.graphics.b highlightTint = new com.badlogic.gdx.graphics.b(0.7f, 0.7f, 1f, 1f);

    private final com.badlogic.gdx.graphics.g2d.q backTexture;

    public CardActor(int suit, int rank, com.badlogic.gdx.graphics.g2d.q texture, com.badlogic.gdx.graphics.g2d.q backTexture) {
        super(texture);
        this.suit = suit;
        this.rank = rank;
        this.backTexture = backTexture;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // The face texture is swapped for the back only for this call and restored at the end, so
        // flipping faceUp never loses it.
        com.badlogic.gdx.graphics.g2d.q bak = cardTexture;
        if (!faceUp) {
            cardTexture = backTexture;
        }
        com.badlogic.gdx.graphics.b tempC = A();
        batch.a(tempC.J, tempC.K, tempC.L, tempC.M * parentAlpha);
        // With a tint set, neither flag is applied here; hinted wins over selected.
        if (tint == null) {
            if (hinted) {
                batch.a(dimColor);
            } else if (selected) {
                batch.a(highlightTint);
            }
        }
        super.a(batch, parentAlpha);
        cardTexture = bak;
    }

    /**
     * How far the card sits above the table's bottom edge; negative once it has slid below it.
     */
    public float getTurnProgress() {
        return o();
    }

    @Override
    public int compareTo(Object o) {
        CardActor o2 = (CardActor) o;
        // Example: this card at rank 3 against rank 5 gives 2, so this card sorts after the higher
        // one.
        return o2.rank - rank;
    }

    @Override
    public String toString() {
        return "[SolCard: " + suit + ", " + rank + ", " + faceUp + "]";
    }
}
