/*
 * Opens the Disclaimer page from the menu and checks that its drawn text reaches its last row and
 * that both ad bars are marked. It also checks that OK and taps on either strip all open the
 * bottom ad's link, and that the back image leaves without opening one. The second test checks
 * getTextRows, which splits text into rows no wider than a given width.
 */
package Mygame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;

/** The Disclaimer page, opened from the menu, and the text wrapping it rests on. */
public class DisclaimerTest {

    @Test
    public void showsTheWrappedTextAndOpensTheBottomAd() {
        MenuCanvas menu = Phone.startAtMenu();
        menu.AnimationTimer.cancel();
        MenuCanvas.addURL = "http://top.example/";
        MenuCanvas.addURL1 = "http://bottom.example/";
        // y = MenuTop + 2 * RowH + 1 lies in the third row, Disclaimer.
        Phone.tap(120, menu.MenuTop + 2 * menu.RowH + 1);
        assertEquals(MenuCanvas.DScreen, menu.Currentscreen);

        int[] screen = AboutTest.screen(menu);
        // Both bars are yellow at the same time, at y 50 and 52 px from the bottom.
        assertEquals(AboutTest.YELLOW, screen[50 * 240 + 10] & 0xFFFFFF);
        assertEquals(AboutTest.YELLOW, screen[(400 - 52) * 240 + 10] & 0xFFFFFF);
        Font font = menu.disclamer.DisclaimerFont;
        int rows = menu.disclamer.Disclaimerarray.length;
        assertTrue(rows > 1);
        // Ink in the band of the last row, at 55 plus (rows - 1) font heights, shows that the
        // wrapped text is drawn down to its end.
        assertTrue(AboutTest.inked(screen, 55 + (rows - 1) * font.getHeight(), 55 + rows * font.getHeight()));

        Phone.key(Constants.OK_KEY);
        assertEquals(MenuCanvas.addURL1, Phone.nextUrl());
        Phone.tap(120, 20);
        assertEquals(MenuCanvas.addURL1, Phone.nextUrl());
        Phone.tap(10, 390);
        assertEquals(MenuCanvas.addURL1, Phone.nextUrl());

        Phone.key(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);
        // The page is reopened, and the back image then returns to the main page with no URL
        // opened.
        Phone.tap(120, menu.MenuTop + 2 * menu.RowH + 1);
        Phone.tap(239, 399);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);
        assertTrue(Phone.noUrl());
    }

    @Test
    public void textRowsFitTheWidthAndBreakAtTheMark() {
        Phone.start();
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        String text = new DisclamerScreen(null).DisclaimerText;
        // Joining the rows with single spaces must give back the text exactly, so rows split only
        // at single spaces and lose nothing else.
        String[] rows = DisclamerScreen.getTextRows(text, font, 240);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i], font.stringWidth(rows[i]) <= 240);
            joined.append(i == 0 ? "" : " ").append(rows[i]);
        }
        assertEquals(text, joined.toString());

        int w = font.stringWidth("aaaa");
        // A word wider than the limit, here "bbbbbbbbbbbb" against the width of "aaaa", gets a row
        // of its own and is not cut.
        assertArrayEquals(new String[] {"aaaa", "bbbbbbbbbbbb", "cc"}, DisclamerScreen.getTextRows("aaaa bbbbbbbbbbbb cc", font, w));
        // A lone "!" between spaces forces a row break and is dropped, even when everything would
        // fit.
        assertArrayEquals(new String[] {"one", "two three"}, DisclamerScreen.getTextRows("one ! two three", font, 1000));
        assertArrayEquals(new String[] {"word"}, DisclamerScreen.getTextRows("word", font, 1));
        // Dots, commas and semicolons are not break points.
        assertArrayEquals(new String[] {"a.b,c;d"}, DisclamerScreen.getTextRows("a.b,c;d", font, 1000));
    }
}
