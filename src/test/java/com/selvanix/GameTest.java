/*
 * Checks Game with no Android involved: a helper builds a board in which house n has id 100 + n
 * and text 200 + n, with four seeds each, and each test drives the public methods and reads ids
 * and counts back.
 */
package com.selvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameTest {

	/** House n is known by the id 100 + n and shows its count in the text 200 + n. */
	private static Game game(int turn) {
		// Twenty-four ids, a button and a text for each of the twelve houses, then the turn at
		// index 24.
		int[] args = new int[25];
		for (int house = 1; house <= 12; house++) {
			args[2 * house - 2] = 100 + house;
			args[2 * house - 1] = 200 + house;
		}
		args[24] = turn;
		Game game = new Game("Player 2", "Player 1", args);
		for (int house = 1; house <= 12; house++)
			game.setHouseContent(100 + house, 4);
		return game;
	}

	@Test
	public void sowingWrapsFromHouse12ToHouse1() {
		Game game = game(2);
		// House 112 is index 11; (11 + 1) % 12 gives index 0, house 101, which goes from 4 to 5.
		assertEquals(101, game.updateNextHouse(112));
		assertEquals(5, game.getHouseSeed(101));
		assertEquals(4, game.getHouseSeed(112));
		assertEquals(108, game.updateNextHouse(107));
	}

	@Test
	public void previousHouseStopsAtTheBorderOfTheSides() {
		Game game = game(2);
		assertEquals(107, game.getPreviousHouse(108));
		// Index 6 begins player 2's side and index 5 is player 1's, so -1 comes back; index 0
		// wraps to 11 the same way.
		assertEquals(-1, game.getPreviousHouse(107));
		assertEquals(101, game.getPreviousHouse(102));
		assertEquals(-1, game.getPreviousHouse(101));
	}

	@Test
	public void onlyThePlayerToMoveOwnsTheHousesHeMayPlay() {
		Game game = game(2);
		assertTrue(game.rightClickStatus(107));
		assertTrue(game.rightClickStatus(112));
		assertFalse(game.rightClickStatus(106));
		game.setNextTurn();
		assertEquals(1, game.getTurn());
		assertTrue(game.rightClickStatus(101));
		assertFalse(game.rightClickStatus(107));
	}

	@Test
	public void gameIsOverWhenNoSeedIsLeftOrThePlayerToMoveHasNone() {
		Game game = game(2);
		assertFalse(game.isGameOver());
		// Seeds left fall from 48 to 0, which ends the game whatever the houses hold.
		game.updateSeedsLeft(48);
		assertTrue(game.isGameOver());

		game = game(2);
		for (int house = 107; house <= 112; house++)
			game.resetHouseContent(house);
		assertTrue(game.isGameOver());
		game.setNextTurn();
		assertFalse(game.isGameOver());
	}

	@Test
	public void computerPlaysOnlyAnOccupiedHouseOfItsOwn() {
		Game game = game(1);
		for (int house = 101; house <= 106; house++)
			game.resetHouseContent(house);
		game.setHouseContent(105, 1);
		game.setHouseContent(107, 12);
		// Only indices 0 to 5 are scanned, so house 107's twelve are ignored and house 105 beats
		// the empty house 101 the scan starts from.
		assertEquals(105, game.computerPlay());
	}
}
