/*
 * Unlike AchievementsClickListener, it holds no stage and never calls toggleTopPanel, so clicking
 * it leaves the panel state unchanged.
 */
package com.garralio.spidersol;

/**
 * Forwards to showAchievements; does nothing while actions is null.
 */
final class PanelAchievementsClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    PanelAchievementsClickListener(ButtonLayout buttonLayout, SpiderGame game) {
        layout = buttonLayout;
        this.game = game;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        if(game.actions != null) {
            game.actions.showAchievements();
        }
    }

}
