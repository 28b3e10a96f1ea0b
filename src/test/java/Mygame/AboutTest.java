/*
 * Drives the About page through the emulated phone. Each test opens it by tapping the menu's About
 * row, then checks what keys and taps select and open, what is drawn, and how the selection range
 * narrows when ad strips are off. The screen helpers paint the menu canvas into a 240 x 400 image
 * and read it back as RGB. While Currentscreen is AScreen, that paint draws the About page over
 * the ads.
 */
package Mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** The About page, opened from the menu. */
public class AboutTest {

    static final int YELLOW = 0xF6EA2E;
    MenuCanvas menu;
    Aboutscreen about;

    @Before
    public void openAbout() {
        menu = Phone.startAtMenu();
        // The ad timer is stopped so that the strips keep the links this test gives them.
        menu.AnimationTimer.cancel();
        // Distinct links for the two strips, so that each opened URL shows which strip chose it.
        MenuCanvas.addURL = "http://top.example/";
        MenuCanvas.addURL1 = "http://bottom.example/";
        about = menu.about;
        // Only on the main page does a press reach calculateSelectionitem, so the page is reset
        // before tapping.
        menu.Currentscreen = MenuCanvas.MScreen;
        // With MenuTop 100 and RowH 50, y = 151 lies in the second row, About.
        Phone.tap(120, menu.MenuTop + menu.RowH + 1);
        assertEquals(MenuCanvas.AScreen, menu.Currentscreen);
    }

    static int[] screen(MenuCanvas menu) {
        Image screen = Image.createImage(240, 400);
        menu.paint(screen.getGraphics());
        int[] rgb = new int[240 * 400];
        screen.getRGB(rgb, 0, 240, 0, 0, 240, 400);
        return rgb;
    }

    static int pixel(MenuCanvas menu, int x, int y) {
        // Alpha is masked off so pixels compare with plain 0xRRGGBB colours; every call repaints
        // the whole screen.
        return screen(menu)[y * 240 + x] & 0xFFFFFF;
    }

    /** Says whether anything but the black background is drawn in rows y0 to y1. */
    static boolean inked(int[] screen, int y0, int y1) {
        // Each row is 240 pixels, so rows y0 up to but not including y1 are indices y0 * 240 to y1
        // * 240.
        for (int i = y0 * 240; i < y1 * 240; i++) {
            if ((screen[i] & 0xFFFFFF) != 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void keysMoveTheMarkAndOpenTheChosenLink() {
        assertEquals(1, about.SelectedItem);
        // This pixel, 5 px above the bottom strip at y 345, is white while item 1 is selected and
        // black once the top ad is.
        int underlineY = 400 - 5 - 50;
        assertEquals(0xFFFFFF, pixel(menu, 120, underlineY));
        // Four text rows, each a font height plus 5 px, must have ink, with the first starting at
        // 55 plus one row.
        int row = about.Aboutfont.getHeight() + 5;
        for (int i = 1; i <= 4; i++) {
            assertTrue(inked(screen(menu), 55 + i * row, 55 + i * row + row - 5));
        }

        // Item 1 opens the page's own link.
        Phone.key(Constants.OK_KEY);
        assertEquals(Constants.HyperLink, Phone.nextUrl());

        // DOWN from 1 goes to 2, the bottom ad, marked by a yellow bar 52 px from the bottom.
        Phone.key(Constants.DOWN_KEY);
        assertEquals(2, about.SelectedItem);
        assertEquals(YELLOW, pixel(menu, 10, 400 - 52));
        Phone.key(Constants.OK_KEY);
        assertEquals(MenuCanvas.addURL1, Phone.nextUrl());

        // DOWN from 2 wraps to 0, the top ad, marked at y 50.
        Phone.key(Constants.DOWN_KEY);
        assertEquals(0, about.SelectedItem);
        assertEquals(YELLOW, pixel(menu, 10, 50));
        assertEquals(0, pixel(menu, 120, underlineY));
        Phone.key(Constants.OK_KEY);
        assertEquals(MenuCanvas.addURL, Phone.nextUrl());

        // UP from 0 wraps round to the top of the range, 2.
        Phone.key(Constants.UP_KEY);
        assertEquals(2, about.SelectedItem);

        Phone.key(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);
    }

    @Test
    public void tapsChooseAndOpenAndTheBackImageReturns() {
        // A tap selects by its y and opens what it selects: the top strip here, the link row just
        // above the bottom strip next, then the bottom strip.
        Phone.tap(120, 20);
        assertEquals(0, about.SelectedItem);
        assertEquals(MenuCanvas.addURL, Phone.nextUrl());

        Phone.tap(120, 400 - 50 - 3);
        assertEquals(1, about.SelectedItem);
        assertEquals(Constants.HyperLink, Phone.nextUrl());

        Phone.tap(10, 390);
        assertEquals(2, about.SelectedItem);
        assertEquals(MenuCanvas.addURL1, Phone.nextUrl());

        // The bottom-right corner holds the back image, which brings the menu back as the current
        // screen.
        Phone.tap(239, 399);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);
        assertSame(menu, Phone.current());
    }

    @Test
    public void selectionBoundsFollowTheAdsThatAreOn() {
        // With both ads off the range is 1 to 1, so neither key moves the selection off the link.
        about.isAdsOn[0] = false;
        about.isAdsOn[1] = false;
        about.selectedMenuMinMaxValue();
        assertEquals(1, about.selectedMenuMinValue);
        assertEquals(1, about.selectedMenuMaxValue);
        Phone.key(Constants.DOWN_KEY);
        assertEquals(1, about.SelectedItem);
        Phone.key(Constants.UP_KEY);
        assertEquals(1, about.SelectedItem);

        // With only the bottom ad on, the range is 1 to 2: UP from 1 wraps to 2 and DOWN from 2
        // wraps to 1.
        about.isAdsOn[1] = true;
        about.selectedMenuMinMaxValue();
        assertEquals(1, about.selectedMenuMinValue);
        assertEquals(2, about.selectedMenuMaxValue);
        Phone.key(Constants.UP_KEY);
        assertEquals(2, about.SelectedItem);
        Phone.key(Constants.DOWN_KEY);
        assertEquals(1, about.SelectedItem);

        // Turning the top ad back on lowers the minimum to 0.
        about.isAdsOn[0] = true;
        about.selectedMenuMinMaxValue();
        assertEquals(0, about.selectedMenuMinValue);
    }
}
