/*
 * Checks that WinMenu pays ten a fruit. With three fruits, a tap away from the continue bar leaves
 * the wallet at 200 and the screen unchanged. A tap on the bar at y 65 then raises the balance to
 * 230 and returns to the slot machine.
 */
package zenvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import actionresolver.ActionResolver;

import com.privovex.game.Headless;
import com.privovex.game.Main;
import com.privovex.game.SlotRenderer;
import com.privovex.game.Wallet;

import org.junit.Test;

public class WinMenuTest {

    @Test
    public void continuePaysTenAFruitAndReturnsToTheSlots() {
        Headless.setUp();
        ActionResolver actionResolver = mock(ActionResolver.class);
        Main game = new Main(actionResolver);
        WinMenu winmenu = new WinMenu(game, 3, actionResolver);
        game.setScreen(winmenu);

        // y 400 misses the continue bar, which spans y 50 to 80.
        Headless.tap(game, 240, 400);
        assertEquals(200, new Wallet().get_money());
        assertSame(winmenu, game.getScreen());

        Headless.tap(game, 240, 65);
        assertEquals(230, new Wallet().get_money());
        assertTrue(game.getScreen() instanceof SlotRenderer);
    }
}
