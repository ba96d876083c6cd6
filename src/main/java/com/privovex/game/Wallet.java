package com.privovex.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * This class contains the creation of the wallet and the metods for editing the wallet.
 */
public class Wallet {

    // Creation of a Preference called wallet.
    Preferences prefs = Gdx.app.getPreferences("wallet");
    /**
     * 200 is used whenever no balance has been stored yet.
     */
    int wallet_money= prefs.getInteger("wallet_money", 200);

    // Constructor.
    public Wallet(){
        // If the wallet is negative, reset it to 0.
        if (wallet_money < 0) {
            // This reset is not flushed here. It persists only when a later change flushes.
            prefs.putInteger("wallet_money",0);
            wallet_money = 0;
        }
    }

    public int get_money(){  //For when you want to get the money
        // Reads preferences rather than the cached field.
        return prefs.getInteger("wallet_money", 200);
    }

    // increases the value with the value of won.
    public void increase_money(int won) //increases the value with the value of won.
    {
        // Changes build on the value cached at construction and are flushed right away. Another
        // Wallet's later write replaces this one.
        wallet_money += won;
        prefs.putInteger("wallet_money", wallet_money);
        prefs.flush();
    }

    // decreases the value with the value of decrease.
    public void decrease_money(int decrease) //decreases the value with the value of decreas
    {
        wallet_money -= decrease;
        prefs.putInteger("wallet_money",wallet_money);
        prefs.flush();
    }

    // method for changing the walletvalue, used for testing.
    public void changewalletvalue(int value) //method for changing the walletvalue, used for testing.
    {
        wallet_money = value;
        prefs.putInteger("wallet_money", value);
        prefs.flush();
        // Reads back what was just stored, so the field and preferences agree.
        wallet_money = prefs.getInteger("wallet_money");

    }
}
