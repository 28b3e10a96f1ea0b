package Mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import adnetwork.AdNetwork;

/** An ad that the ad network serves reaches both strips; one with no image falls back to the house ad. */
public class ServedAdTest {

    @Test
    public void anAdFromTheNetworkReachesBothStrips() {
        Phone.startAtMenu();
        GameCanvas game = ApplicationMidlet.Jigsaw.GC;
        Image ad = Image.createImage(240, 50);
        // From here every request gets this ad, so the wait ends once a request made after this
        // call has been answered.
        AdNetwork.serve(ad, "http://ad.example/");
        Phone.waitFor(() -> MenuCanvas.addImg == ad);
        assertSame(ad, MenuCanvas.addImg1);
        assertEquals("http://ad.example/", MenuCanvas.addURL);
        assertEquals("http://ad.example/", MenuCanvas.addURL1);

        // This answer arrives through adsReceived, not the error callback, yet the served link is
        // dropped along with the missing image.
        AdNetwork.serve(null, "http://ad.example/");
        Phone.waitFor(() -> MenuCanvas.addImg == game.tempImg);
        assertSame(game.tempImg, MenuCanvas.addImg1);
        assertEquals(HouseAdTest.HOUSE_URL, MenuCanvas.addURL);
        assertEquals(HouseAdTest.HOUSE_URL, MenuCanvas.addURL1);
    }
}
