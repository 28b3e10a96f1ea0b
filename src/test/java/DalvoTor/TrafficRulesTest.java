/*
 * Checks where the blue and orange cars spawn and respawn, and how the two road tiles scroll and
 * wrap, by calling their methods directly. Each test starts the emulated phone at the menu and
 * sets the game's static beginGame flag. The @After method clears that flag again so it does not
 * carry over into later tests in the same JVM.
 */
package DalvoTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import Mygame.GameCanvas;
import Mygame.Phone;

/** The blue and orange cars' spawn ranges and respawn, and the road's tiles; no game is running in this JVM. */
public class TrafficRulesTest {

    /**
     * Screen width and height that the expected spawn bands and step sizes are computed from.
     */
    static final int W = 240, H = 400;

    @Before
    public void roadMoving() {
        Phone.startAtMenu();
        GameCanvas.beginGame = true;
    }

    @After
    public void roadStill() {
        GameCanvas.beginGame = false;
    }

    @Test
    public void blueCarsSpawnBelowTheScreenAndRespawnOffTheTop() {
        int w = GameCanvas.imgBluecar.getWidth(), h = GameCanvas.imgBluecar.getHeight();
        Blue blue = new Blue();
        blue.createSprite(GameCanvas.imgBluecar, w, h);
        for (int i = 0; i < 200; i++) {
            blue.setCoordinates();
            // Over 200 draws, X must stay between one car width and W - 2w, and Y between H - 2h
            // and twice that; with h = 40, for example, that is 320 up to but not including 640.
            assertTrue(blue.X[0] >= w && blue.X[0] <= W - 2 * w);
            assertTrue(blue.Y[0] >= H - 2 * h && blue.Y[0] < 2 * (H - 2 * h));
        }
        // The step is W / 20 = 12 px, so starting at 12 - w/3 the first call lands exactly on -w/3
        // and the car is kept there.
        blue.Y[0] = W / 20 - w / 3;
        blue.accelerate_1();
        assertEquals(-w / 3, blue.Y[0]);
        // The next step would carry the car past -w/3, so it is respawned into the spawn band
        // instead.
        blue.accelerate_1();
        assertTrue(blue.Y[0] >= H - 2 * h);
    }

    @Test
    public void orangeCarsSpawnBelowTheScreenAndRespawnFourHeightsOffTheTop() {
        int w = GameCanvas.imgOrangecar.getWidth(), h = GameCanvas.imgOrangecar.getHeight();
        Fruit orange = new Fruit();
        for (int i = 0; i < 200; i++) {
            orange.setCoordinates();
            assertTrue(orange.X[0] >= w && orange.X[0] <= W - 2 * w);
            // The orange Y band is measured in car widths, from H - 4w up to 2(H - 4w), while the
            // respawn point below is measured in heights.
            assertTrue(orange.Y[0] >= H - 4 * w && orange.Y[0] < 2 * (H - 4 * w));
        }
        // The step here is W / 24 = 10 px: the first call lands on -4h and keeps the car, and the
        // second sends it back into the band.
        orange.Y[0] = W / 24 - 4 * h;
        orange.accelerate_1();
        assertEquals(-4 * h, orange.Y[0]);
        orange.accelerate_1();
        assertTrue(orange.Y[0] >= H - 4 * w);
    }

    @Test
    public void roadTilesStartOverAfterAFullScroll() {
        Background road = new Background(Phone.game());
        // The road's own timer is cancelled so that only the explicit BackGroundMovement calls
        // below move the tiles.
        road.AnimationTimer.cancel();
        road.LoadImages();
        road.createSprite();
        road.setCoordinates();
        int h = road.imgRoad.getHeight();
        // The tiles start one above the other, at 0 and -h, as the move by 8 below shows.
        assertEquals(-h, road.tunnel_Background_Y[1]);
        Background.bgSpeed = 8;
        road.BackGroundMovement();
        assertEquals(8, road.tunnel_Background_Y[0]);
        assertEquals(8 - h, road.tunnel_Background_Y[1]);

        // Tile 0 is set 8 px short of h, so one more step brings it to h and it starts over at 0.
        road.tunnel_Background_Y[0] = h - 8;
        road.tunnel_Background_Y[1] = -8;
        road.BackGroundMovement();
        assertEquals(0, road.tunnel_Background_Y[0]);
        // Tile 1 would reach 0, but it is put back somewhere within one tile height above the top.
        assertTrue(road.tunnel_Background_Y[1] < 0 && road.tunnel_Background_Y[1] + h >= 0);
        // bgSpeed is static, so it is set back to 0 for the other tests.
        Background.bgSpeed = 0;
    }
}
