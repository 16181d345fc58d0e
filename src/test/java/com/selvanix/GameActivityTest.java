/*
 * Drives the game screen under Robolectric from the menu onward, checking it through its views,
 * dialogs, sound pool and the "GamePrefs" preferences. A test starts a game by pressing a menu
 * button, because the menu writes the chosen mode into those preferences. Saved games are written
 * to the same preferences before the activity is built, so it loads them. Moves are watched by
 * running the main looper one task at a time until the board counts or the turn pictures change.
 * Each wait is capped, so a stuck move fails an assertion instead of hanging.
 */
package com.selvanix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/** Starts a game from the menu, as the app does, by pressing the given button. */
	private static ActivityController<GameActivity> start(int button) {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(button).performClick();
		// The menu's handler stores the mode and starts the game; the shadow records that intent
		// instead of launching it, so it is taken here and checked.
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
		// setup runs the activity through create, start and resume, so its views exist and show
		// the new or loaded board before any test reads them.
		return Robolectric.buildActivity(GameActivity.class, started).setup();
	}

	private static GameActivity play(int button) {
		return start(button).get();
	}

	private static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
	}

	/** Lays out a saved game: the scores, then houses 1 to 12. */
	private static void saved(int player1Loot, int player2Loot, int... houses) {
		// Values go in as strings under Player1Loot, Player2Loot and House1 to House12; houses
		// must hold at least twelve counts, house n at index n - 1.
		SharedPreferences.Editor editor = settings().edit();
		editor.putString("Player1Loot", Integer.toString(player1Loot));
		editor.putString("Player2Loot", Integer.toString(player2Loot));
		for (int house = 1; house <= 12; house++)
			editor.putString("House" + house, Integer.toString(houses[house - 1]));
		editor.commit();
	}

	/** Runs all that is due within this time, animations to their ends. */
	private static void idle(long millis) {
		// idleFor advances the fake clock, so delayed posts, such as the computer's reply two
		// seconds after a move, also run here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the next task only, such as one frame of an animation. */
	private static void step() {
		// Used where each change of the board must be seen in turn, which one idle call could run
		// past.
		shadowOf(Looper.getMainLooper()).runOneTask();
	}

	private static View view(GameActivity game, String name) {
		return game.findViewById(game.getResources().getIdentifier(name, "id", "com.selvanix"));
	}

	private static View house(GameActivity game, int house) {
		return view(game, "ImageButton_house" + house);
	}

	/**
	 * The view a switcher shows last. Under Robolectric's ViewAnimator shadow the switcher's next
	 * view stays its second child, so each new text or picture is set there.
	 */
	private static View shown(View switcher) {
		return ((ViewSwitcher) switcher).getChildAt(1);
	}

	private static int number(GameActivity game, String switcher) {
		return Integer.parseInt(((TextView) shown(view(game, switcher))).getText().toString());
	}

	/** The counts shown in houses 1 to 12. */
	private static int[] board(GameActivity game) {
		int[] counts = new int[12];
		for (int house = 1; house <= 12; house++)
			counts[house - 1] = number(game, "TextSwitcher_house" + house);
		return counts;
	}

	/** Seeds on the board plus both scores. */
	private static int total(GameActivity game) {
		// Checks that a move neither makes nor loses seeds: a fresh game sums to 48, the saved
		// game with scores 4 and 8 sums to 60.
		return Arrays.stream(board(game)).sum() + number(game, "Player1_loot") + number(game, "Player2_loot");
	}

	private static int picture(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	/** The player whose turn picture shows the side to move. */
	private static int turnShown(GameActivity game) {
		int player1 = picture(shown(game.findViewById(R.id.ImageSwitcher_Player1)));
		int player2 = picture(shown(game.findViewById(R.id.ImageSwitcher_Player2)));
		// The two sides must show different pictures; player 2 is taken as to move whenever player
		// 1's side does not show turn1.
		assertNotEquals(player1, player2);
		return player1 == R.drawable.turn1 ? 1 : 2;
	}

	/** Lets the move run until the turn passes to the given player. */
	private static void untilTurn(GameActivity game, int turn) {
		// The cap of 50000 tasks bounds a move that never ends; the assertion after it then
		// reports the turn still shown.
		for (int task = 0; task < 50000 && turnShown(game) != turn; task++)
			step();
		assertEquals(turn, turnShown(game));
	}

	/** Runs the game until the board shows something other than it shows now. */
	private static int[] nextBoard(GameActivity game) {
		int[] before = board(game);
		// After 5000 tasks the unchanged board comes back, so a stalled move fails the caller's
		// array comparison.
		for (int task = 0; task < 5000 && Arrays.equals(before, board(game)); task++)
			step();
		return board(game);
	}

	/** The winner named by the game-over prompt. */
	private static String winnerShown() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.Winner_Selection)).getText().toString();
	}

	private static int[] fours() {
		int[] counts = new int[12];
		Arrays.fill(counts, 4);
		return counts;
	}

	@Test
	public void menuStartsTheGameInTheChosenMode() {
		SharedPreferences settings = settings();
		play(R.id.Button_Two_Players);
		// The preference kept between the two games shows that each press overwrites the stored
		// mode.
		assertEquals("2_PLAYER", settings.getString("1_PLAYER", "None"));
		play(R.id.Button_One_Player);
		assertEquals("1_PLAYER", settings.getString("1_PLAYER", "None"));
	}

	@Test
	public void newGameShowsFourInEachHouseNoScoresAndPlayer2ToMove() {
		GameActivity game = play(R.id.Button_Two_Players);
		assertArrayEquals(fours(), board(game));
		assertEquals(0, number(game, "Player1_loot"));
		assertEquals(0, number(game, "Player2_loot"));
		assertEquals(2, turnShown(game));
	}

	@Test
	public void tapSowsOneSeedAHouseUntilAnEmptyHouseThenTheTurnPasses() {
		GameActivity game = play(R.id.Button_Two_Players);
		house(game, 7).performClick();
		int[] expected = fours();
		// House 7's four seeds are lifted first, then dropped one per house from house 8 on; each
		// nextBoard call sees one of these steps.
		expected[6] = 0;
		assertArrayEquals(expected, nextBoard(game));
		expected[7] = 5;
		assertArrayEquals(expected, nextBoard(game));
		expected[8] = 5;
		assertArrayEquals(expected, nextBoard(game));
		untilTurn(game, 1);
		// Whatever the move does after house 9, all 48 seeds must still be on the board or in the
		// scores.
		assertEquals(48, total(game));
	}

	@Test
	public void tapOnTheOtherPlayersOrAnEmptyHouseDoesNothing() {
		GameActivity game = play(R.id.Button_Two_Players);
		// House 1 is player 1's, so with player 2 to move the tap changes neither board nor turn.
		house(game, 1).performClick();
		idle(3000);
		assertArrayEquals(fours(), board(game));
		assertEquals(2, turnShown(game));

		house(game, 7).performClick();
		untilTurn(game, 1);
		int[] after = board(game);
		// Finds the first empty house, which must be player 1's; with no empty house the index
		// would pass the array's end and throw.
		int empty = 1;
		while (after[empty - 1] != 0)
			empty++;
		assertTrue(empty <= 6);
		house(game, empty).performClick();
		idle(3000);
		assertArrayEquals(after, board(game));
		assertEquals(1, turnShown(game));
	}

	@Test
	public void computerAnswersTwoSecondsAfterTheMoveWithItsOwnHouse() {
		GameActivity game = play(R.id.Button_One_Player);
		house(game, 7).performClick();
		untilTurn(game, 1);
		// Timed on the fake clock from the turn passing to player 1 until the computer's pickup
		// first changes the board.
		long moveEnd = SystemClock.uptimeMillis();
		int[] before = board(game);
		int[] picked = nextBoard(game);
		long wait = SystemClock.uptimeMillis() - moveEnd;
		assertTrue("waited " + wait + " ms", wait >= 2000 && wait < 3000);
		int changed = 0;
		for (int house = 0; house < 12; house++) {
			if (picked[house] != before[house]) {
				changed++;
				// The first change of the computer's move is the pickup alone: one house on player
				// 1's side goes from some seeds to none.
				assertTrue("the computer plays its own house", house < 6);
				assertTrue(before[house] > 0 && picked[house] == 0);
			}
		}
		assertEquals(1, changed);
		untilTurn(game, 2);
		assertEquals(48, total(game));
	}

	@Test
	public void backAsksBeforeLeavingTheGame() {
		GameActivity game = play(R.id.Button_Two_Players);
		// The back key opens a prompt; its negative button only closes it, and only the positive
		// button starts the menu and finishes the game.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(100);
		assertFalse(prompt.isShowing());
		assertFalse(game.isFinishing());

		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		assertEquals(MenuActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void pickupAndSowingPlayTheirSounds() throws Exception {
		GameActivity game = play(R.id.Button_Two_Players);
		// Reflection reaches the private pool through mSoundManager and mSoundPool; renaming
		// either field makes getDeclaredField throw NoSuchFieldException.
		Field manager = GameActivity.class.getDeclaredField("mSoundManager");
		manager.setAccessible(true);
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		SoundPool sounds = (SoundPool) pool.get(manager.get(game));
		house(game, 7).performClick();
		nextBoard(game);
		// The pickup plays seedsound only; seedmovement is heard once the second change drops the
		// first seed.
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.seedsound));
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.seedmovement));
		nextBoard(game);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.seedmovement));
	}

	@Test
	public void pausedGameComesBackWholeInANewActivity() {
		// Scores of 4 and 8 on top of 48 seeds give the total of 60 checked later.
		saved(4, 8, fours());
		ActivityController<GameActivity> first = start(R.id.Button_Two_Players);
		house(first.get(), 7).performClick();
		nextBoard(first.get());
		// Two changes in, after the pickup and the first seed sown, the move is half done when the
		// first activity pauses.
		int[] underWay = nextBoard(first.get());
		first.pause();

		// Frames wait while the new activity starts, so the move it restores is seen where it stood.
		ShadowChoreographer.setPaused(true);
		// Built with no intent, unlike start, so what it shows must come from what the first
		// activity left behind.
		ActivityController<GameActivity> second = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity game = second.get();
		assertArrayEquals(underWay, board(game));
		assertEquals(4, number(game, "Player1_loot"));
		assertEquals(8, number(game, "Player2_loot"));
		assertEquals(2, turnShown(game));
		ShadowChoreographer.setPaused(false);
		// Sixty seconds lets the restored move finish; it must end as the first activity's did,
		// player 1 to move, all 60 seeds kept.
		idle(60000);
		assertEquals(1, turnShown(game));
		assertArrayEquals(board(first.get()), board(game));
		assertEquals(60, total(game));

		// A third activity, built after the move is over, must show the same board and turn and
		// start no move within five seconds.
		second.pause();
		int[] between = board(game);
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(5000);
		assertArrayEquals(between, board(game));
		assertEquals(1, turnShown(game));
	}

	@Test
	public void captureTakesTheHousesLeftWithFourAndTheEndCanBeChosenPast24() {
		// Sowing house 12's two seeds brings houses 1 and 2 to four each; both are captured, 24 +
		// 8 = 32, while house 3, beyond the last house sown, keeps its four.
		saved(0, 24, 3, 3, 4, 0, 0, 0, 1, 0, 0, 0, 0, 2);
		GameActivity game = play(R.id.Button_Two_Players);
		house(game, 12).performClick();
		untilTurn(game, 1);
		assertEquals(32, number(game, "Player2_loot"));
		assertEquals(R.drawable.housewin, picture(house(game, 1)));
		assertEquals(R.drawable.housewin, picture(house(game, 2)));
		// Captured houses show housewin until about 600 ms have run, then empty and go back to the
		// plain house picture.
		idle(600);
		assertArrayEquals(new int[] { 0, 0, 4, 0, 0, 0, 1, 0, 0, 0, 0, 0 }, board(game));
		assertEquals(R.drawable.house, picture(house(game, 1)));
		assertEquals(R.drawable.house, picture(house(game, 2)));

		View endGame = game.findViewById(R.id.ImageView_End_Game);
		// With 32 of the 48 seeds taken, more than half, the end-game view shows and tapping it
		// opens the winner prompt.
		assertEquals(View.VISIBLE, endGame.getVisibility());
		endGame.performClick();
		assertEquals("Player 1 Wins!!", winnerShown());
	}

	@Test
	public void gameEndsWhenThePlayerToMoveHasNoSeeds() {
		// Once house 7's only seed is played the board is empty and player 1, to move, has none,
		// so the prompt appears with no tap on the end-game view.
		saved(23, 23, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0);
		GameActivity game = play(R.id.Button_Two_Players);
		house(game, 7).performClick();
		untilTurn(game, 1);
		assertArrayEquals(new int[12], board(game));
		assertEquals("Draw Game!!", winnerShown());
	}

	@Test
	public void tapDuringTheComputersWaitIsIgnored() {
		GameActivity game = play(R.id.Button_One_Player);
		house(game, 7).performClick();
		untilTurn(game, 1);
		int[] before = board(game);
		// House 1 is the computer's and it is player 1's turn, yet a tap during the two-second
		// wait must change nothing.
		house(game, 1).performClick();
		idle(1500);
		assertArrayEquals(before, board(game));
		untilTurn(game, 2);
		assertEquals(48, total(game));
	}
}
