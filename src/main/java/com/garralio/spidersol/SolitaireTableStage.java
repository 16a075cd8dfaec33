/*
 * Builds and animates the table screen of a solitaire card game. The constructor loads the table,
 * button, item and card images, the fonts and the sounds, and it makes every button from named
 * regions in one shared skin. layoutTable and resizeView place the table, the statistics panel and
 * each card, while the other methods queue timed actions that move, flip or throw cards and slide
 * the button groups. All positions derive from the static virtualSize and cardWidthRatio, which
 * the constructor and resizeView overwrite. Pile positions are read from GameModel, so the model
 * must already hold a move before its animation is requested.
 */
package com.garralio.spidersol;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.b_2;

import java.util.List;
import java.util.Random;

public final class SolitaireTableStage extends com.badlogic.gdx.f.a.j {
	
	/**
	 * Identity maps from loop index to suit and rank slot in cardRegions, used by loadSmallCards;
	 * the B pair plays the same role in loadLargeCards.
	 */
	public static final int[] suitIdsA = {0,1,2,3};
	public static final int[] rankIdsA = {0,1,2,3,4,5,6,7,8,9,10,11,12};
	public static final int[] suitIdsB = {0,1,2,3};
	public static final int[] rankIdsB = {0,1,2,3,4,5,6,7,8,9,10,11,12};
	
	/**
	 * Card width as a fraction of the virtual width
	 */
	public static float cardWidthRatio = 0.085f;
	/**
	 * Multiplies every card height computed from cardBackRegion; at 1 the height keeps the back
	 * region's own ratio.
	 */
	public static float cardScale = 1f;
	
	/**
	 * Virtual view size. All positions are computed from it
	 */
	final static com.badlogic.gdx.math.an virtualSize = new com.badlogic.gdx.math.an(1920f,1080f);
	
	/**
	 * The main texture holding all card images
	 */
	private com.badlogic.gdx.graphics.u cardsTexture;
	
	/**
	 * Image to be used as card backs
	 */
	private com.badlogic.gdx.graphics.g2d.q cardBackRegion;
	
	// Table background actor
	public ImageActor tableActor;
	
	// Statistics panel background
	ImageActor playfieldActor;
	com.badlogic.gdx.f.a.b.o statTitleLabel, statValueLabel, statTitle2Label, statValue2Label, statTitle3Label, statValue3Label, messageLabel; 
	com.badlogic.gdx.f.a.b.j overlayActor;
	com.badlogic.gdx.f.a.b.o overlayLabel;
	
	/**
	 * Passed to d() on each card that resizeView, fanOutColumn and moveCardsWithAction place;
	 * nothing in this class changes it.
	 */
	public int cardZIndex=0;
	
	/**
	 * Holds regions for each card
	 */
	private final com.badlogic.gdx.graphics.g2d.q[][] cardRegions = new com.badlogic.gdx.graphics.g2d.q[4][13];
	/**
	 * Four suit icons cut from itemsTexture; getSuitRegion indexes it modulo 4.
	 */
	private com.badlogic.gdx.graphics.g2d.q[] suitRegions = new com.badlogic.gdx.graphics.g2d.q[4];
	
	public ButtonLayout buttons = new ButtonLayout();
	
	public boolean showingWin = false;
	public boolean animating = false;
	public boolean paused = false;
	/**
	 * topShifted and bottomShifted record which side of the button panel toggleTopPanel and
	 * toggleBottomPanel have moved out, so each call moves the other way; layoutTable resets both
	 * to false.
	 */
	private boolean topShifted = false, bottomShifted = false;
	/**
	 * Product of the font scale and a card-size factor, set in layoutTable and used to size button
	 * moves and the buttons.arrange layout.
	 */
	private float layoutScale = 0.7f;
	/**
	 * True only when the width strictly exceeds the height, so a square view counts as portrait.
	 */
	private boolean landscape = false;  // Landscape orientation or not
	
	final GameModel game;
	
	private com.badlogic.gdx.graphics.u tableTexture, buttonsTexture, itemsTexture, menuTexture, undoTexture;
	private com.badlogic.gdx.graphics.g2d.q tableRegion, playfieldRegion;
	
	/**
	 * The default font
	 */
	com.badlogic.gdx.graphics.g2d.b fontBase;
	
	// Font scaled
	private com.badlogic.gdx.graphics.g2d.b fontScaled;
	
	private com.badlogic.gdx.f.a.b.o infoLabelA, infoLabelB, infoLabelC;
	
	com.badlogic.gdx.b.e cardShoveSound;
	private com.badlogic.gdx.b.e topPutSound, badMoveSound, winnerSound, hintSound;

	/*
	 * Constructor. Loads textures, fonts and sounds and builds the button drawables.
	 */
	public SolitaireTableStage(GameModel game) {
		
		this.game = game;
		
		// Read from the display rather than from virtualSize, because virtualSize is overwritten
		// with these values just below.
		float bWidth = (float)com.badlogic.gdx.h.b.getWidth(); 
		float bHeight = (float)com.badlogic.gdx.h.b.getHeight();
		landscape = (bWidth > bHeight);
		// Portrait cards take a larger share of the width (0.096) than landscape cards (0.085),
		// since the width is the shorter side there.
		if (!landscape)
			cardWidthRatio = 0.096f;
		else
			cardWidthRatio = 0.085f;
		
		virtualSize.a(bWidth,bHeight);
		// Set world size as virtual dimensions
		a(new com.badlogic.gdx.utils.c.a_2(virtualSize.d, virtualSize.e));
		
		com.badlogic.gdx.c.a_2 tableFile;

		tableFile = com.badlogic.gdx.h.e.internal("data/table1.jpg");
		
		tableTexture = new com.badlogic.gdx.graphics.u(tableFile);
		
		try {
			// Picks a button sheet by language code; if loading it throws, the error is logged and
			// the shared default sheet is loaded instead.
			com.badlogic.gdx.c.a_2 buttonsFile = com.badlogic.gdx.h.e.internal("data/buttons_" + game.getSettings().languageCode + ".png");
			buttonsTexture = new com.badlogic.gdx.graphics.u(buttonsFile);
		} catch (com.badlogic.gdx.utils.j ex) {
			com.badlogic.gdx.h.a.log("spider", ex.toString());
			com.badlogic.gdx.c.a_2 buttonsFile = com.badlogic.gdx.h.e.internal("data/buttons.png");
			buttonsTexture = new com.badlogic.gdx.graphics.u(buttonsFile);			
		}
		
		com.badlogic.gdx.c.a_2 itemsFile = com.badlogic.gdx.h.e.internal("data/items.png");
		itemsTexture = new com.badlogic.gdx.graphics.u(itemsFile);
		
		com.badlogic.gdx.c.a_2 menuFile = com.badlogic.gdx.h.e.internal("data/menu.png");
		menuTexture = new com.badlogic.gdx.graphics.u(menuFile);
		
		com.badlogic.gdx.c.a_2 undoFile = com.badlogic.gdx.h.e.internal("data/undo.png");
		undoTexture = new com.badlogic.gdx.graphics.u(undoFile);
		
		int tableWidth = tableTexture.b();
		int tableHeight = tableTexture.j();
		
		tableRegion = new com.badlogic.gdx.graphics.g2d.q(tableTexture, 0, 0, tableWidth, tableHeight);
		
		/* Manage suit icons here */
		suitRegions[0] = new com.badlogic.gdx.graphics.g2d.q(itemsTexture, 0, 0, 224, 340);
		// Each suit icon is a 224 by 340 cell; three are stacked in the first column at y 0, 340
		// and 680, and the fourth sits at x 224 beside the third.
		suitRegions[1] = new com.badlogic.gdx.graphics.g2d.q(itemsTexture, 0, 340, 224, 340);
		suitRegions[2] = new com.badlogic.gdx.graphics.g2d.q(itemsTexture, 0, 680, 224, 340);
		suitRegions[3] = new com.badlogic.gdx.graphics.g2d.q(itemsTexture, 224, 680, 224, 340);
		
		playfieldRegion = new com.badlogic.gdx.graphics.g2d.q(itemsTexture, 225, 0, 799, 680);
		
		// Create regions for the button skin
		buttons.skin.a("menu",new com.badlogic.gdx.graphics.g2d.q(menuTexture, 0,0,ButtonLayout.iconWidth, ButtonLayout.iconHeight));
		// The menu and undo2 icons come from their own textures, while every other button name
		// below comes from the shared button sheet.
		buttons.skin.a("undo2",new com.badlogic.gdx.graphics.g2d.q(undoTexture, 0,0,107, 103));
		// The button sheet is a grid of buttonWidth x buttonHeight cells, two columns wide. Each name
		// picks one cell by column and row.
		buttons.skin.a("undo",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, ButtonLayout.buttonWidth,4*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("new",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, ButtonLayout.buttonWidth,2*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("more",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 0,2*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("sett",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 0,3*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("siin",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, ButtonLayout.buttonWidth,3*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("share",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 0,4*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("help",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 0,1*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("achi",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 0,0*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("lead",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 1*ButtonLayout.buttonWidth,0*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("subm",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 0,5*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));
		buttons.skin.a("hint",new com.badlogic.gdx.graphics.g2d.q(buttonsTexture, 1*ButtonLayout.buttonWidth,5*ButtonLayout.buttonHeight,ButtonLayout.buttonWidth, ButtonLayout.buttonHeight));

		{
			// The up drawable is rebuilt as a new object of the same one of four drawable types,
			// so the menu button's up state is not the instance the skin returns for the pressed
			// state; any other drawable type throws with the class named in the message.
			com.badlogic.gdx.f.a.c.j drawableUp = buttons.skin.a("menu");
			com.badlogic.gdx.f.a.c.j returnDrawable = null;
			
			if (drawableUp instanceof com.badlogic.gdx.f.a.c.u) {
				com.badlogic.gdx.f.a.c.u tiledDrawable = (com.badlogic.gdx.f.a.c.u)drawableUp;
                returnDrawable = new com.badlogic.gdx.f.a.c.u(tiledDrawable);
            } else if (drawableUp instanceof com.badlogic.gdx.f.a.c.t) {
            	com.badlogic.gdx.f.a.c.t ninePatch = (com.badlogic.gdx.f.a.c.t)drawableUp;
                returnDrawable = new com.badlogic.gdx.f.a.c.t(ninePatch);
            } else if (drawableUp instanceof com.badlogic.gdx.f.a.c.p) {
            	com.badlogic.gdx.f.a.c.p textureRegionDrawable = (com.badlogic.gdx.f.a.c.p)drawableUp;
                returnDrawable = new com.badlogic.gdx.f.a.c.p(textureRegionDrawable);
            } else if (drawableUp instanceof com.badlogic.gdx.f.a.c.s) {
            	com.badlogic.gdx.f.a.c.s spriteDrawable = (com.badlogic.gdx.f.a.c.s)drawableUp;
                returnDrawable = new com.badlogic.gdx.f.a.c.s(spriteDrawable);
            } else {
            	String msg = "Unable to copy, unknown drawable type: " + drawableUp.getClass();
                throw new com.badlogic.gdx.utils.j(msg);
            }
			// Every button below is built the same way: the up and pressed drawables are the plain
			// skin entry, and the middle drawable is the same entry tinted with a fixed colour.
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("menu", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("menu");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(returnDrawable, buttonColor, buttonPressed);
		
			buttons.menuButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("undo2");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("undo2", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("undo2");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.autoPlayButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("undo");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("undo", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("undo");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.undoButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("new");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("new", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("new");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.newGameButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			// The panel copy of the new-game button is a second button over the same "new" region,
			// so it can sit on the statistics panel while newGameButton stays in the button panel.
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("new");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("new", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("new");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.panelNewGameButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("more");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("more", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("more");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.moreButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}

		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("sett");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("sett", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("sett");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.optionsButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("siin");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("siin", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("siin");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.signInButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("hint");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("hint", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("hint");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.hintButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("share");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("share", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("share");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.shareButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("lead");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("lead", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("lead");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.panelLeaderboardButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			// soundButton is drawn with the "help" region.
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("help");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("help", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("help");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.soundButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("achi");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("achi", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("achi");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.achievementsButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		
		{
			// leaderboardButton shares the "lead" region with panelLeaderboardButton but is a
			// separate button object.
			com.badlogic.gdx.f.a.c.j buttonUp = buttons.skin.a("lead");
			com.badlogic.gdx.f.a.c.j buttonColor = buttons.skin.a("lead", com.badlogic.gdx.graphics.b.b);
			com.badlogic.gdx.f.a.c.j buttonPressed = buttons.skin.a("lead");
		
			com.badlogic.gdx.f.a.b.d buttonDraw = new com.badlogic.gdx.f.a.b.d(buttonUp, buttonColor, buttonPressed);
	
			buttons.leaderboardButton = new com.badlogic.gdx.f.a.b.a_2(buttonDraw);
		}
		// The && binds tighter than ||, so this reads (large cards with deck style 0) or deck
		// style 2 or deck style 4. Styles 2 and 4 always get the large sheet whatever the display
		// mode.
		if (game.getSettings().useLargeCards && DeckOptions.deckStyle == 0 || DeckOptions.deckStyle == 2 || DeckOptions.deckStyle == 4) {
			this.loadLargeCards();
		} else {
			this.loadSmallCards();
		}
		fontBase = new com.badlogic.gdx.graphics.g2d.b( com.badlogic.gdx.h.e.internal("data/droid2.fnt"), com.badlogic.gdx.h.e.internal("data/droid2.png"));
		// Only the base font's texture gets linear filtering here; fontScaled gets the same after
		// its scale is set.
		fontBase.d().i().b( com.badlogic.gdx.graphics.w.Linear, com.badlogic.gdx.graphics.w.Linear );		

		fontScaled = new com.badlogic.gdx.graphics.g2d.b( com.badlogic.gdx.h.e.internal("data/droid2.fnt"), com.badlogic.gdx.h.e.internal("data/droid2.png"));

		// Landscape scales by height over 480 and portrait by width over 640, then both take 80%;
		// for a 1920 by 1080 landscape display, 1080/480 = 2.25 and 2.25 × 0.8 = 1.8.
		float fontScale;
		if (landscape) {
			fontScale = bHeight / 480f;
		} else {
			fontScale = bWidth / 640f;
		}
		fontScale *= 0.8f;
		fontScaled.i().a( fontScale, fontScale);
		fontScaled.d().i().b( com.badlogic.gdx.graphics.w.Linear, com.badlogic.gdx.graphics.w.Linear );
		
		com.badlogic.gdx.graphics.b mainColor, secColor;
		
		mainColor = new com.badlogic.gdx.graphics.b(0.9f, 0.9f, 0.2f, 1.0f);
		secColor = com.badlogic.gdx.graphics.b.t;
		
		// The three info labels use separate style objects with the same font and yellow colour,
		// so one can change without affecting the others.
		com.badlogic.gdx.f.a.b.p infoStyleA = new com.badlogic.gdx.f.a.b.p(fontBase, mainColor);
		infoLabelA = new com.badlogic.gdx.f.a.b.o("", infoStyleA);

		com.badlogic.gdx.f.a.b.p infoStyleB = new com.badlogic.gdx.f.a.b.p(fontBase, mainColor);
		infoLabelB = new com.badlogic.gdx.f.a.b.o("", infoStyleB);

		com.badlogic.gdx.f.a.b.p infoStyleC = new com.badlogic.gdx.f.a.b.p(fontBase, mainColor);
		infoLabelC = new com.badlogic.gdx.f.a.b.o("", infoStyleC);

		// labelStyle1 is filled in but is not passed to any label in this class.
		com.badlogic.gdx.f.a.b.ao labelStyle1 = new com.badlogic.gdx.f.a.b.ao();

		labelStyle1.u = fontBase;
		labelStyle1.v = secColor;
		labelStyle1.w = com.badlogic.gdx.graphics.b.A;
		
		// Every sound is created once here and released in dispose; the play methods check
		// soundEnabled each time.
		cardShoveSound = com.badlogic.gdx.h.c.newSound(com.badlogic.gdx.h.e.internal("data/cardShove.mp3"));
		topPutSound = com.badlogic.gdx.h.c.newSound(com.badlogic.gdx.h.e.internal("data/topPut.mp3"));
		badMoveSound = com.badlogic.gdx.h.c.newSound(com.badlogic.gdx.h.e.internal("data/badMove.mp3"));
		winnerSound = com.badlogic.gdx.h.c.newSound(com.badlogic.gdx.h.e.internal("data/winner.mp3"));
		hintSound = com.badlogic.gdx.h.c.newSound(com.badlogic.gdx.h.e.internal("data/hint.mp3"));
		
	}
	
	private void loadSmallCards() {
		// Load cards
		int cardSet = (DeckOptions.deckStyle==1||DeckOptions.deckStyle==3)?DeckOptions.deckStyle:1;
		cardsTexture = new com.badlogic.gdx.graphics.u(com.badlogic.gdx.h.e.internal("data/cards" + String.valueOf(cardSet) + ".png"));
		cardsTexture.b(com.badlogic.gdx.graphics.w.Linear, com.badlogic.gdx.graphics.w.Linear);
		
        // Define card region for back and count
        cardBackRegion = new com.badlogic.gdx.graphics.g2d.q(cardsTexture,784,850, 112, 170);
        // Cards are packed nine per row in 112 by 170 cells, so card n (suit × 13 + rank) lands in
        // column n % 9 and row n / 9; for example, suit 1 rank 0 is n = 13, at x 448 and y 170.
        // The back at (784, 850) is column 7, row 5, just after the seven cards of the last row.
        int counter = 0;
        int offsetX = 0;
        int offsetY = 0;
        for (int i=0;i<4;i++) {
			for (int j = 0; j < 13; j++) {
				cardRegions[suitIdsA[i]][rankIdsA[j]] = new com.badlogic.gdx.graphics.g2d.q(cardsTexture, offsetX,
						offsetY, 112, 170);
				offsetX += 112;
				counter++;
				if (counter % 9 == 0) {
					offsetX = 0;
					offsetY += 170;
				}
			}
		}
	}

	private void loadLargeCards() {
		// Load cards
		int cardSet = (DeckOptions.deckStyle==2||DeckOptions.deckStyle==4)?DeckOptions.deckStyle:2;
		cardsTexture = new com.badlogic.gdx.graphics.u(com.badlogic.gdx.h.e.internal("data/cards" + String.valueOf(cardSet) + ".png"));
		cardsTexture.b(com.badlogic.gdx.graphics.w.Linear, com.badlogic.gdx.graphics.w.Linear);
		
        // Define card region for back and count
        cardBackRegion = new com.badlogic.gdx.graphics.g2d.q(cardsTexture,1792,1700, 224, 340);
        // Same nine-per-row packing as the small sheet, with cells doubled to 224 by 340. Here the
        // back is taken from column 8, row 5 (1792/224, 1700/340).
        int counter = 0;
        int offsetX = 0;
        int offsetY = 0;
        for (int i=0;i<4;i++) {
			for (int j = 0; j < 13; j++) {
				cardRegions[suitIdsB[i]][rankIdsB[j]] = new com.badlogic.gdx.graphics.g2d.q(cardsTexture, offsetX,
						offsetY, 224, 340);
				offsetX += 224;
				counter++;
				if (counter % 9 == 0) {
					offsetX = 0;
					offsetY += 340;
				}
			}
		}
	}
	// Lays out the table, the statistics panel and their labels
	public final void layoutTable() {

		// The table actor is created once and reused by later layouts that resizeView triggers.
		if (tableActor == null) {
			
			com.badlogic.gdx.h.a.log("initTableObjects", "part 1");
			tableActor = new ImageActor(tableRegion);
		}
		// The listener reset, tint and actor additions only run while b().a(tableActor, false) is
		// false; otherwise the existing setup is left in place.
		if (!b().a(tableActor, false)) {
			// Clear input listeners here in order to purge it (in case of reuse)
			tableActor.E();
			tableActor.a(new TableTouchListener(this));
			tableActor.tint = com.badlogic.gdx.graphics.b.a;
			a((b_2) tableActor);
			a(infoLabelB);
			a(infoLabelA);
			com.badlogic.gdx.h.a.log("initTableObjects", "part 2");
		}
		com.badlogic.gdx.h.a.log("initTableObjects", "part 3");
		// First init size
		if (landscape) {
			tableActor.a(0, 0, virtualSize.d, virtualSize.e);
		} else {
			// In portrait the table image starts half a virtual width to the left and is twice as
			// wide, so it overhangs both sides equally.
			tableActor.a(-virtualSize.d*0.5f, 0, virtualSize.d*2f, virtualSize.e);
		}
		// Uses the same 640-wide and 480-high bases as the constructor, without its 0.8 factor.
		// Small cards then take 0.9 of it and large cards 0.5; at 1080 high in landscape,
		// layoutScale is 2.25 × 0.9 = 2.025 with small cards.
		float fontScale = com.badlogic.gdx.h.b.getWidth() / 640f;
		if (landscape) {
			fontScale = com.badlogic.gdx.h.b.getHeight() / 480f;
		}
		float aFactor;
		if (!game.getSettings().useLargeCards)
			aFactor = 0.9f;
		else
			aFactor = 0.5f;
		layoutScale = fontScale*aFactor;
		topShifted = false;
		bottomShifted = false;
		// Info label positions are fractions of the virtual size; at 1920 by 1080, label B goes to
		// (288, 54), label C to (96, 54) and label A to (960, 54).
		infoLabelB.a(0.15f*virtualSize.d, 0.05f*virtualSize.e);
		if (!game.getSettings().languageCode.equals("fr") && !game.getSettings().languageCode.equals("es")) {
			game.getSettings().languageCode.equals("pt");
		}
		infoLabelC.a(0.05f*virtualSize.d, 0.05f*virtualSize.e);
		infoLabelA.a(virtualSize.d*0.5f, 0.05f*virtualSize.e);
		
		// The panel and its seven labels are created together on the first layout only. The value
		// labels start at "0" and are filled later by startWinAnimation and refreshStatusLabel.
		if (playfieldActor == null) {
			
			playfieldActor = new ImageActor(playfieldRegion);
			statTitleLabel = new com.badlogic.gdx.f.a.b.o(game.getSettings().scoreLabel, new com.badlogic.gdx.f.a.b.p(fontScaled,com.badlogic.gdx.graphics.b.a));
			statValueLabel = new com.badlogic.gdx.f.a.b.o( "0", new com.badlogic.gdx.f.a.b.p(fontScaled, com.badlogic.gdx.graphics.b.a));
			statTitle2Label = new com.badlogic.gdx.f.a.b.o(game.getSettings().bestLabel, new com.badlogic.gdx.f.a.b.p(fontScaled, com.badlogic.gdx.graphics.b.a));
			statValue2Label = new com.badlogic.gdx.f.a.b.o( "0", new com.badlogic.gdx.f.a.b.p(fontScaled, com.badlogic.gdx.graphics.b.a));
			statTitle3Label = new com.badlogic.gdx.f.a.b.o(game.getSettings().weeklyRankLabel, new com.badlogic.gdx.f.a.b.p(fontScaled, com.badlogic.gdx.graphics.b.a));
			statValue3Label = new com.badlogic.gdx.f.a.b.o( game.getSettings().weeklyRank, new com.badlogic.gdx.f.a.b.p(fontScaled, com.badlogic.gdx.graphics.b.a));
			messageLabel = new com.badlogic.gdx.f.a.b.o( game.getSettings().winMessage, new com.badlogic.gdx.f.a.b.p(fontScaled, com.badlogic.gdx.graphics.b.t));
		}

		playfieldActor.tint = com.badlogic.gdx.graphics.b.a;
		
		// The panel's second dimension follows the playfield region's o()/n() ratio. In landscape
		// it is sized from the virtual height and in portrait from the virtual width.
		float aspect = (float) playfieldRegion.o() / playfieldRegion.n();
		
		if (landscape)
			playfieldActor.c(0.95f*virtualSize.e, aspect*(virtualSize.e/1));
		else
			playfieldActor.c(0.95f*virtualSize.d, aspect*(virtualSize.d*1));
		// Panel starts one screen height below its centered position
		playfieldActor.a(0.5f*virtualSize.d-0.5f*playfieldActor.p(),0.5f*virtualSize.e-0.5f*playfieldActor.q()-virtualSize.e);
		
		// Resize the other buttons to be within the playfield. Compute ratio of buttons as required by the undo button.
		float mainWidth = buttons.undoButton.p();
		// buttonRatio comes from the undo button's current size, which is why buttons.arrange must
		// have sized it before this runs.
		float buttonRatio = mainWidth/buttons.undoButton.q();
		// The three panel buttons are each a quarter of the panel wide, at 4%, the centre and 96%
		// of its width. Their heights keep the undo button's aspect ratio.
		buttons.shareButton.a(playfieldActor.n()+playfieldActor.p()*0.04f, playfieldActor.o()+playfieldActor.q()*0.06f, playfieldActor.p()*0.25f, playfieldActor.p()*0.25f/buttonRatio);
		buttons.panelLeaderboardButton.a(playfieldActor.n()+playfieldActor.p()*0.96f-playfieldActor.p()*0.25f, playfieldActor.o()+playfieldActor.q()*0.06f, playfieldActor.p()*0.25f, playfieldActor.p()*0.25f/buttonRatio);
		buttons.panelNewGameButton.a(playfieldActor.n()+playfieldActor.p()*0.5f-playfieldActor.p()*0.125f, playfieldActor.o()+playfieldActor.q()*0.06f, playfieldActor.p()*0.25f, playfieldActor.p()*0.25f/buttonRatio);
		
		com.badlogic.gdx.h.a.log("spider", "Button width=" + buttons.shareButton.p() + " height=" + buttons.shareButton.q());
		try {
			// Stat titles sit at one third of the undo button's width from the panel's left edge
			// and values at 70% of the panel width, in rows at 52%, 37% and 22% of the panel
			// height. The message is centred on the view at 77%. A NullPointerException while
			// placing them is swallowed, leaving the remaining labels where they were.
			statTitleLabel.a(a_2.a(playfieldActor.n()+mainWidth/3f, playfieldActor.o()+playfieldActor.q()*0.52f, 0f, null));
			statValueLabel.a(a_2.a(playfieldActor.n()+playfieldActor.p()*0.70f, playfieldActor.o()+playfieldActor.q()*0.52f, 0f, null));
			statTitle2Label.a(a_2.a(playfieldActor.n()+mainWidth/3f, playfieldActor.o()+playfieldActor.q()*0.37f, 0f, null));
			statValue2Label.a(a_2.a(playfieldActor.n()+playfieldActor.p()*0.70f, playfieldActor.o()+playfieldActor.q()*0.37f, 0f, null));
			statTitle3Label.a(a_2.a(mainWidth/3f+playfieldActor.n(), playfieldActor.o()+playfieldActor.q()*0.22f, 0f, null));
			statValue3Label.a(a_2.a(playfieldActor.n()+playfieldActor.p()*0.70f, playfieldActor.o()+playfieldActor.q()*0.22f, 0f, null));
			messageLabel.a(a_2.a(virtualSize.d/2f-messageLabel.p()/2f, playfieldActor.o()+playfieldActor.q()*0.77f, 0f, null));
		} catch (NullPointerException npe) {}
		
		// The overlay pair is optional and is only added and positioned when both parts exist;
		// both are parked one virtual height down, like the panel.
		if (overlayLabel!=null && overlayActor != null) {
			if (!b().a(overlayActor,true)) {
				a(overlayActor);
				a(overlayLabel);
			}
			overlayLabel.a(a_2.a(overlayActor.p()*1.1f, -virtualSize.e, 0f, null));
			overlayActor.a(a_2.a(0f, -virtualSize.e, 0f, null));
		}

		// Panel contents are added once. Share and panel leaderboard buttons need both showStats
		// and showSocialButtons, while the stat labels need only showStats, and panelNewGameButton
		// is always added.
		if (!b().a(playfieldActor,true)) {
			a(buttons.panelNewGameButton);
			a((b_2) playfieldActor);
			if (game.getSettings().showStats) {
				if (game.getSettings().showSocialButtons) {
					a(buttons.shareButton);
					a(buttons.panelLeaderboardButton);
				}
				a(statTitleLabel);
				a(statValueLabel);
				a(statTitle2Label);
				a(statValue2Label);
				a(statTitle3Label);
				a(statValue3Label);
				a(messageLabel);
			}
		}
		
		// Clears the flag that startWinAnimation sets, so a fresh layout counts as not animating.
		animating = false;
	
    	try {
    		// The table actor is given index 0 for d(); an ArrayIndexOutOfBoundsException from
    		// that call is ignored.
    		tableActor.d(0);
    	} catch (ArrayIndexOutOfBoundsException ae) {
    	}
		
	}
	public final void animateIntro() {
		// The last argument is true here and false in resizeView; it is the only difference
		// between the two arrange calls.
		buttons.arrange(this, virtualSize, layoutScale, true);
	}
	public final void resizeView(int width, int height, int margins) {
		
		// The virtual size is widened by a margin on each side while the viewport is built; for
		// example, width 1280 with margins 40 gives 1360. It is then set back to the bare width
		// and height before any layout.
		virtualSize.a(2*margins+width, height);
		landscape = (width > height);
		if (!landscape)
			cardWidthRatio = 0.096f;
		else
			cardWidthRatio = 0.085f;
		
		com.badlogic.gdx.utils.c.b c = new com.badlogic.gdx.utils.c.b(virtualSize.d, virtualSize.e);
		c.a((float)width,(float)height);
		a(c);
		f().a((int)virtualSize.d,(int)virtualSize.e);
		com.badlogic.gdx.h.a.log("sol", "setVPSize: "+String.valueOf(width)+" x "+String.valueOf(height));
		virtualSize.a(width, height);
		// Buttons are arranged before layoutTable because layoutTable reads undoButton's size.
		buttons.arrange(this, virtualSize, layoutScale, false);
		layoutTable();

		if (tableActor != null) {
			
			// The base font uses the same 640/480 bases; large cards scale it to 0.55 of that and
			// small cards to 0.8, so at 1080 high in landscape the small-card scale is 2.25 × 0.8
			// = 1.8.
			float fontScale = width / 640f;
			if (landscape)
				fontScale = height / 480f;
			if (game.getSettings().useLargeCards) {
				fontBase.i().a( 0.55f*fontScale, 0.55f*fontScale);
			} else {
				fontBase.i().a( 0.8f*fontScale, 0.8f*fontScale);
			}
			
			if (landscape) {
				tableActor.a(0,0,virtualSize.d,virtualSize.e);
			} else {
				tableActor.a(-virtualSize.d*0.5f,0,virtualSize.d*2f,virtualSize.e);
			}
			
			// Re-set the label texts so they are laid out with the new font scale
			String infoText;
			infoText = infoLabelB.G().toString();
			infoLabelB.a("");
			infoLabelB.a(infoText);
			infoText = infoLabelA.G().toString();
			infoLabelA.a("");
			infoLabelA.a(infoText);
			
			// Each card is first put at the stock position, reset with f(0f), and then given a
			// zero-duration position (set is true), so it jumps to its slot instead of sliding
			// there.
			int slotIndex = 0;
			for (ReserveSlot slot : (List<ReserveSlot>) game.getReserveSlots()) {
				placeStock(slot);
				slot.f(0f);
				placeCardInColumn(slot, slotIndex, 0, true);
				slotIndex++;
			}
			int col = 0;
			for (Pile pile : (List<Pile>) game.getTableau()) {
				int no = 0;
				for (CardActor card : (Iterable<CardActor>) pile) {
					placeStock(card);
					card.f(0f);
					placeCardInColumn(card, col, no, true);
					// The top card of every tableau pile is forced face up and refreshed, whatever
					// faceUp it had before.
					if (pile.getTopCard().equals(card)) {
						card.faceUp = true;
						card.refreshLayout();
					}
					card.d(cardZIndex);
					no++;
				}
				col++;
			}
			// Foundation cards are placed by foundation index only, so all cards in one foundation
			// share the same spot.
			int foundation = 0;
			for (Pile pile : (List<Pile>) game.getFoundations()) {
				for (CardActor card : (Iterable<CardActor>) pile) {
					placeStock(card);
					placeCardInColumnAt(card, foundation);
				}
				foundation++;
			}
			// Stock cards get placeStock alone, which leaves them at f(90f) as placeStock sets it.
			for (CardActor card : (Iterable<CardActor>) game.getStock()) {
				placeStock(card);
			}
			// When every foundation is already filled, the win state is re-applied with set true,
			// so the panel and cards take their end positions without animation.
			if (game.allFoundationsFilled()) {
				startWinAnimation(game.getScore(), game.getSettings().bestScore, true);
			}
		}
	}

	public final com.badlogic.gdx.graphics.g2d.q getCardBack() {
		return cardBackRegion;
	}


	/**
	 * suit % 4 maps 5 to 1. A negative suit stays negative under Java's %, so for example -1
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final com.badlogic.gdx.graphics.g2d.q getSuitRegion(int suit) {
		return suitRegions[suit%4];
	}

	
	/**
	 * Returns the field array itself, so a caller's changes to it affect every later card lookup.
	 */
	public final com.badlogic.gdx.graphics.g2d.q[][] getCardRegions() {
		return cardRegions;
	}
	
	/*
	 * Place a card on stock
	 */
	public final void placeStock(ImageActor card) {
		
		// Card width is a share of the virtual width, e.g. 1920 × 0.085 = 163.2. The height
		// follows the back region's o()/n() ratio times cardScale, and the card goes to 0.84 of
		// the virtual height, one eighth of a card width in from the right edge.
		float cWidth = virtualSize.d*cardWidthRatio;
		float cHeight = (cWidth * cardBackRegion.o() / cardBackRegion.n()) * cardScale;
		float startY;
		startY = 0.84f*virtualSize.e;
		card.a(virtualSize.d-cWidth/8f, startY, cWidth, cHeight);
		card.f(90f);

	}

	
	public final void placeReserveCard(ImageActor card,int col,int no) {
		placeCardInColumn(card,col,no, false);
	}
	
	/**
	 * c() is called on the card before the new position action is added.
	 */
	public final void placeCardInColumn(ImageActor card,int col,int no,boolean set) {
		card.c();
		card.a(cardPositionAction(col, no, set));
	}
	
	public final void placeCardInColumnAt(ImageActor card,int col) {
		card.a(reservePositionAction(col, true));
	}

	
	/**
	 * Columns are ten equal slots of a tenth of the virtual width, each card centred in its slot.
	 * At 1920 wide with cWidth 163.2, the margin is (192 − 163.2)/2 = 14.4, so column 3 starts at
	 * x 590.4. Y starts at 0.825 of the height minus a card height.
	 */
	private com.badlogic.gdx.f.a.a.f columnPositionAction(int col,int no,float duration) {
		
		float cWidth = virtualSize.d*cardWidthRatio;
		float cHeight = (cWidth * cardBackRegion.o() / cardBackRegion.n()) * cardScale;
		
		float startX, startY;
		startX = (virtualSize.d / 10f - cWidth) / 2f + col*virtualSize.d/10f;
		startY = 0.825f*virtualSize.e-cHeight;

		if (game.getTableau().size() > col)
		try {
			Pile pile = (Pile) game.getTableau().get(col);
			// Each card below position no lowers y by one step: a face-up card by cHeight/5.2 (70%
			// of that if pile.flipped), a face-down card by cHeight/18, and an index past the
			// pile's end by cHeight/8. Portrait makes every step 1.5 times longer. With cHeight
			// 260, two face-up cards below lower y by 100.
			for (int i=0;i<no;i++) {
				float step;
				if (pile.size() > i) {
					if (((CardActor) pile.get(i)).faceUp) {
						step = -cHeight / 5.2f;
						if (pile.flipped)
							step *= 0.7f;
					} else {
						step = -cHeight / 18f;
					}
				} else {
					step = -cHeight / 8f;
				}
				if (!landscape)
					step *= 1.5f;
				startY += step;
			}
		} catch (IndexOutOfBoundsException ex) {
			
		}
		
		com.badlogic.gdx.f.a.a.f action;
		action = a_2.a(startX, startY, duration, com.badlogic.gdx.math.d.e);
		return action;
		
	}
	
	private com.badlogic.gdx.f.a.a.f cardPositionAction(int col,int no,boolean set) {
	
		// set true gives a zero duration; otherwise it is 0.2 seconds times zoomFactor.
		float duration;
		if (set)
			duration = 0f;
		else
			duration = 0.2f*game.getSettings().zoomFactor;
	
		return columnPositionAction(col,no,duration);
	}
	
	
	private com.badlogic.gdx.f.a.a.f reservePositionAction(int col, boolean set) {
	
		float duration;
		if (set)
			duration = 0f;
		else
			duration = 0.2f*game.getSettings().zoomFactor;
	
		float cWidth = virtualSize.d*cardWidthRatio;
		float startX, startY;
		// Foundations are offset by only a quarter card width each, starting 1.65 card widths in,
		// so they overlap. With cWidth 163.2, column 0 sits at x 269.3 and column 7 at 554.9.
		startX = cWidth*col/4f + 1.65f*cWidth;
		startY = 0.85f*virtualSize.e;

		com.badlogic.gdx.f.a.a.f action;
		action = a_2.a(startX, startY, duration, com.badlogic.gdx.math.d.e);
		return action;
		
	}

	public final void fanOutColumn(int col,Pile newPile) {
		
		// New cards are numbered from the column's current size, so if the column holds 5 cards,
		// three new cards take positions 5, 6 and 7.
		int pileSize = ((Pile) game.getTableau().get(col)).size();
		int counter = 0;
		float duration = 0f;
		for (CardActor c : (Iterable<CardActor>) newPile) {
			
			// Each moving card is locked here; PileRestoreRunnable receives newPile and is queued
			// after a wait taken from the last card's action.
			c.locked = true;
			com.badlogic.gdx.f.a.a.f action = cardPositionAction(col, counter+pileSize, false);
			action.d(0.5f);
			c.a(action);
			c.d(cardZIndex);
			duration = action.e();
			counter++;
		}
		
		Runnable aRunnable = new PileRestoreRunnable(this,newPile);
		a(a_2.a(
				a_2.a(duration), 
				a_2.a(aRunnable)
		));
	}

	
	@Override
	public final void dispose() {
		cardsTexture.dispose();
		tableTexture.dispose();
		buttonsTexture.dispose();
		itemsTexture.dispose();
		menuTexture.dispose();
		undoTexture.dispose();
		fontBase.dispose();
		fontScaled.dispose();
		cardShoveSound.dispose();
		topPutSound.dispose();
		badMoveSound.dispose();
		winnerSound.dispose();
		hintSound.dispose();
		super.dispose();
	}
	
	public final void renderFrame() {
		try {
			a(com.badlogic.gdx.h.b.getDeltaTime());
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
		// Clear the color buffer
		com.badlogic.gdx.h.g.glClear(com.badlogic.gdx.GL20.GL_COLOR_BUFFER_BIT);
		a();

	}
	
	public final void animateCardList(List<CardActor> list) {
		
		// Cards are skipped when their pile's index is negative or the pile is null.
		for (CardActor card:list) {
			Pile actualPile = game.getPileOf(card);
			int col = game.indexOfPile(actualPile);
			if (col >= 0) {
				if (actualPile == null)
					continue;
				
				int no = actualPile.indexOf(card);
				com.badlogic.gdx.f.a.a.f action = cardPositionAction(col, no, false);
				action.a(com.badlogic.gdx.math.d.e);
				// The start delay staggers by column and by depth, (col × 0.05 + no × 0.2) ×
				// zoomFactor; with col 2, no 3 and zoom 1 that is 0.7 seconds.
				com.badlogic.gdx.f.a.a.c delay = a_2.a(((float)col*0.05f+(float)no*0.2f)*game.getSettings().zoomFactor);
				com.badlogic.gdx.f.a.a.j up = a_2.a(0, action.e(), com.badlogic.gdx.math.d.e);
				com.badlogic.gdx.f.a.a.k depth = a_2.a(new CardDepthRunnable(this,card));
				// grouper collects up, the position action and the CardDepthRunnable, and ret runs
				// it only after the delay.
				com.badlogic.gdx.f.a.a.g grouper = (com.badlogic.gdx.f.a.a.g) a_2.a(com.badlogic.gdx.f.a.a.g.class);
				grouper.a(up);
				grouper.a(action);
				grouper.a(depth);
				
				com.badlogic.gdx.f.a.a.m ret = a_2.a(delay, grouper);
				
				// Only the card at the last index of its tableau column gets a CardPlaceRunnable
				// appended after its move.
				if (no == ((Pile) game.getTableau().get(col)).size()-1) {
					com.badlogic.gdx.f.a.a.k finishAction = new com.badlogic.gdx.f.a.a.k();
					finishAction.a(new CardPlaceRunnable(this,card)); 
					ret.a(finishAction); 
				} 
				card.a(ret);
			}
		}
	}

	public final void animateCardPop(CardActor c) {
		
		// turning is set before the actions start. The sequence is seq1, then
		// CardFaceToggleRunnable, then seq2, each timed step lasting 0.1 × zoomFactor: seq1 moves
		// toward x + p()/2 with values (0, 1), and seq2 returns to the starting n(), o() with
		// values (1, 1).
		c.turning = true;
		com.badlogic.gdx.f.a.a.k finishAction = new com.badlogic.gdx.f.a.a.k();
	    finishAction.a(new CardFaceToggleRunnable(this,c)); 
		com.badlogic.gdx.f.a.a.g seq1 = a_2.b(
			a_2.a(c.n()+c.p()/2, c.o(), 
				0.1f*game.getSettings().zoomFactor, null),
			a_2.c(0, 1f, 0.1f*game.getSettings().zoomFactor, null)
		);
		com.badlogic.gdx.f.a.a.g seq2 = a_2.b(
			a_2.a(c.n(), c.o(), 
				0.1f*game.getSettings().zoomFactor, null),
			a_2.c(1f, 1f, 0.1f*game.getSettings().zoomFactor, null)
		);

		com.badlogic.gdx.f.a.a.m ret = (com.badlogic.gdx.f.a.a.m) a_2.a(
				com.badlogic.gdx.f.a.a.m.class);
		ret.a(seq1);
		ret.a(finishAction);
		ret.a(seq2);
		c.a(ret);
	}
	
	public final void moveCardsThen(List<CardActor> list,Runnable r) {
		moveCardsWithAction(list,r,false);
	}
	public final void moveCardsWithAction(List<CardActor> list, Runnable r, boolean nosounds) {
		
		// Each card starts 0.05 × zoomFactor later than the one before. With four cards, the
		// starts are 0, 0.05, 0.1 and 0.15, and delay ends at 0.2.
		float delay = 0f;
		float duration = 0f;
		
		for (CardActor c : list) {
			if (c.b().b > 1)
				c.c();
			
			Pile pile = game.getPileOf(c);
			com.badlogic.gdx.f.a.a.f action;
			// Target position depends on the card's pile as the model holds it: a foundation index
			// for foundations, the column slot for tableau piles, and the stock spot at 0.85
			// height for the stock, which also turns the card face down.
			if (pile.isFoundation) {
				int col = game.getFoundations().indexOf(pile);
				action = reservePositionAction(col,false);
				c.b().d();
				c.d(cardZIndex);
			} else {
				if (!pile.isStock) {
					int col = game.indexOfPile(pile);
					action = cardPositionAction(col,pile.indexOf(c),false);
				} else {
					float cWidth = virtualSize.d*cardWidthRatio;
					float startY = 0.85f*virtualSize.e;
					action = a_2.a(virtualSize.d-cWidth/8f, startY, 
						0.2f*game.getSettings().zoomFactor, null
					);
					c.faceUp = false;
					
				}
			}
			duration= action.e();
			
			com.badlogic.gdx.f.a.a.m ret = a_2.a(a_2.a(delay));
			
			// Cards bound for stock or foundation get a 90 value alongside their move when z() is
			// under 89, matching the 90 that placeStock gives stock cards. Other cards are brought
			// back to 0 when z() is above 0. In both cases a card already at its value only gets
			// the move.
			if (pile.isStock || pile.isFoundation) {
				if (c.z() < 89f) {
					ret.a(
						a_2.b(
							a_2.a(90f,action.e(), null), 
							action
						)
					);
				} else {
					ret.a(action);
				}
			} else {
				if (c.z() > 0f) {
					ret.a(
						a_2.b(
							a_2.a(0f,action.e(), null), 
							action
						)
					);
				} else {
					ret.a(action);
				}

			}
			
			c.a(ret);
			delay += 0.05f*game.getSettings().zoomFactor;
		}
		// The shove sound plays once per call, not once per card, and nosounds suppresses it.
		if (game.getSettings().soundEnabled && !nosounds)
			cardShoveSound.play();
		if (r != null) {
			// The runnable waits for the last card's duration plus the final delay, which is one
			// stagger step past that card's start.
			a(a_2.a(a_2.a(duration+delay), a_2.a(r)));
		}
	}
	
	public final void shiftColumn(Pile pile,float dx,float dy) {
		int no = 0;
		for (CardActor c : (Iterable<CardActor>) pile) {
			// Each card's move lasts no × 0.04 × zoomFactor, so the first card's move has zero
			// duration and deeper cards take longer.
			c.a(a_2.b(dx,dy,no*0.04f*game.getSettings().zoomFactor,null));
			no++;
		}
	}
	
	public final void setInfoLabelA(String message) {
		infoLabelA.a(message);
	}

	public final void setInfoLabelB(String message) {
		infoLabelB.a(message);
	}

	public final void setInfoLabelC(String message) {
		infoLabelC.a(message);
	}

	/*
	 * Throws the foundation cards off the table and slides in the statistics panel
	 */
	public final void startWinAnimation(int score,int best,boolean set) {
		// showingWin is set before anything else, and it stays true for the rest of this class.
		showingWin = true;
		float duration = 0f;
		final float unit = virtualSize.d;
		
		Random gen = new Random();
		// Foundation cards are visited by index from 12 down to 0 across up to eight foundations,
		// and missing piles or indices are skipped. With set true, each card only gets l() and no
		// throw.
		for (int i=12;i>=0;i--) {
			for (int j=0;j<8;j++) {
				if (game.getFoundations().size() > j && ((Pile) game.getFoundations().get(j)).size() > i) {
					CardActor card = (CardActor) ((Pile) game.getFoundations().get(j)).get(i);
					if (set) {
						card.l();
					} else {
						com.badlogic.gdx.f.a.a.m dealList = a_2.a(a_2.a(duration));
						float f = 1e-05f;
						// Each card gets a fresh horizontal push of 1% to 2% of the virtual width
						// and an angle in [0, 45).
						float x = (0.01f + 0.01f * gen.nextFloat()) * unit;
						float angle = Math.abs(gen.nextFloat())*45f;

						// Horizontal and vertical components of the throw direction
						float dY = (float)Math.sin(angle);
						float dX = (float)Math.abs(Math.cos(angle)) * x;
						
						// The throw is 100 steps. f grows by 0.0005 per step from 1e-05, and the
						// vertical part drops by virtualSize.e / 320 × k² × f, so the fall
						// steepens with each step. After the loop f is 0.05001.
						for (int k=0;k<100;k++) {
							dealList.a(a_2.b(dX, dY - virtualSize.e/320f*(k*k*f), f, null));
							f+=0.0005f;
						}
						card.c();
						card.a(com.badlogic.gdx.f.a.l.b); 
						// The throw runs alongside a second action that waits the same start time
						// and then runs for f × a random 0–99.
						card.a(a_2.b(dealList, a_2.a(a_2.a(duration), a_2.a(0f,f*gen.nextInt(100), null))));
						// Within a rank, each card starts 0.05 later, and each rank starts 0.2
						// earlier again. With eight full foundations, each rank's eight cards add
						// 0.4 and the rank step takes off 0.2, a net 0.2 per rank.
						duration = 0.05f + duration;
					}
				}
			}
			duration -= 0.2f;
		}
		// Values from 1000 to 1010 are passed to d() for the panel first and then each of its
		// buttons and labels.
		playfieldActor.d(1000);
		statValue2Label.d(1001);
		statValueLabel.d(1002);
		buttons.shareButton.d(1003);
		buttons.panelLeaderboardButton.d(1004);
		buttons.panelNewGameButton.d(1005);
		statTitle2Label.d(1006);
		statTitleLabel.d(1007);
		statTitle3Label.d(1008);
		statValue3Label.d(1009);
		messageLabel.d(1010);
		
		statValue2Label.a(String.valueOf(best));
		statValueLabel.a(String.valueOf(score));
		
		// Each panel part moves by one virtual height, the same offset layoutTable placed it below
		// its centred spot. With set true the time is 0, so the panel arrives at once.
		float startY = virtualSize.e;
		float time;
		if (set)
			time = 0f;
		else
			time = 0.7f;
		playfieldActor.a(a_2.b(0,startY,time, null));
		
		buttons.shareButton.a(a_2.b(0,startY,time, null));
		buttons.panelLeaderboardButton.a(a_2.b(0,startY,time, null));
		buttons.panelNewGameButton.a(a_2.b(0,startY,time, null));
		statTitleLabel.a(a_2.b(0,startY, time,null));
		statValueLabel.a(a_2.b(0,startY, time,null));
		statTitle2Label.a(a_2.b(0,startY, time,null));
		statValue2Label.a(a_2.b(0,startY, time,null));
		statTitle3Label.a(a_2.b(0,startY, time,null));
		statValue3Label.a(a_2.b(0,startY, time,null));
		// The overlay moves with the panel only when both parts exist and hideUndo is off.
		if (overlayActor != null && overlayLabel != null && !game.getSettings().hideUndo) {
			overlayActor.a(a_2.b(0,startY,time,null));
			overlayLabel.a(a_2.b(0,startY,time,null));
		}

		// Message label pulses while moving in
		com.badlogic.gdx.f.a.a.e moveIn = a_2.b(0, startY, time, null);
		// ret is queued after moveIn, so the message scales through 0.9, 1.2, 0.9 and 1.2 once it
		// has arrived, each step lasting time.
		com.badlogic.gdx.f.a.a.l scale1 = a_2.c(0.9f, 0.9f, time, null);
		com.badlogic.gdx.f.a.a.l scale2 = a_2.c(1.2f, 1.2f, time, null);
		com.badlogic.gdx.f.a.a.l scale3 = a_2.c(0.9f, 0.9f, time, null);
		com.badlogic.gdx.f.a.a.l scale4 = a_2.c(1.2f, 1.2f, time, null);
		com.badlogic.gdx.f.a.a.m ret = (com.badlogic.gdx.f.a.a.m) a_2.a(com.badlogic.gdx.f.a.a.m.class);

		ret.a(scale1);
		ret.a(scale2);
		ret.a(scale3);
		ret.a(scale4);

		messageLabel.a(a_2.b(moveIn, ret));
		
		// The info labels and the menu button drop by one card back height to clear the top of
		// the view.
		infoLabelB.a(a_2.a(0,-cardBackRegion.o(), time,null));
		infoLabelA.a(a_2.a(0,-cardBackRegion.o(), time,null));
		
		// If the top panel is shifted out, it is toggled back after the info labels are given
		// their drop, and before the menu button gets the same drop.
		if (topShifted) {
			toggleTopPanel();  // Restore panel
		}
		buttons.menuButton.a(a_2.a(0,-cardBackRegion.o(), time,null));
		
		animating = true;
		float stdDuration = 0.1f;

		// ThemeShadeRunnable runs for indices 1 to 7, with 0.1-second waits between them only when
		// animated.
		com.badlogic.gdx.f.a.a.m dealList2 = a_2.b();
		for (int j=1;j<8;j++) {
			dealList2.a(a_2.a(new ThemeShadeRunnable(this,j,set)));
			if (!set)
				dealList2.a(a_2.a(stdDuration));
		}
		a(dealList2);
	}
	
	/*
	 * Slides the side buttons horizontally and the top buttons and labels vertically, in or out
	 */
	public final void toggleTopPanel() {
		
		float dx;
		// The side buttons move by three scaled button widths, to the left when the panel is in
		// place and back to the right when it is shifted. The undo button is left alone while
		// hideUndo is on, in both directions.
		dx = (topShifted ? 1 : -1) * ButtonLayout.buttonWidth * layoutScale * 3f * 1f;
		if (!game.getSettings().hideUndo)
			buttons.undoButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.newGameButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.optionsButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.moreButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.hintButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.soundButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.signInButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.achievementsButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		buttons.leaderboardButton.a(a_2.b(dx,0,0.4f, com.badlogic.gdx.math.d.e));
		
		// The top row moves by 0.4 of the virtual height, 432 at 1080, upward or downward by the
		// same sign rule.
		float offsetY = virtualSize.e*0.2f*((topShifted)?1:-1)*2f;
		infoLabelA.a(a_2.b(0,offsetY,0.4f, com.badlogic.gdx.math.d.e));
		infoLabelB.a(a_2.b(0,offsetY,0.4f, com.badlogic.gdx.math.d.e));
		buttons.menuButton.a(a_2.b(0,offsetY,0.4f, com.badlogic.gdx.math.d.e));
		buttons.autoPlayButton.a(a_2.b(0,offsetY,0.4f, com.badlogic.gdx.math.d.e));
		topShifted = !topShifted;
		// Restoring the top panel also restores a shifted bottom panel, so both end in place
		// together.
		if (!topShifted && bottomShifted) {
			toggleBottomPanel();
		}
	}
	
	public final void toggleBottomPanel() {
		
		float dt;

		// The vertical move is 2.6 scaled button heights, positive when the bottom panel is in
		// place and negative when it returns. The menu button moves here as well as in
		// toggleTopPanel.
		dt = ((bottomShifted) ? -1 : 1) * ButtonLayout.buttonHeight
				* layoutScale * 2.6f;

		buttons.menuButton.a(a_2.b(0, dt, 0.4f, null));

		if (!game.getSettings().hideUndo)
			buttons.undoButton.a(a_2.b(0, dt, 0.4f, null));
		
		buttons.newGameButton.a(a_2.b(0, dt, 0.4f, null));
		buttons.optionsButton.a(a_2.b(0, dt, 0.4f, null));
		buttons.moreButton.a(a_2.b(0, dt, 0.4f, null));
		buttons.hintButton.a(a_2.b(0, dt, 0.4f, null));
		buttons.soundButton.a(a_2.b(0, dt, 0.4f, null));
		buttons.signInButton.a(a_2.b(0, dt, 0.4f, null));
		buttons.achievementsButton.a(a_2.b(0, dt, 0.4f, null));
		buttons.leaderboardButton.a(a_2.b(0, dt, 0.4f, null));

		bottomShifted = !bottomShifted;
	}
	
	public final boolean isTopShifted() {
		return this.topShifted;
	}
	
	
	public final void playPutSound() {
		if (game.getSettings().soundEnabled)
			topPutSound.play();
	}

	public final void playBadMoveSound() {
		if (game.getSettings().soundEnabled)
			badMoveSound.play();
	}

	public final void playWinnerSound() {
		if (game.getSettings().soundEnabled)
			winnerSound.play();
	}
	
	public final void playHintSound() {
		if (game.getSettings().soundEnabled)
			hintSound.play();
	}
	
	public final void refreshStatusLabel() {
		
		// Null until the first layoutTable creates the stat labels, in which case the call does
		// nothing.
		if (statValue3Label != null) {
			statValue3Label.a(game.getSettings().weeklyRank);
		}
	}
	
	public final void wiggleStock() {
	
		for (CardActor c : (Iterable<CardActor>) game.getStock()) {
			
			// Each stock card runs six CardSelectRunnable steps, each followed by a 0.15-second
			// wait, 0.9 seconds in all.
			com.badlogic.gdx.f.a.a.m wiggleList = a_2.b(); 
			for (int j=0;j<6;j++) {
				wiggleList.a(a_2.a(new CardSelectRunnable(this,c)));
				wiggleList.a(a_2.a(0.15f));
			}
			c.a(wiggleList);
		}
		
	}
	
	public final boolean isIdle() {
	
		boolean isCovered;
		
		// The result is true only when j().b().b is 0 and the b().b of every actor from b() is 0;
		// the loop stops at the first actor that fails.
		isCovered = j().b().b==0;	
		for (b_2 actor : (Iterable<b_2>) b()) {
			if (actor.b().b > 0)
				isCovered = false;
			if (!isCovered)
				break;
		}
		return isCovered;

	}
	
}
