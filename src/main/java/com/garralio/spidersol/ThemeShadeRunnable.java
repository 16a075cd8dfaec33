/*
 * Computes a grey level from shade and applies it to the table tint, a darker one to every reserve
 * slot, and the table's tint object to every card in all piles.
 */
package com.garralio.spidersol;

//apply a shade to the table, the reserve slots and all cards
final class ThemeShadeRunnable implements Runnable {

    final SolitaireTableStage screen;
    final float shade;
    final boolean faceDown;
    
    ThemeShadeRunnable(SolitaireTableStage screen, float shade, boolean faceDown) {
        this.screen = screen;
        this.shade = shade;
        this.faceDown = faceDown;
    }

    @Override
    public final void run() {
        // Each shade step darkens by 0.08: shade 0 gives 1.0 and shade 5 gives 0.6; slots get 0.2
        // less, 0.4 at shade 5.
        float sh = 1.0f - (shade * 0.08f);
        screen.tableActor.tint = new com.badlogic.gdx.graphics.b(sh,sh,sh,1.0f);
        for(ReserveSlot slot : screen.game.getReserveSlots()) {
            // When faceDown is set, slot tints get alpha 0; otherwise alpha is 0.5.
            slot.tint = new com.badlogic.gdx.graphics.b(sh-0.2f,sh-0.2f,sh-0.2f,faceDown ? 0 : 0.5f);
        }
        for(Pile p : screen.game.getAllPiles()) {
            for(CardActor card : p) {
                // Every card gets the same tint object as the table, not a copy.
                card.tint = screen.tableActor.tint;
            }
        }
    }
}
