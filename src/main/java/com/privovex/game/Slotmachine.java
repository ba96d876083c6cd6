package com.privovex.game;

import java.util.Random;

/**
 * This is the logic of the slotmachine. Contains random spinning of all three slots and the
 * calculation for the winnings.
 */
public class Slotmachine {

    // 3 random values for the three slots.
    Random rand = new Random();
    /**
     * Each slot holds a symbol from 1 to 7, already random at construction.
     */
    public int slot1 = rand.nextInt(7)+1,slot2 = rand.nextInt(7)+1,slot3 = rand.nextInt(7)+1;

    public enum state {
        RUNNING, NOTHING
    }

    public Slotmachine(){ //Constructor, currently empty

    }

    /**
     * Spins the slots, changes the values of the ones we didn't hold. Takes the intvalue holdslot
     * as a param, this param tells which slot to keep at the same position.
     *
     * @param holdslot
     */
    public void spinslots(int holdslot) {
        // A holdslot outside 1 to 3, such as 0, spins all three slots.
        if (holdslot != 1)  slot1 = rand.nextInt(7)+1;
        if (holdslot != 2)  slot2 = rand.nextInt(7)+1;
        if (holdslot != 3)  slot3 = rand.nextInt(7)+1;

    }

    /**
     * Function that calculates the winnings based on the differenet hitcombinations.
     * Takes an int value as a param that multipllies the wins, coupled with the current bet.
     *
     * @param bet
     * @return won
     */
    public int calc_winnings(int bet){
        //Contains the winnings.
        int won = 0;

        // Each match assigns won instead of adding to it, so at most one payout applies. Only a
        // full triple or a slot1/slot2 pair pays. With bet 5 and 7,7,7 the result is 300, and with
        // 3,3,6 it is 10.
        if (slot1 == 4 && slot2 == 4 && slot3 == 4) won = bet*200;              //card

        if ((slot1 == 2 && slot2 == 2 && slot3 == 2)) won = bet*2;              //bell

        if ((slot1 == 3 && slot2 == 3 && slot3 == 3)) won = bet*30;             //cherry

        // The pair rule requires slot3 to differ, so it never overwrites a triple's payout. A
        // match between slot2 and slot3 alone pays nothing.
        if ((slot1 == 3 && slot2 == 3 && slot3 != 3) || (slot1 == 2 && slot2 == 2 && slot3 != 2)||
                (slot1 == 1 && slot2 == 1 && slot3 != 1) ||(slot1 == 4 && slot2 == 4 && slot3 != 4)||
                (slot1 == 5 && slot2 == 5 && slot3 != 5) ||(slot1 == 6 && slot2 == 6 && slot3 != 6)||
                (slot1 == 7 && slot2 == 7 && slot3 != 7)) won = bet*2; //first two slots match

        // Three 1s pay only the bet back, less than a pair of 1s pays.
        if (slot1 == 1 && slot2 == 1 && slot3 == 1) won = bet*1;            //grape

        if (slot1 == 5 && slot2 == 5 && slot3 == 5) won = bet*20;            //lemon

        if (slot1 == 6 && slot2 == 6 && slot3 == 6) won = bet*3;            //orange

        if (slot1 == 7 && slot2 == 7 && slot3 == 7) won = bet*60;            //seventy

        return won;
    }
}
