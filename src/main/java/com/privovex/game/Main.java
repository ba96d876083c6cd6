package com.privovex.game;

import actionresolver.ActionResolver;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

public class Main extends Game {

    //Add firstTime boolean.
    boolean firstTimeCreate = true;

    //Platform specific method interface
    ActionResolver actionResolver;

    public Main(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {

        // Sign-in is attempted only on Android, and only when the player is not already signed in.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            if (!actionResolver.getSignedInGPGS())
                actionResolver.loginGPGS();
        }
        // Set the startscreen, in this case the slot machine.
        this.setScreen(new SlotRenderer(this, actionResolver));
    }

    @Override
    public void render() {
        // Delegates to the current screen's render. Without this call no screen would draw.
        Screen shown = screen;
        super.render();
        // A screen that switched to another during its render is done, so its resources are freed.
        if (screen != shown) shown.dispose();
    }


}
