package Mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The ad strips while the menu shows: the house ad fills them, and the network's "no ad" keeps it. */
public class HouseAdTest {

    static final String HOUSE_URL = "http://www.studio.example/";

    @Test
    public void emptyStripsGetTheHouseAdAndNoAdAnswersKeepIt() {
        MenuCanvas menu = Phone.startAtMenu();
        GameCanvas game = ApplicationMidlet.Jigsaw.GC;
        // Clearing addImg1 makes the wait below pass only once something sets the strip again.
        MenuCanvas.addImg1 = null;
        Phone.waitFor(() -> MenuCanvas.addImg1 != null);
        assertSame(menu.tempImg, MenuCanvas.addImg1);
        assertEquals(HOUSE_URL, MenuCanvas.addURL1);

        // The ad network's "no ad" puts the game canvas's house ad on both strips.
        MenuCanvas.addImg = MenuCanvas.addImg1 = Image.createImage(240, 50);
        MenuCanvas.addURL = MenuCanvas.addURL1 = "http://old.example/";
        // Waits on addImg but then checks addImg1 and both URLs, so the old image and link must be
        // gone from both strips.
        Phone.waitFor(() -> MenuCanvas.addImg == game.tempImg);
        assertSame(game.tempImg, MenuCanvas.addImg1);
        assertEquals(HOUSE_URL, MenuCanvas.addURL);
        assertEquals(HOUSE_URL, MenuCanvas.addURL1);
    }
}
