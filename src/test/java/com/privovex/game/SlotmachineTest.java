/*
 * Checks Slotmachine.calc_winnings on a bet of 5 for slot values written straight into the fields.
 */
package com.privovex.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SlotmachineTest {

    private int winnings(int slot1, int slot2, int slot3) {
        Slotmachine slotmachine = new Slotmachine();
        slotmachine.slot1 = slot1;
        slotmachine.slot2 = slot2;
        slotmachine.slot3 = slot3;
        return slotmachine.calc_winnings(5);
    }

    @Test
    public void calcWinningsPaysTriplesAndFirstPairsOnly() {
        assertEquals(300, winnings(7, 7, 7));
        assertEquals(10, winnings(3, 3, 6));
        // A pair in slots 2 and 3 pays nothing, and three 1s pay back only the bet of 5.
        assertEquals(0, winnings(1, 4, 4));
        assertEquals(5, winnings(1, 1, 1));
    }
}
