/*
 * Holds the panel button actors and, in arrange, computes from screenSize, a scale and a compact
 * flag the values each button receives, then hands most buttons to the stage once. Wide buttons
 * form a three-column grid whose columns step by buttonWidth*scale from screenSize.d, with rows at
 * e/100, -1.2 and -2.6 scaled button heights; the menu and auto play buttons use the icon size
 * instead. Each button that arrange touches must be assigned first, and shareButton is read by the
 * final log even in compact mode.
 */
package com.garralio.spidersol;

//positions the panel buttons and adds them to the screen
public final class ButtonLayout {
    /**
     * Base sizes at scale 1; these statics are not final, so a change affects every later arrange
     * call. Heights are passed times 1.1, so 51 becomes 56.1.
     */
    public static int buttonWidth = 237;
    public static int buttonHeight = 51;
    /**
     * Icon size for the menu and auto play buttons; menuButton's first value is d minus 1.1 icon
     * widths, d - 58.3 at scale 1, and its last is 53 * 1.1 = 58.3.
     */
    public static int iconWidth = 53;
    public static int iconHeight = 53;
    
    /**
     * Button actors start null; arrange dereferences them, so they must be set before it runs.
     */
    public com.badlogic.gdx.f.a.b.a_2 autoPlayButton;		

    public com.badlogic.gdx.f.a.b.a_2 soundButton;
    public com.badlogic.gdx.f.a.b.a_2 achievementsButton;
    public com.badlogic.gdx.f.a.b.a_2 leaderboardButton;
    public com.badlogic.gdx.f.a.b.a_2 signInButton;
    public com.badlogic.gdx.f.a.b.a_2 panelNewGameButton;
    public com.badlogic.gdx.f.a.b.a_2 newGameButton;
    public com.badlogic.gdx.f.a.b.a_2 moreButton;
    public com.badlogic.gdx.f.a.b.a_2 optionsButton;
    public com.badlogic.gdx.f.a.b.a_2 hintButton;
    public com.badlogic.gdx.f.a.b.a_2 undoButton;
    public com.badlogic.gdx.f.a.b.a_2 menuButton;
    public com.badlogic.gdx.f.a.b.a_2 shareButton;
    public com.badlogic.gdx.f.a.b.a_2 panelLeaderboardButton;
    

    com.badlogic.gdx.f.a.b.z skin = new com.badlogic.gdx.f.a.b.z();
    
    //setup all slots
   public final void arrange(SolitaireTableStage screen, com.badlogic.gdx.math.an screenSize, float scale, boolean isCompact) {

    //top row
        menuButton.a(screenSize.d - (ButtonLayout.iconWidth * 1.1f * scale),
                               screenSize.e / 100.0f,
                               ButtonLayout.iconWidth * scale,
                               ButtonLayout.iconHeight * scale * 1.1f);	
        // The autoplay button starts a tenth of its width in from the left edge.
        autoPlayButton.a(ButtonLayout.iconWidth * 0.1f * scale          ,
                           screenSize.e / 100.0f,
                               ButtonLayout.iconWidth * scale,
                               ButtonLayout.iconHeight * scale * 1.1f);

        // Top-row wide slots start at screenSize.d and step right by one buttonWidth, e.g. 0, 237,
        // 474 at scale 1 with d at 0.
        undoButton.a(screenSize.d              ,
                           screenSize.e / 100.0f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);
        hintButton.a(screenSize.d + (ButtonLayout.buttonWidth * scale) * 1.0f,
                               screenSize.e / 100.0f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);
        moreButton.a(screenSize.d + (ButtonLayout.buttonWidth * 2 * scale) * 1.0f,
                               screenSize.e  / 100.0f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);

    //----------------------------------------------------------------
    //lower rows, columns 1-3
        soundButton.a(screenSize.d,
                           -ButtonLayout.buttonHeight * scale * 1.2f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);
        // The second row uses -1.2 scaled button heights, -61.2 at scale 1, with the same column
        // offsets as the top row: sound, new game, options.
        newGameButton.a(screenSize.d + (ButtonLayout.buttonWidth * scale) * 1.0f,
                               -ButtonLayout.buttonHeight * scale * 1.2f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);
        // Same first value as moreButton, d + 474 at scale 1, so options shares the third column
        // with it.
        optionsButton.a(screenSize.d + (ButtonLayout.buttonWidth * 2 * scale) * 1.0f,
                               -ButtonLayout.buttonHeight * scale * 1.2f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);

        // The third row sits 2.6 button heights below, e.g. -132.6, leaving a gap of about 15 after
        // the row above.
        signInButton.a(screenSize.d + (ButtonLayout.buttonWidth * scale) * 1.0f ,
                           -ButtonLayout.buttonHeight * scale * 2.6f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);
        // In the third row achievements takes the first column and sign-in the second, though
        // sign-in is set first.
        achievementsButton.a(screenSize.d,
                           -ButtonLayout.buttonHeight * scale * 2.6f,
                               ButtonLayout.buttonWidth * scale,
                               ButtonLayout.buttonHeight * scale * 1.1f);
        // Leaderboard closes the third row in column three, d + 474 at scale 1.
        leaderboardButton.a(screenSize.d + (ButtonLayout.buttonWidth * 2 * scale) * 1.0f,
                           -ButtonLayout.buttonHeight * scale * 2.6f,
                           ButtonLayout.buttonWidth * scale,
                           ButtonLayout.buttonHeight * scale * 1.1f);

    //----------------------------------------------------------------	
        if(isCompact == false) {
            // These panel buttons get only two values, the scaled width and 1.1-scaled height, 237
            // and 56.1 at scale 1; in compact mode they are left as they were.
            panelLeaderboardButton.c(ButtonLayout.buttonWidth * scale, ButtonLayout.buttonHeight * scale * 1.1f);
            panelNewGameButton.c(ButtonLayout.buttonWidth * scale,ButtonLayout.buttonHeight * scale * 1.1f);
            shareButton.c(ButtonLayout.buttonWidth * scale, ButtonLayout.buttonHeight * scale * 1.1f);
            
        }
        // Children are added only when menuButton is not already on the stage, so repeat layouts
        // reposition without adding twice.
        if(screen.b().a(menuButton, true) == false) {
            // The panel's three buttons are sized here but never added to the stage.
            screen.a(menuButton);
            // Only menuButton is checked by the guard, so it must stay in this block, or every
            // arrange would pass all eleven buttons to screen.a again.
            screen.a(autoPlayButton);
            screen.a(undoButton);
            screen.a(newGameButton);
            screen.a(hintButton);
            screen.a(optionsButton);
            screen.a(moreButton);
            screen.a(soundButton);
            screen.a(signInButton);
            screen.a(achievementsButton);
            screen.a(leaderboardButton);
        }
        // Logs the share button size after layout.
        com.badlogic.gdx.h.a.log("spider", "SECOND Button width=" + shareButton.p() + " height=" + shareButton.q());
    }

}
