package com.privovex.game;

import actionresolver.ActionResolver;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

import zenvitra.GameRenderer;

/**
 * This class is the slot machine screen. The game starts on it, and it leads to the chest bonus
 * and to the fruit bonus game.
 */
public class SlotRenderer implements Screen {
    ActionResolver actionResolver;

    // Texture for the slot machine.
    Texture slotmachinetext;
    // Texture for the spin button.
    Texture spintext;
    // Texture for the ring around the held slot.
    Texture circletext;
    // Textures for the seven symbols, slot1.png at index 0.
    Texture[] slottext = new Texture[7];

    private SpriteBatch batch;
    private OrthographicCamera camera;

    // Creation of the font for the wallet.
    private BitmapFont fontwallet;

    //The main game.
    private Main game;

    // Font for all texts in the game.
    private BitmapFont font;

    // Creates an instance of the SlotMachine class.
    Slotmachine slotmachine;

    // The player's wallet.
    Wallet wallet;

    //Random object for the symbols shown while the slots turn.
    Random rand = new Random();

    // The slots' x positions; all three stand at y 400.
    private final int[] slotx = {32, 176, 320};

    // Time since the spin started.
    private float time;

    // Whether a spin runs.
    Slotmachine.state state = Slotmachine.state.NOTHING;

    // The bet of every spin, what the last spin won, and the held slot (0 for none).
    int bet = 5, won, holdslot;

    /*
    Constructor that takes the main game as a parameter. Makes it possible to switch between screens.
    ActionResolver is used for all platform specific methods.
     */
    public SlotRenderer(Main gam, ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
        game = gam;

        // Create the wallet
        wallet = new Wallet();

        init();
    }

    // Contains all the initializations.
    private void init() {

        //Instance of SpriteBatch
        batch = new SpriteBatch();

        // Define a camera.
        camera = new OrthographicCamera(Constants.VIEWPORT_WIDTH, Constants.VIEWPORT_HEIGHT);
        // Center the camera.
        camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0f);

        // Font for the wallet
        fontwallet = new BitmapFont();
        fontwallet.setColor(Color.WHITE);
        fontwallet.getData().setScale(1.4f);
        fontwallet.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        font = new BitmapFont();
        font.setColor(Color.WHITE);
        font.getData().setScale(1.0f);
        font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // Creates an instance of the SlotMachine class.
        slotmachine = new Slotmachine();

        // Load the textures.
        slotmachinetext = new Texture(Gdx.files.internal("slotmachine.png"));
        spintext = new Texture(Gdx.files.internal("spin.png"));
        circletext = new Texture(Gdx.files.internal("circle.png"));
        for (int i = 0; i < slottext.length; i++) {
            slottext[i] = new Texture(Gdx.files.internal("slot" + (i + 1) + ".png"));
        }
    }

    // Handles holding a slot and pressing spin.
    private void handleinput() {
        // Only a fresh touch counts, so a finger still down from the last screen does not spin.
        if (Gdx.input.justTouched() && state == Slotmachine.state.NOTHING) {

            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);

            // Hit boxes: slot n is its 128x128 picture at y 400-528; a touch on the held slot
            // releases it.
            for (int n = 1; n <= 3; n++) {
                if (touchPos.x >= slotx[n - 1] && touchPos.x <= slotx[n - 1] + 128 && touchPos.y >= 400 && touchPos.y <= 528) {
                    holdslot = (holdslot == n) ? 0 : n;
                }
            }

            // The spin button is x 140-340, y 150-250.
            if (touchPos.x >= 140 && touchPos.x <= 340 && touchPos.y >= 150 && touchPos.y <= 250) {
                wallet.decrease_money(bet);
                slotmachine.spinslots(holdslot);
                state = Slotmachine.state.RUNNING;
                time = 0;
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        camera.update();

        if (state == Slotmachine.state.RUNNING) {
            time += delta;
        }

        batch.begin();
        draw_slots();
        batch.end();

        handleinput();

        // The spin ends after 1.5 seconds, when the last slot has stopped.
        if (state == Slotmachine.state.RUNNING && time >= 1.5f) {
            end_spin();
        }
    }

    // Draws the machine, the slots, the spin button and the texts.
    private void draw_slots() {
        batch.draw(slotmachinetext, 0, 0);
        int[] slots = {slotmachine.slot1, slotmachine.slot2, slotmachine.slot3};
        for (int n = 1; n <= 3; n++) {
            int symbol = slots[n - 1];
            // While the spin runs, slot n turns until n times half a second, unless it is held.
            if (state == Slotmachine.state.RUNNING && n != holdslot && time < n * 0.5f) {
                symbol = rand.nextInt(7) + 1;
            }
            batch.draw(slottext[symbol - 1], slotx[n - 1], 400);
            if (n == holdslot) {
                batch.draw(circletext, slotx[n - 1], 400);
            }
        }
        batch.draw(spintext, 140, 150);

        fontwallet.draw(batch, "Money: " + wallet.get_money(), 32, 700);
        font.draw(batch, "Bet: " + bet, 32, 640);
        font.draw(batch, "Won: " + won, 320, 640);
    }

    // Pays the winnings, then opens the fruit bonus on three equal slots or the chest bonus when broke.
    private void end_spin() {
        state = Slotmachine.state.NOTHING;
        won = slotmachine.calc_winnings(bet);
        wallet.increase_money(won);
        holdslot = 0;
        if (slotmachine.slot1 == slotmachine.slot2 && slotmachine.slot2 == slotmachine.slot3) {
            game.setScreen(new GameRenderer(game, actionResolver));
        } else if (wallet.get_money() <= 0) {
            game.setScreen(new Gameover(game, actionResolver));
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Dispose of the fonts, textures and batch.
        font.dispose();
        fontwallet.dispose();

        slotmachinetext.dispose();
        spintext.dispose();
        circletext.dispose();
        for (Texture texture : slottext) {
            texture.dispose();
        }

        batch.dispose();
    }
}
