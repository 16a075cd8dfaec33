/*
 * For each empty tableau column, swaps the reserve slot at the same index between normalTint and
 * highlightTint, so reserve slots must be indexed like the tableau columns.
 */
package com.garralio.spidersol;

//toggle the highlight of the reserve slots whose columns are empty
final class ColumnHighlightRunnable implements Runnable {

    final SolitaireTableStage screen;

    ColumnHighlightRunnable(SolitaireTableStage screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        for(int i = 0; i < screen.game.getTableau().size(); i++) {
            if(screen.game.getTableau().get(i).size() <= 0) {
                ReserveSlot s = screen.game.getReserveSlots().get(i);
                // Any tint not equal to normalTint, the highlight included, resets to normal, so
                // repeated runs make the slot blink.
                if(s.tint.equals(ReserveSlot.normalTint)) {
                    s.tint = CardActor.highlightTint;
                } else {
                    s.tint = ReserveSlot.normalTint;
                }
            }
        }
    }

}
