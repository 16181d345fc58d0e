package com.selvanix;

/**
 * The rules of the board: twelve houses in sowing order, house 1 to house 12 and round to house 1
 * again. Each house is known by the id of its button and paired with the id of the text showing
 * its count. Player 1 owns houses 1 to 6, player 2 houses 7 to 12; the turn is 1 or 2.
 */
public class Game {
	private static final int HOUSES = 12;
	private final int[] houses = new int[HOUSES];
	private final int[] texts = new int[HOUSES];
	private final int[] seeds = new int[HOUSES];
	private int turn;
	private int player1Loot;
	private int player2Loot;
	private int seedsLeft = 48;

	/**
	 * Takes the two players' names, then the button and text ids of houses 1 to 12, then the turn.
	 */
	public Game(String player1, String player2, int... housesThenTurn) {
		for (int i = 0; i < HOUSES; i++) {
			houses[i] = housesThenTurn[2 * i];
			texts[i] = housesThenTurn[2 * i + 1];
		}
		turn = housesThenTurn[2 * HOUSES];
	}

	private int indexOf(int id) {
		for (int i = 0; i < HOUSES; i++)
			if (houses[i] == id)
				return i;
		throw new IllegalArgumentException("not a house: " + id);
	}

	/** The player, 1 or 2, who owns the house at this index. */
	private static int owner(int index) {
		return index < HOUSES / 2 ? 1 : 2;
	}

	public void setHouseContent(int id, int count) {
		seeds[indexOf(id)] = count;
	}

	public int getHouseSeed(int id) {
		return seeds[indexOf(id)];
	}

	public void resetHouseContent(int id) {
		seeds[indexOf(id)] = 0;
	}

	public int getHouseText(int id) {
		return texts[indexOf(id)];
	}

	/** Drops one seed into the house after this one and returns that house's id. */
	public int updateNextHouse(int id) {
		int next = (indexOf(id) + 1) % HOUSES;
		seeds[next]++;
		return houses[next];
	}

	/** The house before this one, or -1 when that house is on the other side. */
	public int getPreviousHouse(int id) {
		int index = indexOf(id);
		int previous = (index + HOUSES - 1) % HOUSES;
		return owner(previous) == owner(index) ? houses[previous] : -1;
	}

	/** True when the house belongs to the player whose turn it is. */
	public boolean rightClickStatus(int id) {
		return owner(indexOf(id)) == turn;
	}

	public boolean clickOnOccupiedHouse(int id) {
		return getHouseSeed(id) > 0;
	}

	public int getTurn() {
		return turn;
	}

	public void setNextTurn() {
		turn = (turn == 1) ? 2 : 1;
	}

	public int getPlayer1Loot() {
		return player1Loot;
	}

	public int getPlayer2Loot() {
		return player2Loot;
	}

	public void increasePlayer1Loot(int seeds) {
		player1Loot += seeds;
	}

	public void increasePlayer2Loot(int seeds) {
		player2Loot += seeds;
	}

	/** Takes captured seeds off those left on the board. */
	public void updateSeedsLeft(int seeds) {
		seedsLeft -= seeds;
	}

	/** True when no seed is left on the board, or the player to move has none in his houses. */
	public boolean isGameOver() {
		if (seedsLeft <= 0)
			return true;
		for (int i = 0; i < HOUSES; i++)
			if (owner(i) == turn && seeds[i] > 0)
				return false;
		return true;
	}

	/** The computer, player 1, plays his house holding the most seeds. */
	public int computerPlay() {
		int best = 0;
		for (int i = 1; i < HOUSES / 2; i++)
			if (seeds[i] > seeds[best])
				best = i;
		return houses[best];
	}
}
