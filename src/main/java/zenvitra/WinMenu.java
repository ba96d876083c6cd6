/*
 * Shows the end of a fruit round: how many fruits were gathered and the money they pay, ten each,
 * over a background, with a continue bar along the bottom. The constructor only stores the count
 * and works out the payout. show() builds the camera, batch, fonts, textures and wallet, so it has
 * to run before render() or dispose(). Each frame, render() draws the texts and the bar and then
 * calls handleinput(). A fresh touch on the bar adds the payout to the wallet and switches the
 * game to a new slot machine screen.
 */
package zenvitra;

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
import com.privovex.game.Constants;
import com.privovex.game.Main;
import com.privovex.game.SlotRenderer;
import com.privovex.game.Wallet;

/**
 * This class draws the end of the fruit game: the fruits gathered and the money they won.
 */
public class WinMenu implements Screen {

    private SpriteBatch batch;
    private OrthographicCamera camera;

    private BitmapFont font;
    private BitmapFont fontwallet;

    Texture backgroundTexture;
    Texture continueImage;

    // The player's wallet.
    Wallet wallet;

    /**
     * Count handed over by the fruit game; it is only displayed and used to work out won.
     */
    int fruitGathered;
    // Each fruit pays 10.
    int won;

    ActionResolver actionResolver;

    Main game;
    /**
     * Class constructor.
     *
     * @param gam
     * @param fruitGathered
     */
    public WinMenu(Main gam, int fruitGathered, ActionResolver actionResolver) {
        this.game = gam;
        this.fruitGathered = fruitGathered;
        this.actionResolver = actionResolver;
        // The payout is fixed here, for example 3 fruits give 30, but it reaches the wallet only
        // when continue is tapped.
        won = fruitGathered * 10;
    }

    private void handleinput() {
        // Only a fresh touch counts, so a finger still down from the fruit game does not continue.
        if (Gdx.input.justTouched()) {
            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // unproject turns the screen touch, whose y grows downward, into world units with y
            // up, the space the hit box below is given in.
            camera.unproject(touchPos);
            // The continue bar spans the full width at y 50-80.
            if (touchPos.x >= 0 && touchPos.x <= Constants.VIEWPORT_WIDTH && touchPos.y >= 50 && touchPos.y <= 80) {
                wallet.increase_money(won);
                // A new SlotRenderer is built on each continue, so its textures and fonts are
                // loaded again.
                game.setScreen(new SlotRenderer(game, actionResolver));
            }
        }
    }

    @Override
    public void resize(int width, int height) { }

    @Override
    public void show() {
        fontwallet = new BitmapFont();
        fontwallet.setColor(Color.WHITE);
        fontwallet.getData().setScale(1.4f);
        fontwallet.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        font = new BitmapFont();
        font.setColor(Color.WHITE);
        font.getData().setScale(1.0f);
        font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        camera = new OrthographicCamera();
        // With false, the origin is at the bottom left and y points up, which the draw positions
        // and the continue hit box rely on.
        camera.setToOrtho(false, Constants.VIEWPORT_WIDTH, Constants.VIEWPORT_HEIGHT);

        batch = new SpriteBatch();

        backgroundTexture = new Texture(Gdx.files.internal("zenvitra/bck.png"));
        continueImage = new Texture(Gdx.files.internal("continuetext.png"));

        wallet = new Wallet();
    }

    @Override
    public void hide() { }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    /**
     * Frees only what show() created, so it must not run before show().
     */
    @Override
    public void dispose() {
        font.dispose();
        fontwallet.dispose();
        backgroundTexture.dispose();
        continueImage.dispose();
        batch.dispose();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        camera.update();
        batch.begin();

        // Drawn first so the texts and the continue bar appear on top of it.
        batch.draw(backgroundTexture, 0, 0);
        fontwallet.draw(batch, "Fruits gathered: " + fruitGathered, 40, 500);
        font.draw(batch, "Money won: " + won, 40, 450);
        batch.draw(continueImage, 0, 50);

        batch.end();

        // Input is read after the frame is drawn, so a tap that switches screens still lets this
        // frame finish.
        handleinput();
    }
}
