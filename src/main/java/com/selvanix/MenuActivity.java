package com.selvanix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The menu: one player against the computer, or two players.
 */
public class MenuActivity extends AditoActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
	}

	/**
	 * Stores the chosen mode where GameActivity reads it and starts the game.
	 */
	public void modePressed(View v) {
		String mode = (v.getId() == R.id.Button_One_Player) ? "1_PLAYER" : "2_PLAYER";
		getSharedPreferences("GamePrefs", MODE_PRIVATE).edit().putString("1_PLAYER", mode).commit();
		startActivity(new Intent(this, GameActivity.class));
		finish();
	}
}
