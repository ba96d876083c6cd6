/*
 * Drives the chest bonus screen with headless taps and reads its private chest values by
 * reflection. The test expects an interstitial request once the first frame has rendered. It then
 * expects a tap at (100, 400) to fix the payout to the second chest and a later tap elsewhere to
 * change nothing. Finally a tap on the continue bar should add that payout to the starting 200 and
 * return to the slots.
 */
package com.privovex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import actionresolver.ActionResolver;

import com.badlogic.gdx.Gdx;

import java.lang.reflect.Field;

import org.junit.Test;

public class GameoverTest {

    // The three chest values, which Gameover keeps private.
    private int[] chests(Gameover gameover) throws Exception {
        int[] chests = new int[3];
        for (int i = 0; i < 3; i++) {
            // getDeclaredField throws if any of chest1 to chest3 is renamed, which fails the test.
            Field field = Gameover.class.getDeclaredField("chest" + (i + 1));
            field.setAccessible(true);
            chests[i] = field.getInt(gameover);
        }
        return chests;
    }

    @Test
    public void aChestPickedOncePaysItsValueOnContinue() throws Exception {
        Headless.setUp();
        ActionResolver actionResolver = mock(ActionResolver.class);
        Main game = new Main(actionResolver);
        Gameover gameover = new Gameover(game, actionResolver);
        game.setScreen(gameover);
        gameover.render(0);
        verify(actionResolver).showintersitial();

        Headless.tap(game, 100, 400);
        int[] chests = chests(gameover);
        for (int chest : chests) {
            // Every chest value is expected to lie between 200 and 799.
            assertTrue(chest >= 200 && chest <= 799);
        }
        assertEquals(chests[1], gameover.won);

        // A second pick must neither change the payout nor alter the chests.
        Headless.tap(game, 245, 540);
        assertEquals(chests[1], gameover.won);
        assertEquals(chests[0], chests(gameover)[0]);
        assertSame(gameover, game.getScreen());

        Headless.tap(game, 240, 65);
        assertEquals(200 + chests[1], new Wallet().get_money());
        assertTrue(game.getScreen() instanceof SlotRenderer);
        // The chest bonus is freed once left: its four textures and two fonts.
        verify(Gdx.gl, times(6)).glDeleteTexture(anyInt());
    }
}
