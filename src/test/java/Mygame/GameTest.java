/*
 * Plays the race end to end on the emulated phone. Each test taps Play on the menu and then waits
 * on the game's own timers, checking state fields and colours sampled from the screen. race() taps
 * past the start screen and waits until Ready is over and the road runs. Because the game's flags
 * and road speed are static, play() first goes back to the menu when an earlier test left the game
 * showing.
 */
package Mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Timer;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MIDletAccess;

import DalvoTor.Background;
import DalvoTor.Blue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The race, started from the menu's Play, with time running on the game's own timers. */
public class GameTest {

    // Colours of the placeholder art.
    static final int HELP = 0x6496DC, READY = 0x00A000, PAUSE = 0x008080, WIN = 0xDCB400, GAME_OVER = 0x960000;
    /**
     * Sampled colours of the bottom buttons, the life bar and the two traffic cars.
     */
    static final int BUTTON = 0x000078, LIFE = 0x00FF00, ORANGE_CAR = 0xFF8C00, BLUE_CAR = 0x1E3CDC;
    /**
     * The player's car's X at the start of a race.
     */
    static final int START_X = 95;

    ApplicationMidlet midlet;
    MenuCanvas menu;
    GameCanvas game;

    @Before
    public void play() {
        menu = Phone.startAtMenu();
        midlet = ApplicationMidlet.Jigsaw;
        game = midlet.GC;
        // The right soft key brings the menu back when another screen is showing, so Play can be
        // tapped.
        if (Phone.current() != menu) {
            Phone.key(Constants.RIGHT_SOFT_KEY);
            Phone.waitFor(() -> Phone.current() == menu);
        }
        // One pixel into the first row, Play.
        Phone.tap(120, menu.MenuTop + 1);
        Phone.waitFor(() -> Phone.current() == game);
        // ScreenNo is 2 while the game shows and 1 at the menu.
        assertEquals(2, ApplicationMidlet.ScreenNo);
    }

    void race() {
        Phone.tap(120, 200);
        // Ready is over once beginGame is set and boolReady is cleared.
        Phone.waitFor(() -> GameCanvas.beginGame && !game.boolReady);
    }

    void waitTicks(int ticks) {
        Phone.pause(90L * ticks);
    }

    @Test
    public void startScreenThenReadyThenRoad() {
        // The race starts on the help screen, and a tap moves it to Ready.
        assertTrue(game.boolstart1);
        Phone.waitFor(() -> Phone.shows(HELP, 45, 55));
        Phone.tap(120, 200);
        assertTrue(game.boolReady);
        Phone.waitFor(() -> Phone.shows(READY, 30, 150));
        // During Ready the road waits; when beginGame turns on, it runs at speed 8.
        assertFalse(GameCanvas.beginGame);
        Phone.waitFor(() -> GameCanvas.beginGame);
        assertFalse(game.boolReady);
        assertEquals(8, Background.bgSpeed);
        // Buttons at both bottom corners and the life bar are drawn once the race runs.
        Phone.waitFor(() -> Phone.shows(BUTTON, 5, 310) && Phone.shows(BUTTON, 235, 310) && Phone.shows(LIFE, 125, 52));
    }

    @Test
    public void keysAndButtonsSteer() {
        race();
        assertEquals(START_X, game.car1X);
        // Holding 4 steers left; the car has moved once it is left of START_X.
        Phone.display().keyPressed(Constants.FOUR_KEY);
        Phone.waitFor(() -> game.car1X < START_X);
        Phone.display().keyReleased(Constants.FOUR_KEY);
        Phone.settle();
        int left = game.car1X;
        // Steps are 240 / 24 = 10 px, so the distance moved is a whole number of steps, and after
        // release the car stays put.
        assertEquals(0, (START_X - left) % (240 / 24));
        waitTicks(4);
        assertEquals(left, game.car1X);

        // Holding the bottom-right button steers right in the same way.
        Phone.display().pointerPressed(235, 310);
        Phone.waitFor(() -> game.car1X > left);
        Phone.display().pointerReleased(235, 310);
        Phone.settle();
        int right = game.car1X;
        waitTicks(4);
        assertEquals(right, game.car1X);
    }

    @Test
    public void trafficComesInItsPhasesAndACrashCostsLife() {
        race();
        // The crash's writes land in one paint; wait for its last one.
        Phone.waitFor(() -> game.lifeLeft < 120 && game.whiteX < START_X);
        Phone.pause(50);
        // Life starts at 120, and the white car's crash takes 3; the sparkle is drawn at the
        // player's car and the smoke at the start X.
        assertEquals(117, game.lifeLeft);
        assertEquals(game.car1X, game.sparklesprite.getX());
        assertEquals(START_X, game.smokeSprite.getX());
        // Three ticks later life is still 117, so the one crash is counted once.
        waitTicks(3);
        assertEquals(117, game.lifeLeft);

        // Setting the counter to 601 moves the timeline on until an orange car shows; the scan
        // checks every other pixel between the strips.
        game.counterforTargetcar = 601;
        Phone.waitFor(() -> {
            for (int x = 0; x < 240; x += 2) {
                for (int y = 50; y < 350; y += 2) {
                    if (Phone.shows(ORANGE_CAR, x, y)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void steeringOntoATargetCarCountsItRollsAndComesBack() {
        race();
        // The second phase's target car is drawn with frame 1, and steering right shows frame 1 of
        // the player's car.
        game.counterforTargetcar = 900;
        // Steer left until the player's car lies wholly left of the target, then wait until the
        // target has come down to the car's row.
        Phone.display().keyPressed(Constants.FOUR_KEY);
        Phone.waitFor(() -> game.car1X + game.carsprite.getWidth() < game.TargetX2);
        Phone.display().keyReleased(Constants.FOUR_KEY);
        Phone.waitFor(() -> game.TargetY2 + game.TargetcarSprite1.getHeight() > game.car1Y);
        assertEquals(0, game.Target);
        // Steering right into the target counts one Target, sets boolTargetHit and hides the
        // target.
        Phone.display().keyPressed(Constants.SIX_KEY);
        Phone.waitFor(() -> game.Target == 1 && game.boolTargetHit && !game.TargetcarSprite1.isVisible());
        Phone.display().keyReleased(Constants.SIX_KEY);
        // A carrollingY below 0 shows the roll after the hit.
        Phone.waitFor(() -> game.carrollingY < 0);
        assertEquals(1, game.Target);
        // When boolTargetHit clears, the target car is visible again and the road still runs at 8.
        Phone.waitFor(() -> !game.boolTargetHit);
        assertTrue(game.TargetcarSprite1.isVisible());
        assertEquals(8, Background.bgSpeed);
    }

    @Test
    public void theNinthTargetWins() {
        race();
        // With 8 targets already counted and the counter at 300, the race is left to run until the
        // ninth hit sets boolwin.
        game.Target = 8;
        game.counterforTargetcar = 300;
        Phone.waitFor(() -> GameCanvas.boolwin);
        assertEquals(9, game.Target);
        Phone.waitFor(() -> Phone.shows(WIN, 30, 150));
        assertFalse(GameCanvas.beginGame);
        assertEquals(0, Background.bgSpeed);
        // On the win screen nothing moves on: the counter and the blue car's Y stay unchanged over
        // four ticks.
        int counter = game.counterforTargetcar, blueY = game.bluecar[0].Y[0];
        waitTicks(4);
        assertEquals(counter, game.counterforTargetcar);
        assertEquals(blueY, game.bluecar[0].Y[0]);
        // The last hit's 60 ticks run out on the win screen, so the next game starts clean.
        Phone.waitFor(() -> !game.boolTargetHit);
    }

    @Test
    public void anEmptyLifeBarIsGameOver() {
        race();
        // With 3 life left, the next crash empties the bar to 0 and ends the game.
        game.lifeLeft = 3;
        Phone.waitFor(() -> GameCanvas.boolexit);
        assertEquals(0, game.lifeLeft);
        Phone.waitFor(() -> Phone.shows(GAME_OVER, 30, 150));
        assertFalse(GameCanvas.beginGame);
        assertEquals(0, Background.bgSpeed);
        assertFalse(game.sparklesprite.isVisible());

        // The next game shows its crashes' sparkle again.
        play();
        assertTrue(game.sparklesprite.isVisible());
    }

    @Test
    public void aNewGameAfterALongOneDrawsTheBlueCarAgainAndOnlyThenCanItHit() {
        race();
        // A long race: the blue car's draws are used up, its sprite last drawn on the player's car.
        Blue blue = game.bluecar[0];
        Graphics g = Image.createImage(240, 400).getGraphics();
        // 800 draws use up the blue car's draws in the first game, and its sprite is then placed
        // on the player's car.
        for (int i = 0; i < 800; i++) {
            blue.drawCar(g);
        }
        blue.spriteBlue.setPosition(game.car1X, game.car1Y);

        play();
        race();
        // The white car, 5 px a tick from y 586, reaches the player's car near timeline 60; the old
        // sprite hits at once.
        Phone.waitFor(() -> game.counterforTargetcar > 20);
        // By timeline 20 the new game still has all 120 life, so the stale sprite did not hit.
        assertEquals(120, game.lifeLeft);
        // The blue car must then be drawn again, sampled 5 px in from its left at mid-height while
        // that point is above y 400.
        Phone.waitFor(() -> {
            int y = blue.spriteBlue.getY() + blue.spriteBlue.getHeight() / 2;
            return y < 400 && Phone.shows(BLUE_CAR, blue.spriteBlue.getX() + 5, y);
        });
    }

    @Test
    public void adStripsPauseAndOpenTheirLinks() {
        race();
        // UP selects the top strip and pauses, the counter stands still over three ticks, and DOWN
        // resumes.
        Phone.key(Constants.UP_KEY);
        Phone.waitFor(() -> Phone.shows(PAUSE, 30, 150));
        assertFalse(GameCanvas.beginGame);
        int counter = game.counterforTargetcar;
        waitTicks(3);
        assertEquals(counter, game.counterforTargetcar);
        Phone.key(Constants.DOWN_KEY);
        Phone.waitFor(() -> GameCanvas.beginGame);

        // OK on the top strip opens its link and leaves the game paused until DOWN.
        Phone.key(Constants.UP_KEY);
        Phone.key(Constants.OK_KEY);
        assertEquals(MenuCanvas.addURL, Phone.nextUrl());
        assertTrue(game.boolPause);
        Phone.key(Constants.DOWN_KEY);
        Phone.waitFor(() -> GameCanvas.beginGame);

        // A tap on either strip opens its link and pauses.
        Phone.tap(120, 10);
        assertEquals(MenuCanvas.addURL, Phone.nextUrl());
        Phone.waitFor(() -> Phone.shows(PAUSE, 30, 150));
        Phone.tap(120, 390);
        assertEquals(MenuCanvas.addURL1, Phone.nextUrl());
    }

    @Test
    public void backToTheMenuAndAFreshGame() {
        race();
        // Life and Target are changed before leaving, so the new game's 120 and 0 show that they
        // were reset; the game keeps the same Timer object.
        game.lifeLeft = 60;
        game.Target = 3;
        Timer timer = game.AnimationTimer;
        Phone.key(Constants.RIGHT_SOFT_KEY);
        Phone.waitFor(() -> Phone.current() == menu);
        assertEquals(1, ApplicationMidlet.ScreenNo);

        Phone.tap(120, menu.MenuTop + 1);
        Phone.waitFor(() -> Phone.current() == game);
        assertEquals(120, game.lifeLeft);
        assertEquals(0, game.Target);
        assertSame(timer, game.AnimationTimer);

        // The back image: the press shows the menu, and its release there chooses nothing.
        Phone.display().pointerPressed(239, 399);
        Phone.waitFor(() -> Phone.current() == menu);
        Phone.display().pointerReleased(239, 399);
        Phone.settle();
        assertTrue(Phone.noUrl());
        // The selection is still 1, Play, because the release chose nothing.
        assertEquals(1, menu.SelectedItem);
        assertEquals(1, ApplicationMidlet.ScreenNo);
    }

    @Test
    public void anotherScreenSizeShowsTheMessageAndIgnoresKeys() {
        // At 400 x 240 the game paints its message, sampled at (5, 5), and OK does not leave the
        // start screen.
        game.sizeChanged(400, 240);
        Phone.waitFor(() -> Phone.shows(0x191919, 5, 5));
        Phone.key(Constants.OK_KEY);
        assertTrue(game.boolstart1);

        // Back at 240 x 400, OK leaves the start screen and the race begins.
        game.sizeChanged(240, 400);
        Phone.key(Constants.OK_KEY);
        assertFalse(game.boolstart1);
        Phone.waitFor(() -> GameCanvas.beginGame);
    }

    @Test
    public void theHostsPauseAndStartBringTheGameBack() throws Exception {
        race();
        // Another displayable taking the screen stops the race, and the host's pauseApp keeps the
        // counter still.
        Phone.display().setCurrent(new Form("Incoming call"));
        Phone.waitFor(() -> !GameCanvas.beginGame);
        int counter = game.counterforTargetcar;
        MIDletAccess host = MIDletBridge.getMIDletAccess(midlet);
        host.pauseApp();
        waitTicks(3);
        assertEquals(counter, game.counterforTargetcar);

        // The host's startApp makes the game current again as screen 2.
        host.startApp();
        Phone.waitFor(() -> Phone.current() == game);
        assertEquals(2, ApplicationMidlet.ScreenNo);
        // The race goes on where it was, not from the start screen.
        assertFalse(game.boolstart1);
        // The counter goes on from where it stood, not from 0.
        assertTrue(game.counterforTargetcar >= counter);
    }
}
