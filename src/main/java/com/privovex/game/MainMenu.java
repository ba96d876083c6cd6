package com.privovex.game;

/**
 * Placeholder for the main menu.
 */
public class MainMenu {
    }
