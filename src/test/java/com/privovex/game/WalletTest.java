/*
 * Checks that a negative balance stored under wallet_money in the wallet preferences is read back
 * by Wallet as 0.
 */
package com.privovex.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import org.junit.Before;
import org.junit.Test;

public class WalletTest {

    @Before
    public void setUp() {
        Headless.setUp();
    }

    @Test
    public void aNegativeStoredBalanceIsReadAsZero() {
        Preferences prefs = Gdx.app.getPreferences("wallet");
        prefs.putInteger("wallet_money", -20);
        // Flushed so that -20 is stored before the Wallet is created.
        prefs.flush();
        assertEquals(0, new Wallet().get_money());
    }
}
