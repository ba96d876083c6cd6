package com.privovex.game.desktop;

import actionresolver.DesktopActionResolver;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.privovex.game.Constants;
import com.privovex.game.Main;

/**
 * Starts the game on the desktop, in a window of the game's viewport size.
 */
public class DesktopLauncher {

    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Slotmachine");
        config.setWindowedMode(Constants.VIEWPORT_WIDTH, Constants.VIEWPORT_HEIGHT);
        new Lwjgl3Application(new Main(new DesktopActionResolver()), config);
    }
}
