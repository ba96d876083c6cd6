/*
 * Runs a catching game in which fruit falls from the top and the player steers a bucket by touch
 * or arrow keys. show() must run before render(), since it builds the camera, batch, fonts,
 * textures, sound, bucket and drop list that render uses. Each frame, render draws the scene,
 * clamps the bucket, spawns a drop when the interval has passed, moves the drops and counts
 * catches, then reads input. A drop that falls past the bottom ends the round with a switch to
 * WinMenu carrying fruitGathered.
 */
package zenvitra;

import actionresolver.ActionResolver;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.privovex.game.Constants;
import com.privovex.game.Main;

import java.util.Iterator;

/**
 * This class draws the gamescreen while the gamer is fetching fruits.
 */
public class GameRenderer implements Screen{

    private SpriteBatch batch;
    private OrthographicCamera camera;

    // Sets an initial value for the touch.
    // Private, because only the class itself should handle this.
    private float touchx = 0.0f;
    private float touchy = 0.0f;

    private BitmapFont font;
    private BitmapFont fontwallet;

    public static Texture backgroundTexture;
    public static Sprite backgroundSprite;

    Texture dropImage;
    Texture bucketImage;
    Sound dropSound;
    Rectangle bucket;
    Array<Rectangle> fruitdrops;
    /**
     * Nanosecond time of the latest spawn, starting at 0, measured against the spawn interval in
     * render.
     */
    long lastDropTime;
    /**
     * Raised by 20 per spawn; render uses it for fall speed, difficulty*2 units per second, and
     * for the spawn interval, 700 ms minus 0.5 ms per point, so at 100 drops fall at 200 units/s
     * every 650 ms, and the interval reaches zero at 1400.
     */
    int difficulty = 100;
    float delta;
    public int fruitGathered = 0;
    int lives = 1;


    ActionResolver actionResolver;
    
    private SpriteBatch spriteBatch;

    Main game;
    /**
     * Class constructor.
     *
     * @param gam
     */
    public GameRenderer(Main gam, ActionResolver actionResolver) {
        // Only stores references; every resource is created in show(), not here.
        this.game = gam;
        this.actionResolver = actionResolver;

    }

    /**
     * This method renders the background to the screen.
     */
    public void renderBackground() {
        backgroundSprite.draw(spriteBatch);
    }


    private void spawnFruitdrop() {
        difficulty = difficulty + 20;
        Rectangle fruitdrop = new Rectangle();
        // MathUtils.random is inclusive, so x runs from 0 to 369 and the 111-wide drop stays
        // within the 480-wide view (369 + 111 = 480).
        fruitdrop.x = MathUtils.random(0, 369);
        fruitdrop.y = Constants.VIEWPORT_HEIGHT;
        fruitdrop.width = 111;
        fruitdrop.height = 106;
        fruitdrops.add(fruitdrop);
        lastDropTime = TimeUtils.nanoTime();
    }

    private void handleinput() {
        if (Gdx.input.isTouched()) {
            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);
            // Centres the 64-wide bucket on the touch: touching x = 240 puts it at 208.
            bucket.x = touchPos.x - 64 / 2;
        }
        // Arrow keys move the bucket 200 units per second, scaled by frame time, so a 0.016 s
        // frame gives 3.2 units.
        if (Gdx.input.isKeyPressed(Keys.LEFT))
            bucket.x -= 200 * Gdx.graphics.getDeltaTime();
        if (Gdx.input.isKeyPressed(Keys.RIGHT))
            bucket.x += 200 * Gdx.graphics.getDeltaTime();
    }

    @Override
    public void resize(int width, int height) { }

    @Override
    public void show() {
        fruitGathered = 0;
        fontwallet = new BitmapFont();
        fontwallet.setColor(Color.WHITE);
        fontwallet.getData().setScale(1.4f);
        fontwallet.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        font = new BitmapFont();
        font.setColor(Color.WHITE);
        font.getData().setScale(1.0f);
        font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        dropImage = new Texture(Gdx.files.internal("zenvitra/fruit.png"));

        bucket = new Rectangle();
        // Centred: 480 / 2 - 64 / 2 = 208.
        bucket.x = Constants.VIEWPORT_WIDTH / 2 - 64 / 2;
        bucket.y = 20;
        bucket.width = 64;
        bucket.height = 64;

        camera = new OrthographicCamera();
        // Bottom-left origin with y pointing up, so drops start at y = VIEWPORT_HEIGHT and fall by
        // decreasing y.
        camera.setToOrtho(false, Constants.VIEWPORT_WIDTH, Constants.VIEWPORT_HEIGHT);

        batch = new SpriteBatch();

        backgroundTexture = new Texture(Gdx.files.internal("zenvitra/bck.png"));
        backgroundSprite = new Sprite(backgroundTexture);

        bucketImage = new Texture(Gdx.files.internal("zenvitra/bucket.png"));

        fruitdrops = new Array<Rectangle>();

        dropSound = Gdx.audio.newSound(Gdx.files.internal("sounds/drop.wav"));

    }

    @Override
    public void hide() { }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void dispose() {
        // Frees what show() created; Main.render calls this once this screen has switched to
        // another during its own render.
        backgroundTexture.dispose();
        bucketImage.dispose();
        dropImage.dispose();
        dropSound.dispose();
        font.dispose();
        fontwallet.dispose();
        batch.dispose();
    }

    @Override
    public void render(float delta) {

        this.delta = delta;
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        camera.update();
        batch.begin();


        batch.draw(backgroundTexture, 0, 0);
        batch.draw(bucketImage, bucket.x, bucket.y);

        //draw the fruit drops
        for (Rectangle fruitdrop : fruitdrops) {
            batch.draw(dropImage, fruitdrop.x, fruitdrop.y);
        }

        fontwallet.draw(batch,""+fruitGathered, 0, Constants.VIEWPORT_HEIGHT);

        batch.end();

        // Keeps the bucket within 0 to 416 so all 64 units of its width stay in view; because this
        // runs after drawing, the correction shows next frame.
        if (bucket.x < 0)
            bucket.x = 0;
        if (bucket.x > Constants.VIEWPORT_WIDTH - 64){
            bucket.x = Constants.VIEWPORT_WIDTH - 64;

        }
        if (TimeUtils.nanoTime() - lastDropTime > 700000000-500000*difficulty)   {
            spawnFruitdrop();

        }

        // An iterator lets caught drops be removed during the pass.
        Iterator<Rectangle> iter = fruitdrops.iterator();
        while (iter.hasNext()) {
            Rectangle fruitdrop = iter.next();
            fruitdrop.y -= difficulty * 2 * Gdx.graphics.getDeltaTime();
            // Ends the round once a drop's y is below -64.
            if (fruitdrop.y + 64 < 0){
                game.setScreen(new WinMenu(game, fruitGathered,actionResolver));
            }
            if (fruitdrop.overlaps(bucket))  {
                fruitGathered++;
                dropSound.play();
                iter.remove();
            }
        }
        // Input runs last, so the new bucket position is first drawn and tested next frame.
        handleinput();
    }
}
