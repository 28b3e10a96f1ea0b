/*
 * Checks the game canvas's rules by calling its methods directly on the canvas the MIDlet built.
 * It covers how many AnimationGame ticks each timed flag stays set, how steering moves the car in
 * 10 px steps within its bounds, when the life bar ends or wins the game, and the range of randam.
 */
package Mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import DalvoTor.Background;

/** The rules under the race, on the game canvas the MIDlet built; no game is running in this JVM. */
public class GameRulesTest {

    GameCanvas game;

    @Before
    public void menuOnly() {
        Phone.startAtMenu();
        game = ApplicationMidlet.Jigsaw.GC;
    }

    @Test
    public void timedFlagsClearAtTheirLimitAndStartOver() throws Exception {
        // Each flag, once set, must read true while the tick t is below its limit and false from
        // the limit on; bool, for example, clears on tick 10.
        String[] flags = {"bool", "boolTargetHit", "bool8", "boolBlueCarCrash", "boolWhiteBlueCrash", "boolOrangeCarCrash", "boolWhite1OrangeCrash", "boolWhiteOrangeCrash", "boolWhiteCarCrash"};
        int[] limits = {10, 60, 120, 20, 20, 50, 20, 50, 20};
        AnimationGame tick = new AnimationGame(game);
        // A second round sets the flags again, so a count that did not start over would fail
        // there.
        for (int round = 0; round < 2; round++) {
            for (String flag : flags) {
                // Reflection reaches the fields by name, so one loop covers all nine flags.
                GameCanvas.class.getDeclaredField(flag).setBoolean(game, true);
            }
            for (int t = 1; t <= 120; t++) {
                tick.run();
                for (int i = 0; i < flags.length; i++) {
                    assertEquals(flags[i] + " after " + t, t < limits[i], GameCanvas.class.getDeclaredField(flags[i]).getBoolean(game));
                }
            }
        }
    }

    @Test
    public void steeringStaysInTheLanesAndNeedsAMovingRoad() {
        // With the road moving, left from 35 goes to 25 and stays there, the left bound.
        Background.bgSpeed = 8;
        GameCanvas.boolforright = false;
        GameCanvas.boolforleft = true;
        game.car1X = 35;
        game.movement();
        assertEquals(25, game.car1X);
        game.movement();
        assertEquals(25, game.car1X);

        // Right from 175 goes to 185 and stays there, the right bound.
        GameCanvas.boolforleft = false;
        GameCanvas.boolforright = true;
        game.car1X = 175;
        game.movement();
        assertEquals(185, game.car1X);
        game.movement();
        assertEquals(185, game.car1X);

        // With bgSpeed 0 the car holds still even while right is held.
        Background.bgSpeed = 0;
        game.car1X = 95;
        game.movement();
        assertEquals(95, game.car1X);
        GameCanvas.boolforright = false;
    }

    @Test
    public void lifeBarLosesAndWins() {
        Graphics g = Image.createImage(240, 400).getGraphics();
        // A counter of 5500 with life left is not a loss.
        GameCanvas.beginGame = false;
        game.Target = 0;
        game.lifeLeft = 1;
        game.counterforTargetcar = 5500;
        game.lifeBar(g);
        assertFalse(GameCanvas.boolexit);

        // Empty life ends the game and sets the road speed to 0.
        game.lifeLeft = 0;
        game.lifeBar(g);
        assertTrue(GameCanvas.boolexit);
        assertEquals(0, Background.bgSpeed);

        // A counter of 5501 ends the game even with life left.
        GameCanvas.boolexit = false;
        game.lifeLeft = 1;
        game.counterforTargetcar = 5501;
        game.lifeBar(g);
        assertTrue(GameCanvas.boolexit);

        GameCanvas.boolexit = false;
        // A win needs Target 9 and carrollingY below 0: Target 9 at 0, and Target 8 at -1, are
        // both not enough.
        game.counterforTargetcar = 0;
        game.Target = 9;
        game.carrollingY = 0;
        game.lifeBar(g);
        assertFalse(GameCanvas.boolwin);
        game.Target = 8;
        game.carrollingY = -1;
        game.lifeBar(g);
        assertFalse(GameCanvas.boolwin);
        game.Target = 9;
        game.lifeBar(g);
        assertTrue(GameCanvas.boolwin);
        assertFalse(GameCanvas.beginGame);
        GameCanvas.boolwin = false;
    }

    @Test
    public void randamStaysInItsRangeAndReachesAllOfIt() {
        boolean[] seen = new boolean[5];
        for (int i = 0; i < 500; i++) {
            // randam(2, 7) returns 2 to 6, with the upper bound excluded; 500 draws must reach all
            // five values.
            int n = GameCanvas.randam(2, 7);
            assertTrue(n >= 2 && n < 7);
            seen[n - 2] = true;
        }
        for (boolean s : seen) {
            assertTrue(s);
        }
    }
}
