/*
 * Unlocks Play Games achievements chosen by the stored level, but only when the model's history
 * holds exactly 50 entries and the activity's API client is connected.
 */
package com.garralio.spidersol;

import com.google.android.gms.games.Games;

//unlock relevant achievements
final class AchievementUnlockRunnable implements Runnable {

    final GameListener owner;
    final int level;
    
    AchievementUnlockRunnable(GameListener owner, int level) {
        this.owner = owner;
        this.level = level;
    }

    @Override
    public final void run() {
        // The check is exact equality, so a history of 49 or 51 entries unlocks nothing.
        if(owner.activity.game.model.getHistory().size() == 50 && owner.activity.apiClient.isConnected()) {
            //win stacks check
            try {
                // The levels overlap: level 0 unlocks only achi_1_stack, level 1 only
                // achi_2_stacks, and level 2 or more both achi_2_stacks and achi_3_stacks; a
                // negative level unlocks none. An exception from one unlock skips the ones after
                // it without any report.
                if(level == 0) {
                    Games.Achievements.unlock(owner.activity.apiClient,
                                              owner.activity.getResources().getString(R.string.achi_1_stack));
                }
                if(level > 0) {
                    Games.Achievements.unlock(owner.activity.apiClient,
                                              owner.activity.getResources().getString(R.string.achi_2_stacks));
                }
                if(level >= 2) {
                    Games.Achievements.unlock(owner.activity.apiClient,
                                              owner.activity.getResources().getString(R.string.achi_3_stacks));
                }
            } catch(Exception ex) {}
        }
    }

}
