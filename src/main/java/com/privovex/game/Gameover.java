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
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

/**
 * This class is the gameover screen. It is shown whenever the player has lost all their money.
 */
public class Gameover implements Screen {
    ActionResolver actionResolver;

    // The texture for broke.
    Texture nomorefundstext;
    // Draws texture on screen.
    Sprite nomorefunds;

    // Texture for choosechest
    Texture choosechesttext;
    // Draws texture on screen.
    Sprite choosechest;
    Texture circletext;
    Texture continuetext;

    private SpriteBatch batch;
    private OrthographicCamera camera;

    // Sets an initial value for the touch.
    private float touchx = 0.0f;
    private float touchy = 0.0f;

    // Creation of the font for the wallet.
    private BitmapFont fontwallet;

    //The main game.
    private Main game;

    // Font for all texts in the game.
    private BitmapFont font;
    private float delta = 0;

    // Creates an instance of the SlotMachine class.
    Slotmachine slotmachine;

    /**
     * All three chests are rolled on the first pick, so the unchosen amounts can be shown next to
     * the chosen one.
     */
    private int chest1;
    private int chest2;
    private int chest3;

    //Random object
    Random rand = new Random();

    // Timingvalue for the slotmachine to know whether or not to make a tweening.
    private float time;

    private float time1;
    private float time2;
    private float time3;

    // Gives the broke-state an initial value.
    int broke = 1, chestclicked;

    // The player's wallet.
    Wallet wallet;

    int money,won;

    /*
    Constructor that takes the main game as a parameter. Makes it possible to switch between screens.
    ActionResolver is used for all platform specific methods.
     */

    public Gameover(Main gam, ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
        game = gam;

        // Create the wallet
         wallet = new Wallet();

        // Setup runs in the constructor, not in show, so the interstitial is requested as soon as
        // this screen is created.
        init();

    }

    // Contains all the initializations.
    private void init (){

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
        nomorefundstext = new Texture(Gdx.files.internal("nomorefunds.png"));
        choosechesttext = new Texture(Gdx.files.internal("choosechest.png"));
        circletext = new Texture(Gdx.files.internal("circle.png"));

        // Create the sprites.
        nomorefunds = new Sprite(nomorefundstext);
        choosechest = new Sprite(choosechesttext);

        continuetext = new Texture(Gdx.files.internal("continuetext.png"));
        actionResolver.showintersitial();
    }

    // Contains all the input for the submenu.
    private void handleinput() {
        if (Gdx.input.isTouched()) {

            //Gets the cordinates from where on the screen is clicked.
            Vector3 touchPos = new Vector3();
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);

            //Gets the temporary cordinates of the players click.
            touchx = touchPos.x;
            touchy = touchPos.y;
        }
    }

    @Override
    public void render(float delta) {
        this.delta = delta;
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        camera.update();

        batch.begin();
        //Render the chestbonus screen.
        draw_chestbonus();
        //getallcordinates fromsome place we touch on screen.
        handleinput();

        batch.end();


    }

    // Draws the selected chestbonus.
    private void draw_chestbonus(){
        // broke 1 means no chest has been picked yet. broke 2 means one was picked, and the
        // values, ring and continue bar are drawn.
        if (broke == 1 || broke == 2) {
            batch.draw(choosechest,0, 0);
            if (broke == 2) {
                // Each ring position matches the label position of its chest below.
                if (chestclicked == 1) {
                    batch.draw(circletext,152, 475);
                }
                if (chestclicked == 2) {
                    batch.draw(circletext,32, 328);
                }
                if (chestclicked == 3) {
                    batch.draw(circletext,298, 328);
                }
                fontwallet.draw(batch, "" + chest3, 298, 328);

                fontwallet.draw(batch, "" + chest2, 32, 328);

                fontwallet.draw(batch, "" + chest1, 152, 476);

                batch.draw(continuetext,0, 50);
            }
            // Handle choosing a chest and pressing continue.
            if (Gdx.input.isTouched()) {


                Vector3 touchPos = new Vector3();
                touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
                // The camera is centered on the world, so unproject yields 480 by 800 world
                // coordinates with y pointing up.
                camera.unproject(touchPos);

                touchx = touchPos.x;
                touchy = touchPos.y;


                // Hit boxes: chest 1 is x 152-338, y 476-605; chest 2 is x 32-187, y 328-458;
                // chest 3 is x 298-402, y 328-458. The broke == 1 guard stops a held touch from
                // rerolling on every frame.
                if ((touchPos.x >= 152) && (touchPos.x <= 338) && touchPos.y >= 476 && (touchPos.y <= 605) && broke == 1) {
                    // nextInt(600) returns 0 to 599, so each chest holds 200 to 799.
                    chest1 = rand.nextInt(600) + 200;
                    chest2 = rand.nextInt(600) + 200;
                    chest3 = rand.nextInt(600) + 200;
                    broke = 2;
                    // won keeps the tapped chest's value until continue is pressed.
                    won = chest1;
                    chestclicked= 1;
                }

                if ((touchPos.x >= 32) && (touchPos.x <= 187) && touchPos.y >= 328 && (touchPos.y <= 458) && broke == 1) {
                    chest1 = rand.nextInt(600) + 200;
                    chest2 = rand.nextInt(600) + 200;
                    chest3 = rand.nextInt(600) + 200;
                    broke = 2;
                    won = chest2;
                    chestclicked= 2;
                }

                if ((touchPos.x >= 298) && (touchPos.x <= 402) && touchPos.y >= 328 && (touchPos.y <= 458) && broke == 1) {
                    chest1 = rand.nextInt(600) + 200;
                    chest2 = rand.nextInt(600) + 200;
                    chest3 = rand.nextInt(600) + 200;
                    broke = 2;
                    won = chest3;
                    chestclicked=3;
                }
                // The continue bar spans the full width at y 50-80. It lies below every chest box,
                // so one touch cannot both pick a chest and continue.
                if ( broke == 2 && (touchPos.x >= 0) && (touchPos.x <= Constants.VIEWPORT_WIDTH) && touchPos.y >= 50 && (touchPos.y <= 80)) {
                    // The reward is written and flushed to preferences before the screen switch.
                    wallet.increase_money(won);
                    money = wallet.get_money();
                    Gdx.app.log("Money", "money:" + money);
                    game.setScreen(new SlotRenderer(game, actionResolver));
                }
            }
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

        nomorefundstext.dispose();
        choosechesttext.dispose();
        circletext.dispose();
        continuetext.dispose();

        batch.dispose();
    }
}
