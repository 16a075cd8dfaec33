package com.garralio.spidersol;

/**
 * Runnable that applies the after-move effects: it pops the revealed top card and, if the game is
 * won, handles scoring.
 */
final class MoveApplyRunnable
implements Runnable {
    final SpiderGame screen;
    final Pile pile;

    MoveApplyRunnable(SpiderGame spidersolitaire, Pile pile) {
        this.screen = spidersolitaire;
        this.pile = pile;
    }

    @Override
    public final void run() {
        // Only a face-down top card gets the pop animation, which turns it up; an empty pile skips it.
        if (this.pile.size() > 0 && !this.pile.getTopCard().faceUp) {
            this.screen.table.animateCardPop(this.pile.getTopCard());
        }
        if (this.screen.model.allFoundationsFilled()) {
            this.screen.table.playWinnerSound();
            // The bonus is inversely proportional to elapsed time, for example 2000000 / 400 =
            // 5000. At zero elapsed time the float division gives Infinity, which rounds to
            // Integer.MAX_VALUE.
            int bonus = Math.round(2000000.0f / (float)((int)this.screen.model.getElapsedTime()));
            // The multiplier scales the bonus once. A large product can overflow to a negative
            // value, which the check below clamps to zero.
            bonus *= this.screen.model.getSettings().scoreMultiplier;
            if (bonus < 0) {
                bonus = 0;
            }
            if (this.screen.model.getSettings().timeBonusEnabled) {
                this.screen.model.addScore(bonus);
            }
            if (this.screen.hud != null) {
                this.screen.hud.update(false);
                this.screen.hud.update(this.screen.model.getElapsedTime(), this.screen.model.getScore());
            }
            // The best score is raised before the win animation so that it shows the new record.
            if (this.screen.model.getScore() > this.screen.model.getSettings().bestScore) {
                this.screen.model.getSettings().bestScore = this.screen.model.getScore();
            }
            this.screen.table.startWinAnimation(this.screen.model.getScore(), this.screen.model.getSettings().bestScore, false);
            // Records the win time so that CrossPromoClickListener can measure the delay from it.
            this.screen.winTime = System.currentTimeMillis();
        }
    }
}
