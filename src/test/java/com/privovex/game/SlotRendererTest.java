package com.privovex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import actionresolver.ActionResolver;

import org.junit.Before;
import org.junit.Test;

import zenvitra.GameRenderer;

public class SlotRendererTest {
    Main game;
    SlotRenderer slots;

    @Before
    public void setUp() {
        Headless.setUp();
        game = new Main(mock(ActionResolver.class));
        game.create();
        slots = (SlotRenderer) game.getScreen();
    }

    // Lets the running spin reach its end after 1.5 seconds.
    private void runSpin() {
        for (int i = 0; i < 3; i++) {
            slots.render(0.5f);
        }
    }

    @Test
    public void spinPaysTheBetThenTheWinningsAndKeepsTheHeldSlot() {
        Headless.tap(slots, 240, 460);
        int held = slots.slotmachine.slot2;
        Headless.tap(slots, 240, 200);
        assertEquals(195, new Wallet().get_money());

        runSpin();
        assertEquals(Slotmachine.state.NOTHING, slots.state);
        assertEquals(held, slots.slotmachine.slot2);
        assertEquals(195 + slots.slotmachine.calc_winnings(5), new Wallet().get_money());
    }

    @Test
    public void aLosingSpinThatEmptiesTheWalletOpensTheChestBonus() {
        new Wallet().changewalletvalue(5);
        slots = new SlotRenderer(game, game.actionResolver);
        game.setScreen(slots);
        Headless.tap(slots, 240, 200);
        slots.slotmachine.slot1 = 1;
        slots.slotmachine.slot2 = 2;
        slots.slotmachine.slot3 = 3;
        runSpin();
        assertTrue(game.getScreen() instanceof Gameover);
    }

    @Test
    public void threeEqualSlotsOpenTheFruitGame() {
        Headless.tap(slots, 240, 200);
        slots.slotmachine.slot1 = 6;
        slots.slotmachine.slot2 = 6;
        slots.slotmachine.slot3 = 6;
        runSpin();
        assertTrue(game.getScreen() instanceof GameRenderer);
        assertEquals(195 + 15, new Wallet().get_money());
    }
}
