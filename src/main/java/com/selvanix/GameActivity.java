/*
 * Runs the play screen of a twelve-house sowing game. onCreate rebuilds a Game and the house,
 * score and turn views from the "GamePrefs" preferences, and resumes a half-finished move if one
 * was stored. A press goes through turnPressHandler, which checks the press guard and legality;
 * updateDisplay then picks up the house's seeds and redrawCurrentHouse sows them one per
 * animation, with each animation end driving the next step, any capture of houses that reach
 * WINNING_COUNT, and the turn change. In one-player mode the computer's move is posted after a 2 s
 * delay and runs the same path. onPause stores the board, loot, turn and any seeds still in hand,
 * onDestroy writes the starting values back, and two dialogs end the game or return to
 * MenuActivity.
 */
package com.selvanix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.admob.android.ads.AdView;

public class GameActivity extends AditoActivity {
	/**
	 * Seed count that captures a house when the last sown seed brings it to exactly this number;
	 * it is also the loot added for each captured house.
	 */
	private static final int WINNING_COUNT = 4;
	/**
	 * Seeds still to be sown in the current move, 0 between moves; onPause stores it and onCreate
	 * resumes a move when the stored value is above 0.
	 */
	private int seedsInHand;
	/**
	 * House view being drawn or sown into; redrawCurrentHouse takes its text switcher from this
	 * field, so it must point at the house being redrawn.
	 */
	private View currentTarget;
	/**
	 * House the current move started from; it is handed back to turnPressHandler when the move
	 * ends and stored as FirstPick while seeds remain.
	 */
	private View firstPick;
	/**
	 * Sound id played at the start of the next redraw, using the ids registered in onCreate; 0
	 * keeps that redraw silent.
	 */
	private int selectSound;
	/**
	 * Press guard: 1 while a move or a posted computer move is under way, so turnPressHandler
	 * ignores presses; it returns to 0 when a turn ends and in onPause.
	 */
	private int playerPlaying;
	/**
	 * Set when a pressed house is about to be emptied: its redraw uses the highlighted images, and
	 * the next animation end takes the pickup branch instead of sowing.
	 */
	private boolean hightlight;
	/**
	 * True from the moment a computer move is posted until a human makes a legal move, so no
	 * second computer move is posted in between.
	 */
	private boolean opponentPlaying;
	/**
	 * Works like hightlight, but for a landing house whose seeds are picked up to continue the
	 * move; emptying it plays sound 6 instead of 5.
	 */
	private boolean addhightlight;
	/**
	 * While set, and while neither highlight flag is set, getImageResource returns the
	 * captured-house image for any count; winningHousesUpdate clears it.
	 */
	private boolean winHouse;
	private Game currentGame;
	private ImageSwitcher player1Pic;
	private ImageSwitcher player2Pic;
	private ImageButton houseImage1;
	private ImageButton houseImage2;
	private ImageButton houseImage3;
	private ImageButton houseImage4;
	private ImageButton houseImage5;
	private ImageButton houseImage6;
	private ImageButton houseImage7;
	private ImageButton houseImage8;
	private ImageButton houseImage9;
	private ImageButton houseImage10;
	private ImageButton houseImage11;
	private ImageButton houseImage12;
	/**
	 * View ids of the houses captured by the last move, landing house first; 0 marks an empty
	 * slot, and winningHousesUpdate stops at the first one.
	 */
	private int[] winList;
	private TextSwitcher score01;
	private TextSwitcher score02;
	private ImageView endGame;
	private TextSwitcher houseContent1;
	private TextSwitcher houseContent2;
	private TextSwitcher houseContent3;
	private TextSwitcher houseContent4;
	private TextSwitcher houseContent5;
	private TextSwitcher houseContent6;
	private TextSwitcher houseContent7;
	private TextSwitcher houseContent8;
	private TextSwitcher houseContent9;
	private TextSwitcher houseContent10;
	private TextSwitcher houseContent11;
	private TextSwitcher houseContent12;
	/**
	 * Every value here is read with getString and parsed with Integer where a number is needed;
	 * the turn sits under key "2" and the step duration under "500".
	 */
	SharedPreferences mGameSettings;
	private SoundManager mSoundManager;
	/**
	 * Ids passed to showDialog; onCreateDialog builds a different prompt for each.
	 */
	final static int DECISION_DIALOG_ID = 1;
	final static int GAME_END = 2;

	/**
	 * Builds the screen in a fixed order: the Game comes first because the house, loot and turn
	 * steps act on it, and a resumed move starts only after every house switcher has its factory,
	 * since redrawCurrentHouse sets text on them. In one-player mode with turn 1, the view found
	 * from computerPlay is only passed as a target; the move itself is chosen again by the
	 * runnable that turnPressHandler posts.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// initialization

		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// get the saved game information
		mGameSettings = getApplicationContext().getSharedPreferences("GamePrefs", MODE_PRIVATE);

		// Score01 is labelled with the name stored under "Player 2" and Score02 with "Player 1";
		// the Game constructor below receives the names in the same order.
		TextView player2 = ((TextView) findViewById(R.id.Score01));
		player2.setText(mGameSettings.getString("Player 2", "Player 2") + ":");
		TextView player1 = ((TextView) findViewById(R.id.Score02));
		player1.setText(mGameSettings.getString("Player 1", "Player 1") + ":");

		// initialize variables
		seedsInHand = 0;
		currentTarget = null;
		firstPick = null;
		selectSound = 1;
		playerPlaying = 0;
		hightlight = false;
		opponentPlaying = false;
		addhightlight = false;

		// Retrieve the turn info
		int gameTurn = new Integer(mGameSettings.getString("2", "2")).intValue();

		// initialize the win list to help in determining houses that
		// are captured
		winList = new int[6];
		// Every slot starts at 0, meaning no captured house is waiting to be reset.
		winList[0] = 0;
		winList[1] = 0;
		winList[2] = 0;
		winList[3] = 0;
		winList[4] = 0;
		winList[5] = 0;

		/**
		 * Initialize the game based on the saved game information
		 */
		currentGame = new Game(mGameSettings.getString("Player 2", "Player 2"), mGameSettings.getString("Player 1",
				"Player 1"), R.id.ImageButton_house1, R.id.TextSwitcher_house1, R.id.ImageButton_house2,
				R.id.TextSwitcher_house2, R.id.ImageButton_house3, R.id.TextSwitcher_house3, R.id.ImageButton_house4,
				R.id.TextSwitcher_house4, R.id.ImageButton_house5, R.id.TextSwitcher_house5, R.id.ImageButton_house6,
				R.id.TextSwitcher_house6, R.id.ImageButton_house7, R.id.TextSwitcher_house7, R.id.ImageButton_house8,
				R.id.TextSwitcher_house8, R.id.ImageButton_house9, R.id.TextSwitcher_house9, R.id.ImageButton_house10,
				R.id.TextSwitcher_house10, R.id.ImageButton_house11, R.id.TextSwitcher_house11,
				R.id.ImageButton_house12, R.id.TextSwitcher_house12, gameTurn);
		// A new ad is requested each time the screen is created.
		AdView adView = (AdView) findViewById(R.id.ad);
		adView.requestFreshAd();

		/**
		 * initialize the endGame button
		 */
		endGame = (ImageView) findViewById(R.id.ImageView_End_Game);
		// The end-game control stays hidden until a player's loot passes 24; see turnPressHandler.
		endGame.setVisibility(ImageView.INVISIBLE);

		/**
		 * initialize the house to the appropriate values based on the saved
		 * data
		 */
		houseImage1 = (ImageButton) findViewById(R.id.ImageButton_house1);
		// Each house is restored the same way: the stored count (4 if none) goes into Game, picks
		// the image and is shown as text. All three image flags are still false here, so
		// getImageResource returns the plain image.
		int houseseed = new Integer(mGameSettings.getString("House1", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house1, houseseed);
		houseImage1.setImageResource(getImageResource(houseseed));
		houseContent1 = (TextSwitcher) findViewById(R.id.TextSwitcher_house1);
		// setFactory has to come before setText, since the switcher needs its views built before
		// it can show text; houses 1 to 6 use MyTextSwitcherFactory3 and houses 7 to 12 use
		// MyTextSwitcherFactory.
		houseContent1.setFactory(new MyTextSwitcherFactory3());
		houseContent1.setText(mGameSettings.getString("House1", "4"));

		houseImage2 = (ImageButton) findViewById(R.id.ImageButton_house2);
		houseseed = new Integer(mGameSettings.getString("House2", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house2, houseseed);
		houseImage2.setImageResource(getImageResource(houseseed));
		houseContent2 = (TextSwitcher) findViewById(R.id.TextSwitcher_house2);
		houseContent2.setFactory(new MyTextSwitcherFactory3());
		houseContent2.setText(mGameSettings.getString("House2", "4"));

		houseImage3 = (ImageButton) findViewById(R.id.ImageButton_house3);
		houseseed = new Integer(mGameSettings.getString("House3", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house3, houseseed);
		houseImage3.setImageResource(getImageResource(houseseed));
		houseContent3 = (TextSwitcher) findViewById(R.id.TextSwitcher_house3);
		houseContent3.setFactory(new MyTextSwitcherFactory3());
		houseContent3.setText(mGameSettings.getString("House3", "4"));

		houseImage4 = (ImageButton) findViewById(R.id.ImageButton_house4);
		houseseed = new Integer(mGameSettings.getString("House4", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house4, houseseed);
		houseImage4.setImageResource(getImageResource(houseseed));
		houseContent4 = (TextSwitcher) findViewById(R.id.TextSwitcher_house4);
		houseContent4.setFactory(new MyTextSwitcherFactory3());
		houseContent4.setText(mGameSettings.getString("House4", "4"));

		houseImage5 = (ImageButton) findViewById(R.id.ImageButton_house5);
		houseseed = new Integer(mGameSettings.getString("House5", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house5, houseseed);
		houseImage5.setImageResource(getImageResource(houseseed));
		houseContent5 = (TextSwitcher) findViewById(R.id.TextSwitcher_house5);
		houseContent5.setFactory(new MyTextSwitcherFactory3());
		houseContent5.setText(mGameSettings.getString("House5", "4"));

		houseImage6 = (ImageButton) findViewById(R.id.ImageButton_house6);
		houseseed = new Integer(mGameSettings.getString("House6", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house6, houseseed);
		houseImage6.setImageResource(getImageResource(houseseed));
		houseContent6 = (TextSwitcher) findViewById(R.id.TextSwitcher_house6);
		houseContent6.setFactory(new MyTextSwitcherFactory3());
		houseContent6.setText(mGameSettings.getString("House6", "4"));

		houseImage7 = (ImageButton) findViewById(R.id.ImageButton_house7);
		houseseed = new Integer(mGameSettings.getString("House7", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house7, houseseed);
		houseImage7.setImageResource(getImageResource(houseseed));
		houseContent7 = (TextSwitcher) findViewById(R.id.TextSwitcher_house7);
		houseContent7.setFactory(new MyTextSwitcherFactory());
		houseContent7.setText(mGameSettings.getString("House7", "4"));

		houseImage8 = (ImageButton) findViewById(R.id.ImageButton_house8);
		houseseed = new Integer(mGameSettings.getString("House8", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house8, houseseed);
		houseImage8.setImageResource(getImageResource(houseseed));
		houseContent8 = (TextSwitcher) findViewById(R.id.TextSwitcher_house8);
		houseContent8.setFactory(new MyTextSwitcherFactory());
		houseContent8.setText(mGameSettings.getString("House8", "4"));

		houseImage9 = (ImageButton) findViewById(R.id.ImageButton_house9);
		houseseed = new Integer(mGameSettings.getString("House9", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house9, houseseed);
		houseImage9.setImageResource(getImageResource(houseseed));
		houseContent9 = (TextSwitcher) findViewById(R.id.TextSwitcher_house9);
		houseContent9.setFactory(new MyTextSwitcherFactory());
		houseContent9.setText(mGameSettings.getString("House9", "4"));

		houseImage10 = (ImageButton) findViewById(R.id.ImageButton_house10);
		houseseed = new Integer(mGameSettings.getString("House10", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house10, houseseed);
		houseImage10.setImageResource(getImageResource(houseseed));
		houseContent10 = (TextSwitcher) findViewById(R.id.TextSwitcher_house10);
		houseContent10.setFactory(new MyTextSwitcherFactory());
		houseContent10.setText(mGameSettings.getString("House10", "4"));

		houseImage11 = (ImageButton) findViewById(R.id.ImageButton_house11);
		houseseed = new Integer(mGameSettings.getString("House11", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house11, houseseed);
		houseImage11.setImageResource(getImageResource(houseseed));
		houseContent11 = (TextSwitcher) findViewById(R.id.TextSwitcher_house11);
		houseContent11.setFactory(new MyTextSwitcherFactory());
		houseContent11.setText(mGameSettings.getString("House11", "4"));

		houseImage12 = (ImageButton) findViewById(R.id.ImageButton_house12);
		houseseed = new Integer(mGameSettings.getString("House12", "4")).intValue();
		currentGame.setHouseContent(R.id.ImageButton_house12, houseseed);
		houseImage12.setImageResource(getImageResource(houseseed));
		houseContent12 = (TextSwitcher) findViewById(R.id.TextSwitcher_house12);
		houseContent12.setFactory(new MyTextSwitcherFactory());
		houseContent12.setText(mGameSettings.getString("House12", "4"));

		// Add game sound effects
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getBaseContext());
		mSoundManager.addSound(1, R.raw.seedmovement);
		mSoundManager.addSound(2, R.raw.addseed1);
		mSoundManager.addSound(3, R.raw.winner);
		mSoundManager.addSound(4, R.raw.looser);
		mSoundManager.addSound(5, R.raw.seedsound);
		mSoundManager.addSound(6, R.raw.naddseed1);

		// Code to handle if the previous game was paused in middle of play
		Bundle extras = getIntent().getExtras();
		int seedsExtra = -1;
		if (extras != null)
			seedsExtra = extras.getInt("seeds");

		// Restoring seeds in hand needs a stored count above 0 and a "seeds" extra that is not 0.
		// Without extras seedsExtra stays -1, so the restore still runs.
		if (new Integer(mGameSettings.getString("SeedsInHand", "0")).intValue() > 0) {
			if (seedsExtra != 0) {
				seedsInHand = new Integer(mGameSettings.getString("SeedsInHand", "0")).intValue();
				// The move goes on from the house it had reached; its end hands firstPick on.
				currentTarget = findViewById(new Integer(mGameSettings.getString("CurrentHouse", "0")).intValue());
				firstPick = findViewById(new Integer(mGameSettings.getString("FirstPick", "0")).intValue());
				// Presses stay ignored until the resumed move ends.
				playerPlaying = 1;
				// Both highlight flags are false, so the end of this redraw's animation goes
				// straight to the sowing branch and drops the next seed.
				redrawCurrentHouse(currentTarget.getId());
			}
		}

		// Initialize the turn pictures to the correct values
		player1Pic = (ImageSwitcher) findViewById(R.id.ImageSwitcher_Player1);
		player1Pic.setFactory(new MyImageSwitcherFactory());
		player2Pic = (ImageSwitcher) findViewById(R.id.ImageSwitcher_Player2);
		player2Pic.setFactory(new MyImageSwitcherFactory());
		// Both pictures start as turn1; turnSignal below then sets the pair for the stored turn.
		player2Pic.setImageResource(R.drawable.turn1);
		player1Pic.setImageResource(R.drawable.turn1);

		// Set the score board based on the saved information
		score01 = (TextSwitcher) findViewById(R.id.Player1_loot);
		score01.setFactory(new MyTextSwitcherFactory2());
		score01.setText(mGameSettings.getString("Player1Loot", "0"));
		// The stored totals are added to the Game's loot so the scores carry over, and each
		// switcher shows the matching stored text.
		currentGame.increasePlayer1Loot(new Integer(mGameSettings.getString("Player1Loot", "0")).intValue());
		score02 = (TextSwitcher) findViewById(R.id.Player2_loot);
		score02.setFactory(new MyTextSwitcherFactory2());
		score02.setText(mGameSettings.getString("Player2Loot", "0"));
		currentGame.increasePlayer2Loot(new Integer(mGameSettings.getString("Player2Loot", "0")).intValue());

		// Ensure that turn is updated correctly
		turnSignal();

		// If player alone mode then start computer play right away
		if ((gameTurn == 1) && "1_PLAYER".equals(mGameSettings.getString("1_PLAYER", "None")))
			turnPressHandler(findViewById(currentGame.computerPlay()));

	}

	/**
	 * Entry point for presses and for every turn end. It first schedules the reset of captured
	 * houses, then either ends the game, or, when no move is running, posts the computer's move or
	 * starts the pressed house's move if it is legal. When the computer is to play, target is used
	 * only if the game is over.
	 */
	@SuppressWarnings("deprecation")
	/**
	 * Main handler function for all game moves
	 * @param target
	 */
	public void turnPressHandler(View target) {

		// Each call starts from the seed movement sound.
		selectSound = 1;
		// Runs on every call, so houses captured by the move that just ended are redrawn plain 500
		// ms after the turn changes.
		winningHousesUpdate();

		// At game over the winner sound plays, the board is cleared on screen and the GAME_END
		// dialog opens; target's background changes, because endGamePressed acts on whatever view
		// it is given.
		if (currentGame.isGameOver()) {
			if (isSoundOn())
				mSoundManager.playSound(3);
			finalDisplay();
			endGamePressed(target);
		} else {

			/**
			 * Once someone has looted more than 24 seeds, provide an option
			 * to end the game
			 */
			if (((currentGame.getPlayer1Loot() > 24) || (currentGame.getPlayer2Loot() > 24))
					&& !endGame.isShown()) {
				// More than 24 is more than half of the 48 seeds a default board holds (12 houses
				// of 4); the isShown check keeps this from running again once the control is
				// visible.
				endGame.setVisibility(ImageView.VISIBLE);
			}

			/*
			 * Ensure that in case of fast player clicks, the second click is
			 * ignored till the first click is processed properly.
			 */
			if (playerPlaying == 0) {

				/**
				 * Special case of computer playing against human
				 */
				if ("1_PLAYER".equals(mGameSettings.getString("1_PLAYER", "None"))
						&& (currentGame.getTurn() == 1) && !opponentPlaying) {
					// opponentPlaying stops a second computer move being queued, and playerPlaying
					// makes presses during the 2 s wait ignored, as during any move.
					opponentPlaying = true;
					playerPlaying = 1;
					// The Handler is created on the UI thread, so the posted runnable runs there
					// too and may touch views.
					Handler r = new Handler();
					final Runnable computer = new Runnable() {
						public void run() {
							// computerPlay is asked only after the delay, so it sees the board as
							// it is then; its result is a house view id, and from here the move
							// runs the same path as a pressed one.
							int nextmove = currentGame.computerPlay();
							currentTarget = findViewById(nextmove);
							playerPlaying = 1;
							updateDisplay(currentTarget);

						}
					};
					// ensure there is a waiting time of 2 seconds before
					// computer starts playing
					r.postDelayed(computer, 2000);
				}
				/**
				 * Normal player moves
				 */

				else {
					/**
					 * Ensure player does a legal move
					 */
					if (currentGame.rightClickStatus(target.getId())
							&& currentGame.clickOnOccupiedHouse(target.getId())) {
						// A press counts only if rightClickStatus and clickOnOccupiedHouse both
						// accept the house; otherwise nothing changes and the guard stays 0.
						currentTarget = target;
						playerPlaying = 1;
						updateDisplay(currentTarget);
						// A legal human move allows the next computer move to be posted.
						opponentPlaying = false;
					}
				}
			}
		}

	}

	/**
	 * Function to handle picking up seeds and dropping them on the board
	 * appropriately.
	 * @param target
	 */
	private void updateDisplay(View target) {
		// The pressed house is remembered, its whole count goes into the hand and hightlight is
		// set, so the first redraw shows the highlighted image and its end empties the house
		// before sowing; selectSound 0 keeps that first redraw silent. Example: a house of 5 seeds
		// runs the highlight redraw, the emptied-house redraw and one redraw per seed, seven
		// animations of 500 ms by default.
		firstPick = target;
		seedsInHand = currentGame.getHouseSeed(target.getId());
		hightlight = true;
		currentTarget = findViewById((target.getId()));
		selectSound = 0;
		redrawCurrentHouse(currentTarget.getId());
	}

	/**
	 * Function to redraw a house after the seeds added or removed from the
	 * house. Also handles any prize seeds if the last seed is placed in an
	 * available house. And finally, also handles move to next house, or next
	 * turn if no more seeds are left.
	 * @param tid
	 */
	private void redrawCurrentHouse(int tid) {
		/**
		 * Add in the animation and redraw the last house
		 */
		Animation fadein = AnimationUtils.loadAnimation(this, R.anim.houseupdate);
		// The image is chosen from tid, but the text from currentTarget; every caller sets
		// currentTarget to that same house first.
		ImageButton imageButton = ((ImageButton) findViewById(tid));
		Drawable image = getResources().getDrawable(getImageResource(currentGame.getHouseSeed(tid)));
		Animation textanim = AnimationUtils.loadAnimation(this, R.anim.blankanimation);
		// Both animations last the number of milliseconds stored under key "500", which is 500 by
		// default.
		textanim.setDuration(new Integer(mGameSettings.getString("500", "500")).intValue());

		// getHouseText maps a house button id to the id of its TextSwitcher.
		TextSwitcher textSwitcher = ((TextSwitcher) findViewById(currentGame.getHouseText(currentTarget.getId())));
		textSwitcher.setAnimation(textanim);
		textSwitcher.setText(getHouseContent(currentTarget.getId()));
		imageButton.setImageDrawable(image);
		fadein.setDuration(new Integer(mGameSettings.getString("500", "500")).intValue());

		/**
		 * Listen to animation end of every seed drop to move to the next house
		 * and process it.
		 */

		fadein.setAnimationListener(new Animation.AnimationListener() {

			// Each animation end does one step. With a highlight flag set, it empties the house.
			// Otherwise it drops one seed in the next house and, if that was the last seed,
			// chooses between a capture, continuing with that house's seeds, and ending the turn.
			// With no flag set and an empty hand it does nothing, which ends the chain.
			public void onAnimationEnd(Animation animation) {

				if (!hightlight && !addhightlight) {
					int id = currentTarget.getId();
					if (seedsInHand > 0) {
						// The seed leaves the hand before moving on; the id returned by
						// updateNextHouse becomes the new target.
						seedsInHand--;
						currentTarget = findViewById(currentGame.updateNextHouse(id));
						// This redraw starts the next animation, whose end drops the following
						// seed; the checks below run at once, before that animation ends.
						redrawCurrentHouse(currentTarget.getId());
						// A capture needs the last seed, an exact count of 4, and a house for
						// which rightClickStatus is false, the same check that makes a press
						// illegal in turnPressHandler.
						if ((seedsInHand == 0)
								&& (currentGame.getHouseSeed(currentTarget.getId()) == WINNING_COUNT)
								&& !currentGame.rightClickStatus(currentTarget.getId())) {
							selectSound = 2;

							// winners is the next free slot in winList; the landing house takes
							// slot 0.
							int winners = 1;
							winList[0] = currentTarget.getId();
							/**
							 * House is a winner! Hence, we need to walk back
							 * through the previous houses to find if there are
							 * other houses that have been captured
							 */
							currentGame.resetHouseContent(currentTarget.getId());

							// Increase the score
							if (currentGame.getTurn() == 2) {
								// Turn 2 scores on Player2Loot and score02, any other turn on
								// Player1Loot and score01. Example: a move that takes the landing
								// house and two houses behind it adds 3 × 4 = 12 loot.
								currentGame.increasePlayer2Loot(WINNING_COUNT);
								score02.setText(Integer.toString(currentGame.getPlayer2Loot()));
								// winHouse makes this redraw show the captured-house image
								// whatever the count.
								winHouse = true;
								redrawCurrentHouse(currentTarget.getId());
								// The walk goes back through getPreviousHouse until it returns -1
								// or reaches a house not holding exactly 4; each house that holds
								// 4 is scored, recorded and emptied.
								int houseid = currentGame.getPreviousHouse(currentTarget.getId());
								while (houseid != -1) {
									if (currentGame.getHouseSeed(houseid) == WINNING_COUNT) {
										currentGame.increasePlayer2Loot(WINNING_COUNT);
										score02.setText(Integer.toString(currentGame.getPlayer2Loot()));
										currentTarget = findViewById(houseid);
										winHouse = true;
										redrawCurrentHouse(currentTarget.getId());
										// updateSeedsLeft runs once for each extra house taken
										// in the walk. The landing house is counted once more
										// after the walk, so a chain of 3 houses makes 3 calls.
										currentGame.updateSeedsLeft(WINNING_COUNT);
										winList[winners++] = houseid;
										currentGame.resetHouseContent(houseid);
										houseid = currentGame.getPreviousHouse(houseid);
									} else {
										redrawCurrentHouse(currentTarget.getId());
										houseid = -1; // to ensure loop ends
									}
								}

							} else {
								currentGame.increasePlayer1Loot(WINNING_COUNT);
								score01.setText(Integer.toString(currentGame.getPlayer1Loot()));
								winHouse = true;
								redrawCurrentHouse(currentTarget.getId());
								int houseid = currentGame.getPreviousHouse(currentTarget.getId());
								while (houseid != -1) {
									if (currentGame.getHouseSeed(houseid) == WINNING_COUNT) {
										currentGame.increasePlayer1Loot(WINNING_COUNT);
										score01.setText(Integer.toString(currentGame.getPlayer1Loot()));
										currentTarget = findViewById(houseid);
										winHouse = true;
										winList[winners++] = houseid;
										currentGame.resetHouseContent(houseid);
										redrawCurrentHouse(houseid);
										currentGame.updateSeedsLeft(WINNING_COUNT);
										houseid = currentGame.getPreviousHouse(houseid);
									} else {
										redrawCurrentHouse(currentTarget.getId());
										houseid = -1; // to ensure loop ends
									}
								}

							}
							currentGame.updateSeedsLeft(WINNING_COUNT);

							// A capture ends the turn: the guard is cleared and the turn passes
							// before turnPressHandler runs its between-turn checks.
							playerPlaying = 0;
							currentGame.setNextTurn();
							turnSignal();

							// firstPick lets turnPressHandler start the computer move when it is
							// the computer's turn; on a human turn a move starts from it only if
							// it passes the legality checks for the new turn.
							turnPressHandler(firstPick);

						} else {
							// Every step that is not a capture plays the seed movement sound.
							selectSound = 1;
							/**
							 * Last seed landed in an occupied house: pick up
							 * its seeds and keep sowing
							 */
							if ((seedsInHand == 0) && (currentGame.getHouseSeed(currentTarget.getId()) > 1)) {
								// The landing house's whole count becomes the new hand, and
								// addhightlight makes the next animation end empty it. Example: a
								// count of 4 in a house the current player may press is not a
								// capture and is picked up here.
								seedsInHand = currentGame.getHouseSeed(currentTarget.getId());
								selectSound = 0;
								addhightlight = true;
								redrawCurrentHouse(currentTarget.getId());
							}

							/**
							 * Change turns if no more seeds to be placed
							 */
							else if ((seedsInHand == 0)
									&& (currentGame.getHouseSeed(currentTarget.getId()) == 1)) {
								// A last seed that lands in an empty house (count now 1) ends the
								// move and the turn.
								seedsInHand = 0;
								currentGame.setNextTurn();
								turnSignal();
								playerPlaying = 0;
								// As after a capture, turnPressHandler runs with firstPick to
								// reset captured houses and to start a computer turn.
								turnPressHandler(firstPick);
							}

						}
					}
				} else {
					// Pickup step: the flag is cleared first, so the redraw below shows plain
					// images and its end begins sowing.
					if (addhightlight) {
						addhightlight = false;
						selectSound = 6;
					} else {

						hightlight = false;
						selectSound = 5;
					}

					// The house is emptied in Game; its seeds are already counted in seedsInHand.
					currentGame.resetHouseContent(currentTarget.getId());
					redrawCurrentHouse(currentTarget.getId());

				}

			}

			public void onAnimationRepeat(Animation arg0) {

			}

			public void onAnimationStart(Animation arg0) {
			}
		});

		// The listener above fires when this animation ends.
		imageButton.startAnimation(fadein);
		// The sound plays as the redraw starts; a selectSound of 0 is skipped and left at 0, and
		// any other value falls back to 1 only after it has played with sound on.
		if (selectSound != 0) {
			if (isSoundOn()) {
				mSoundManager.playSound(selectSound);
				selectSound = 1;
			}
		}
	}

	/**
	 * Function that that returns the image resource to be shown in a particular
	 * house
	 * @param seeds
	 * @return
	 */
	private int getImageResource(int seeds) {
		// Highlighted images take precedence over the captured image, which in turn overrides the
		// count; in both sets 0 gives the empty house, and any count outside 0 to 20 uses the
		// 20-seed image. Example: 23 seeds while hightlight is set gives seed20h.
		int returnValue;
		if (hightlight || addhightlight) {
			switch (seeds) {
			case 0:
				returnValue = R.drawable.house;
				break;
			case 1:
				returnValue = R.drawable.seed1h;
				break;
			case 2:
				returnValue = R.drawable.seed2h;
				break;
			case 3:
				returnValue = R.drawable.seed3h;
				break;
			case 4:
				returnValue = R.drawable.seed4h;
				break;
			case 5:
				returnValue = R.drawable.seed5h;
				break;
			case 6:
				returnValue = R.drawable.seed6h;
				break;
			case 7:
				returnValue = R.drawable.seed7h;
				break;
			case 8:
				returnValue = R.drawable.seed8h;
				break;
			case 9:
				returnValue = R.drawable.seed9h;
				break;
			case 10:
				returnValue = R.drawable.seed10h;
				break;
			case 11:
				returnValue = R.drawable.seed11h;
				break;
			case 12:
				returnValue = R.drawable.seed12h;
				break;
			case 13:
				returnValue = R.drawable.seed13h;
				break;
			case 14:
				returnValue = R.drawable.seed14h;
				break;
			case 15:
				returnValue = R.drawable.seed15h;
				break;
			case 16:
				returnValue = R.drawable.seed16h;
				break;
			case 17:
				returnValue = R.drawable.seed17h;
				break;
			case 18:
				returnValue = R.drawable.seed18h;
				break;
			case 19:
				returnValue = R.drawable.seed19h;
				break;
			case 20:
				returnValue = R.drawable.seed20h;
				break;
			default:
				returnValue = R.drawable.seed20h;
			}
		} else if (winHouse) {
			// Reached only when neither highlight flag is set.
			returnValue = R.drawable.housewin;

		} else {
			switch (seeds) {
			case 0:
				returnValue = R.drawable.house;
				break;
			case 1:
				returnValue = R.drawable.seed1;
				break;
			case 2:
				returnValue = R.drawable.seed2;
				break;
			case 3:
				returnValue = R.drawable.seed3;
				break;
			case 4:
				returnValue = R.drawable.seed4;
				break;
			case 5:
				returnValue = R.drawable.seed5;
				break;
			case 6:
				returnValue = R.drawable.seed6;
				break;
			case 7:
				returnValue = R.drawable.seed7;
				break;
			case 8:
				returnValue = R.drawable.seed8;
				break;
			case 9:
				returnValue = R.drawable.seed9;
				break;
			case 10:
				returnValue = R.drawable.seed10;
				break;
			case 11:
				returnValue = R.drawable.seed11;
				break;
			case 12:
				returnValue = R.drawable.seed12;
				break;
			case 13:
				returnValue = R.drawable.seed13;
				break;
			case 14:
				returnValue = R.drawable.seed14;
				break;
			case 15:
				returnValue = R.drawable.seed15;
				break;
			case 16:
				returnValue = R.drawable.seed16;
				break;
			case 17:
				returnValue = R.drawable.seed17;
				break;
			case 18:
				returnValue = R.drawable.seed18;
				break;
			case 19:
				returnValue = R.drawable.seed19;
				break;
			case 20:
				returnValue = R.drawable.seed20;
				break;
			default:
				returnValue = R.drawable.seed20;
			}

		}

		return returnValue;
	}

	/**
	 * Calls the prompt to finish the game
	 */
	public void endGamePressed(View v) {
		// showDialog builds the dialog through onCreateDialog the first time it is shown, and
		// again after each removeDialog.
		v.setBackgroundResource(R.drawable.endgamepressed);
		showDialog(GAME_END);
	}

	/**
	 * Clears the board and shows the final scores.
	 */
	@SuppressWarnings("deprecation")
	public void finalDisplay() {
		// Only the views are cleared; Game's house counts stay as they are, so onPause still
		// writes them.
		houseContent1.setText("0");
		houseImage1.setImageResource(R.drawable.house);
		houseContent2.setText("0");
		houseImage2.setImageResource(R.drawable.house);
		houseContent3.setText("0");
		houseImage3.setImageResource(R.drawable.house);
		houseContent4.setText("0");
		houseImage4.setImageResource(R.drawable.house);
		houseContent5.setText("0");
		houseImage5.setImageResource(R.drawable.house);
		houseContent6.setText("0");
		houseImage6.setImageResource(R.drawable.house);
		houseContent7.setText("0");
		houseImage7.setImageResource(R.drawable.house);
		houseContent8.setText("0");
		houseImage8.setImageResource(R.drawable.house);
		houseContent9.setText("0");
		houseImage9.setImageResource(R.drawable.house);
		houseContent10.setText("0");
		houseImage10.setImageResource(R.drawable.house);
		houseContent11.setText("0");
		houseImage11.setImageResource(R.drawable.house);
		houseContent12.setText("0");
		houseImage12.setImageResource(R.drawable.house);
		// The scores are read from Game, so the final totals include the last move.
		score02.setText(Integer.toString(currentGame.getPlayer2Loot()));
		score01.setText(Integer.toString(currentGame.getPlayer1Loot()));

	}

	
	@Override
	/**
	 * Function called when game is paused due to incoming call etc. Stores
	 * all state of the game.
	 */
	protected void onPause() {
		super.onPause();

		// Each value goes under its own key. Seeds in hand are always written, so a save between
		// moves leaves none to restore; the houses of the move only while seeds remain.
		SharedPreferences.Editor mEditor = mGameSettings.edit();
		// The house keys match the ones onCreate reads, one per button id, so a restore puts each
		// count back in the same house.
		mEditor.putString("House1", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house1)));
		mEditor.commit();
		mEditor.putString("House2", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house2)));
		mEditor.commit();
		mEditor.putString("House3", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house3)));
		mEditor.commit();
		mEditor.putString("House4", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house4)));
		mEditor.commit();
		mEditor.putString("House5", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house5)));
		mEditor.commit();
		mEditor.putString("House6", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house6)));
		mEditor.commit();
		mEditor.putString("House7", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house7)));
		mEditor.commit();
		mEditor.putString("House8", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house8)));
		mEditor.commit();
		mEditor.putString("House9", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house9)));
		mEditor.commit();
		mEditor.putString("House10", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house10)));
		mEditor.commit();
		mEditor.putString("House11", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house11)));
		mEditor.commit();
		mEditor.putString("House12", Integer.toString(currentGame.getHouseSeed(R.id.ImageButton_house12)));
		mEditor.commit();
		mEditor.putString("Player1Loot", Integer.toString(currentGame.getPlayer1Loot()));
		mEditor.commit();
		mEditor.putString("Player2Loot", Integer.toString(currentGame.getPlayer2Loot()));
		mEditor.commit();
		// The turn goes under key "2" and is read back in onCreate as gameTurn.
		mEditor.putString("2", Integer.toString(currentGame.getTurn()));
		mEditor.commit();

		mEditor.putString("SeedsInHand", Integer.toString(seedsInHand));
		mEditor.commit();
		// CurrentHouse and FirstPick hold view ids; when no seeds remain they keep older values,
		// which onCreate ignores because SeedsInHand is then 0.
		if (seedsInHand > 0) {
			mEditor.putString("CurrentHouse", Integer.toString(currentTarget.getId()));
			mEditor.commit();
			mEditor.putString("FirstPick", Integer.toString(firstPick.getId()));
			mEditor.commit();
		}
		// Presses are accepted again once the activity returns.
		playerPlaying = 0;

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	/**
	 * Function called when game is destroyed, erases all state of the game.
	 */
	protected void onDestroy() {
		// Resets the stored game values to their defaults: 4 seeds per house, 0 loot, turn 2
		// and no move under way.
		SharedPreferences.Editor mEditor = mGameSettings.edit();
		mEditor.putString("House1", "4");
		mEditor.commit();
		mEditor.putString("House2", "4");
		mEditor.commit();
		mEditor.putString("House3", "4");
		mEditor.commit();
		mEditor.putString("House4", "4");
		mEditor.commit();
		mEditor.putString("House5", "4");
		mEditor.commit();
		mEditor.putString("House6", "4");
		mEditor.commit();
		mEditor.putString("House7", "4");
		mEditor.commit();
		mEditor.putString("House8", "4");
		mEditor.commit();
		mEditor.putString("House9", "4");
		mEditor.commit();
		mEditor.putString("House10", "4");
		mEditor.commit();
		mEditor.putString("House11", "4");
		mEditor.commit();
		mEditor.putString("House12", "4");
		mEditor.commit();
		mEditor.putString("Player1Loot", "0");
		mEditor.commit();
		mEditor.putString("Player2Loot", "0");
		mEditor.commit();
		mEditor.putString("2", "2");
		mEditor.commit();
		mEditor.putString("SeedsInHand", "0");
		mEditor.commit();
		mEditor.putString("CurrentHouse", "0");
		mEditor.commit();
		mEditor.putString("FirstPick", "0");
		mEditor.commit();
		// After this, the next onCreate finds the starting board and scores; the names, mode and
		// sound keys are left unchanged.
		super.onDestroy();

	}

	/**
	 * Used to switch the turn display
	 */
	@SuppressWarnings("deprecation")
	private void turnSignal() {
		// Turn 2 gives player2Pic turn1 and player1Pic turn2; any other turn value gives the
		// reverse.
		if (currentGame.getTurn() == 2) {
			player2Pic.setImageResource(R.drawable.turn1);
			player1Pic.setImageResource(R.drawable.turn2);
		}

		else {
			player2Pic.setImageResource(R.drawable.turn2);
			player1Pic.setImageResource(R.drawable.turn1);
		}
	}

	/**
	 * Updates the winning houses if they have been captured
	 */
	@SuppressWarnings("deprecation")
	private void winningHousesUpdate() {
		// winHouse is cleared at once, so later redraws show normal images, while the captured
		// houses' views are reset only after 500 ms and keep the captured image until then.
		if (winHouse) {
			winHouse = false;
		}
		Handler r = new Handler();
		final Runnable houseReset = new Runnable() {
			public void run() {
				boolean updatedone = false;
				// Slots fill from 0 upward, so the first 0 ends the scan; each reset slot is set
				// to 0 so a later run does not redraw it again.
				for (int i = 0; (i < 6) && (!updatedone); i++) {
					if (winList[i] != 0) {
						ImageButton imageButton = ((ImageButton) findViewById(winList[i]));
						Drawable image = getResources().getDrawable(R.drawable.house);
						TextSwitcher textSwitcher = ((TextSwitcher) findViewById(currentGame
								.getHouseText(winList[i])));
						// The text shows the Game count at the moment the runnable runs.
						textSwitcher.setText(getHouseContent(winList[i]));
						imageButton.setImageDrawable(image);
						winList[i] = 0;
					}

					else
						updatedone = true;
				}

			}
		};
		r.postDelayed(houseReset, 500);
	}

	/**
	 * Function that handles the display of seeds in the houses
	 */
	private String getHouseContent(int id) {
		// Counts from 0 to 24 become their decimal text; any other count, such as 25, shows "0".
		String houseText;
		switch (currentGame.getHouseSeed(id)) {
		case 0:
			houseText = "0";
			break;
		case 1:
			houseText = "1";
			break;
		case 2:
			houseText = "2";
			break;
		case 3:
			houseText = "3";
			break;
		case 4:
			houseText = "4";
			break;
		case 5:
			houseText = "5";
			break;
		case 6:
			houseText = "6";
			break;
		case 7:
			houseText = "7";
			break;
		case 8:
			houseText = "8";
			break;
		case 9:
			houseText = "9";
			break;
		case 10:
			houseText = "10";
			break;
		case 11:
			houseText = "11";
			break;
		case 12:
			houseText = "12";
			break;
		case 13:
			houseText = "13";
			break;
		case 14:
			houseText = "14";
			break;
		case 15:
			houseText = "15";
			break;
		case 16:
			houseText = "16";
			break;
		case 17:
			houseText = "17";
			break;
		case 18:
			houseText = "18";
			break;
		case 19:
			houseText = "19";
			break;
		case 20:
			houseText = "20";
			break;
		case 21:
			houseText = "21";
			break;
		case 22:
			houseText = "22";
			break;
		case 23:
			houseText = "23";
			break;
		case 24:
			houseText = "24";
			break;
		default:
			houseText = "0";
			break;
		}
		return houseText;
	}

	@Override
	/**
	 * Handler function for intercepting Back button press
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the leave prompt; true is returned for every key, so no key reaches the
		// default handling and back never closes the screen directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDialog(DECISION_DIALOG_ID);
		}
		return true;
	}

	/**
	 * Creates the leave-game prompt and the game-over prompt
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Each prompt is a layout inflated into an AlertDialog; every button calls removeDialog,
		// so the next showDialog builds the prompt again.
		Dialog decisionDialog = null;
		switch (id) {
		case DECISION_DIALOG_ID:

			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.decision, (ViewGroup) findViewById(R.id.root));
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(layout);
			builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					GameActivity.this.removeDialog(DECISION_DIALOG_ID);
				}
			});
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					GameActivity.this.removeDialog(DECISION_DIALOG_ID);
					// Leaving for the menu finishes this activity, which leads to onDestroy
					// resetting the stored game.
					startActivity(new Intent(GameActivity.this, MenuActivity.class));
					GameActivity.this.finish();

				}

			});

			decisionDialog = builder.create();
			break;

		case GAME_END:

			LayoutInflater endInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View endLayout = endInflater.inflate(R.layout.gameover2, (ViewGroup) findViewById(R.id.root));
			TextView winnerSelection = (TextView) endLayout.findViewById(R.id.Winner_Selection);

			// The winner text is set only here, when the dialog is created; because both buttons
			// call removeDialog, a later GAME_END shows a fresh result.
			winnerSelection.setText(findWinner());

			AlertDialog.Builder endBuilder = new AlertDialog.Builder(this);
			endBuilder.setView(endLayout);
			endBuilder.setNegativeButton(R.string.game_end, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					GameActivity.this.removeDialog(GAME_END);
					// Ends the game without opening the menu.
					GameActivity.this.finish();
				}
			});
			endBuilder.setPositiveButton(R.string.new_game, new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					GameActivity.this.removeDialog(GAME_END);
					startActivity(new Intent(GameActivity.this, MenuActivity.class));
					GameActivity.this.finish();

				}

			});

			decisionDialog = endBuilder.create();
			break;
		default:
			decisionDialog = null;
			break;

		}
		return decisionDialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		// No dialog needs preparing; every case only breaks.
		switch (id) {
		case DECISION_DIALOG_ID:
			break;

		case GAME_END:

			break;
		default:
			break;

		}
	}

	/**
	 * Evaluates the loot from players and finds the winner
	 */
	@SuppressWarnings("deprecation")
	private String findWinner() {
		String returnValue;
		// A greater getPlayer2Loot names the "Player 1" setting as winner, and a greater
		// getPlayer1Loot names the "Player 2" one, matching the name order given to Game in
		// onCreate. Example: 28 on getPlayer1Loot against 20 gives the "Player 2" name followed by
		// " Wins!!"; equal loot gives the draw text.
		if (currentGame.getPlayer2Loot() > currentGame.getPlayer1Loot())
			returnValue = mGameSettings.getString("Player 1", "Player 1") + " Wins!!";

		else if (currentGame.getPlayer1Loot() > currentGame.getPlayer2Loot())
			returnValue = mGameSettings.getString("Player 2", "Player 2") + " Wins!!";
		else
			returnValue = "Draw Game!!";
		return returnValue;
	}

	/**
	 * Checks that if sound is on or off.
	 */
	private boolean isSoundOn() {
		// Sound is on unless the value under "YES" is set to something other than "YES"; with no
		// stored value the default is "YES".
		return "YES".equals(mGameSettings.getString("YES", "YES"));

	}

	/**
	 * Class that handles image switching
	 */
	private class MyImageSwitcherFactory implements ViewSwitcher.ViewFactory {

		/**
		 * Each image fills its switcher and is scaled to fit, centred.
		 */
		public View makeView() {
			ImageView imageView = new ImageView(GameActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT));
			return imageView;
		}

	}

	/**
	 * Class that handles text switcher for houses 7 to 12
	 */
	private class MyTextSwitcherFactory implements ViewSwitcher.ViewFactory {

		@SuppressWarnings("deprecation")
		public View makeView() {
			// Builds the same TextView as MyTextSwitcherFactory3: centred, sized by seedtotal_size
			// and coloured board_number.
			TextView textView = new TextView(GameActivity.this);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen.seedtotal_size));
			textView.setTextColor(getResources().getColor(R.color.board_number));
			return textView;

		}

	}

	/**
	 * Class that handles text switcher for houses 1 to 6
	 */
	private class MyTextSwitcherFactory3 implements ViewSwitcher.ViewFactory {

		@SuppressWarnings("deprecation")
		public View makeView() {
			TextView textView = new TextView(GameActivity.this);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen.seedtotal_size));
			textView.setTextColor(getResources().getColor(R.color.board_number));
			return textView;

		}

	}

	/**
	 * Class that handles text switcher for score board
	 */
	private class MyTextSwitcherFactory2 implements ViewSwitcher.ViewFactory {

		@SuppressWarnings("deprecation")
		public View makeView() {
			// Score text uses score_total and white instead of the board styles.
			TextView textView = new TextView(GameActivity.this);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getDimension(R.dimen.score_total));
			textView.setTextColor(Color.WHITE);

			return textView;

		}

	}

}
