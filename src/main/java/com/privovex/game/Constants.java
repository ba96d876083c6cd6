package com.privovex.game;

/**
 * This class contains constants that are shared through the whole game. The constants I in this
 * class are static so its easy to acces them.
 */
public class Constants {

    //Viewport for resolution general
    public static final int VIEWPORT_WIDTH = 480;
    /**
     * Every screen sizes its camera from these.
     */
    public static final int VIEWPORT_HEIGHT = 800;

    // The start money.
    public static final int START_MONEY = 100;

}
