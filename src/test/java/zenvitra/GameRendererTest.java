/*
 * Runs single frames of the fruit game with drops placed by hand. One test puts a fruit over the
 * bucket and expects it counted and removed. The other puts one at the bottom edge and expects the
 * round to end on the win menu, with the fruit game's textures and fonts deleted.
 */
package zenvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import actionresolver.ActionResolver;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.privovex.game.Headless;
import com.privovex.game.Main;

import org.junit.Before;
import org.junit.Test;

public class GameRendererTest {
    Main game;
    GameRenderer fruitgame;

    @Before
    public void setUp() {
        Headless.setUp();
        ActionResolver actionResolver = mock(ActionResolver.class);
        game = new Main(actionResolver);
        fruitgame = new GameRenderer(game, actionResolver);
        game.setScreen(fruitgame);
        // No new drop spawns during the test's frame.
        fruitgame.lastDropTime = TimeUtils.nanoTime();
    }

    @Test
    public void aFruitInTheBucketIsCountedAndRemoved() {
        // A 111 by 106 drop at x 200, y 40, which the test expects to overlap the bucket at its
        // starting place.
        fruitgame.fruitdrops.add(new Rectangle(200, 40, 111, 106));
        fruitgame.render(0);
        assertEquals(1, fruitgame.fruitGathered);
        assertEquals(0, fruitgame.fruitdrops.size);
    }

    @Test
    public void aMissedFruitEndsTheRound() {
        // At y -100, the drop's bottom lies below the screen's bottom edge at 0.
        fruitgame.fruitdrops.add(new Rectangle(0, -100, 111, 106));
        game.render();
        assertTrue(game.getScreen() instanceof WinMenu);
        // The fruit game is freed once left: its three textures and two fonts.
        verify(Gdx.gl, times(5)).glDeleteTexture(anyInt());
    }
}
