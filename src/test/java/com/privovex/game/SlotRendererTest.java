/*
 * Plays the slot machine screen through headless taps, forcing outcomes by writing the machine's
 * slot fields after a spin starts. Each test starts from Headless.setUp, after which the test
 * expects a balance of 200, and from the SlotRenderer that Main.create shows.
 */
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
        // Three frames of 0.5 seconds add up to the 1.5 seconds at which render ends the spin.
        for (int i = 0; i < 3; i++) {
            slots.render(0.5f);
        }
    }

    // Touches spin, and lets the spin end on the given slots.
    private void spinTo(int slot1, int slot2, int slot3) {
        // (240, 200) is inside the spin button; the slots are written after spinslots has run, so
        // end_spin pays on these values.
        Headless.tap(game, 240, 200);
        slots.slotmachine.slot1 = slot1;
        slots.slotmachine.slot2 = slot2;
        slots.slotmachine.slot3 = slot3;
        runSpin();
    }

    @Test
    public void spinPaysTheBetThenTheWinningsAndKeepsTheHeldSlot() {
        // (240, 460) falls in slot 2's hit box, x 176 to 304, so slot 2 is held.
        Headless.tap(game, 240, 460);
        int held = slots.slotmachine.slot2;
        Headless.tap(game, 240, 200);
        // The bet of 5 is taken when spin is pressed: 200 becomes 195.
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
        // 1, 2, 3 pays nothing, so the test relies on the bet leaving the wallet at or below 0.
        spinTo(1, 2, 3);
        assertTrue(game.getScreen() instanceof Gameover);
    }

    @Test
    public void threeEqualSlotsOpenTheFruitGame() {
        spinTo(6, 6, 6);
        assertTrue(game.getScreen() instanceof GameRenderer);
        // Three sixes pay 15 on a bet of 5, and the payout is made before the fruit game opens.
        assertEquals(195 + 15, new Wallet().get_money());
    }
}
