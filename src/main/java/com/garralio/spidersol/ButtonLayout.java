package com.garralio.spidersol;

//positions the panel buttons and adds them to the screen
public final class ButtonLayout {
    /**
     * Base sizes in virtual pixels; every slot multiplies them by scale.
     */
    public static int cardWidth = 237;
    public static int cardHeight = 51;
    public static int slotGapX = 53;
    public static int slotGapY = 53;
    
    public com.badlogic.gdx.f.a.b.a_2 stockSlot;		

    public com.badlogic.gdx.f.a.b.a_2 lowerLeftSlot;
    public com.badlogic.gdx.f.a.b.a_2 lowerCenterSlot;
    public com.badlogic.gdx.f.a.b.a_2 lowerRightSlot;
    public com.badlogic.gdx.f.a.b.a_2 centerSlot;
    public com.badlogic.gdx.f.a.b.a_2 bottomCenterSlot;
    public com.badlogic.gdx.f.a.b.a_2 leftSlot;
    public com.badlogic.gdx.f.a.b.a_2 bottomRightSlot;
    public com.badlogic.gdx.f.a.b.a_2 bottomLeftSlot;
    public com.badlogic.gdx.f.a.b.a_2 topCenterSlot;
    public com.badlogic.gdx.f.a.b.a_2 mainSlot;
    public com.badlogic.gdx.f.a.b.a_2 topLeftSlot;
    public com.badlogic.gdx.f.a.b.a_2 undoButton;
    public com.badlogic.gdx.f.a.b.a_2 hintButton;
    

    com.badlogic.gdx.f.a.b.z stage = new com.badlogic.gdx.f.a.b.z();
    
    //setup all slots
   public final void layoutButtons(SolitaireTableStage screen, com.badlogic.gdx.math.an screenSize, float scale, boolean isCompact) {

    //top row
        topLeftSlot.a(screenSize.d - (ButtonLayout.slotGapX * 1.1f * scale),
                               screenSize.e / 100.0f,
                               ButtonLayout.slotGapX * scale,
                               ButtonLayout.slotGapY * scale * 1.1f);	
        // The stock slot starts a tenth of a slot width in from the left edge.
        stockSlot.a(ButtonLayout.slotGapX * 0.1f * scale          ,
                           screenSize.e / 100.0f,
                               ButtonLayout.slotGapX * scale,
                               ButtonLayout.slotGapY * scale * 1.1f);

        // Top-row wide slots start at screenSize.d and step right by one cardWidth, e.g. 0, 237,
        // 474 at scale 1 with d at 0.
        mainSlot.a(screenSize.d              ,
                           screenSize.e / 100.0f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);
        topCenterSlot.a(screenSize.d + (ButtonLayout.cardWidth * scale) * 1.0f,
                               screenSize.e / 100.0f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);
        bottomRightSlot.a(screenSize.d + (ButtonLayout.cardWidth * 2 * scale) * 1.0f,
                               screenSize.e  / 100.0f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);

    //----------------------------------------------------------------
    //lower rows, columns 1-3
        lowerLeftSlot.a(screenSize.d,
                           -ButtonLayout.cardHeight * scale * 1.2f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);
        leftSlot.a(screenSize.d + (ButtonLayout.cardWidth * scale) * 1.0f,
                               -ButtonLayout.cardHeight * scale * 1.2f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);
        bottomLeftSlot.a(screenSize.d + (ButtonLayout.cardWidth * 2 * scale) * 1.0f,
                               -ButtonLayout.cardHeight * scale * 1.2f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);

        // The third row sits 2.6 card heights below, e.g. -132.6, leaving a gap of about 15 after
        // the row above.
        centerSlot.a(screenSize.d + (ButtonLayout.cardWidth * scale) * 1.0f ,
                           -ButtonLayout.cardHeight * scale * 2.6f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);
        lowerCenterSlot.a(screenSize.d,
                           -ButtonLayout.cardHeight * scale * 2.6f,
                               ButtonLayout.cardWidth * scale,
                               ButtonLayout.cardHeight * scale * 1.1f);
        lowerRightSlot.a(screenSize.d + (ButtonLayout.cardWidth * 2 * scale) * 1.0f,
                           -ButtonLayout.cardHeight * scale * 2.6f,
                           ButtonLayout.cardWidth * scale,
                           ButtonLayout.cardHeight * scale * 1.1f);

    //----------------------------------------------------------------	
        if(isCompact == false) {
            hintButton.c(ButtonLayout.cardWidth * scale, ButtonLayout.cardHeight * scale * 1.1f);
            bottomCenterSlot.c(ButtonLayout.cardWidth * scale,ButtonLayout.cardHeight * scale * 1.1f);
            undoButton.c(ButtonLayout.cardWidth * scale, ButtonLayout.cardHeight * scale * 1.1f);
            
        }
        // Children are added only when topLeftSlot is not already on the stage, so repeat layouts
        // reposition without adding twice.
        if(screen.b().a(topLeftSlot, true) == false) {
            // Hint, undo and bottom-center buttons are sized here but never added to the stage.
            screen.a(topLeftSlot);
            screen.a(stockSlot);
            screen.a(mainSlot);
            screen.a(leftSlot);
            screen.a(topCenterSlot);
            screen.a(bottomLeftSlot);
            screen.a(bottomRightSlot);
            screen.a(lowerLeftSlot);
            screen.a(centerSlot);
            screen.a(lowerCenterSlot);
            screen.a(lowerRightSlot);
        }
        // Logs the undo button size after layout.
        com.badlogic.gdx.h.a.log("spider", "SECOND Button width=" + undoButton.p() + " height=" + undoButton.q());
    }

}
