package com.privovex.game;

/**
 * This class contains constants that are shared through the whole game. The constants I in this
 * class are static so its easy to acces them.
 */
public class Constants {

    //Viewport for resolution general
    public static final int VIEWPORT_WIDTH = 480;
    /**
     * Gameover sizes its camera from these. The bonus game writes 480 and 800 as literals.
     */
    public static final int VIEWPORT_HEIGHT = 800;

    // The start money.
    public static final int START_MONEY = 100;

}
