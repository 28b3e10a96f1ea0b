/*
 * Drives the menu canvas through Phone's key and tap helpers, then checks which page it shows,
 * which item is selected and which URL the device is asked to open. The canvas and its static ad
 * fields are shared by every test in the JVM, so atMenu resets the page and selection first.
 */
package Mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The menu's main page: Play, About, Disclaimer, its selection and its touch areas. */
public class MenuTest {

    MenuCanvas menu;

    @Before
    public void atMenu() {
        menu = Phone.startAtMenu();
        // An earlier test may leave another screen current; the right soft key is sent, and the
        // wait ends only once the menu is current again.
        if (Phone.current() != menu) {
            Phone.key(Constants.RIGHT_SOFT_KEY);
            Phone.waitFor(() -> Phone.current() == menu);
        }
        // Whatever page or item the last test left, each test starts on the main page with item 1,
        // Play, selected.
        menu.Currentscreen = MenuCanvas.MScreen;
        menu.SelectedItem = 1;
    }

    @Test
    public void okOnPlayShowsTheGame() {
        Phone.key(Constants.OK_KEY);
        Phone.waitFor(() -> Phone.current() == ApplicationMidlet.Jigsaw.GC);
        assertEquals(2, ApplicationMidlet.ScreenNo);
    }

    @Test
    public void aboutAndDisclaimerOpenAndTheRightSoftKeyReturns() {
        // Play is item 1, so one DOWN selects About; coming back keeps that selection, so the
        // second DOWN reaches Disclaimer.
        Phone.key(Constants.DOWN_KEY);
        Phone.key(Constants.OK_KEY);
        assertEquals(MenuCanvas.AScreen, menu.Currentscreen);
        Phone.key(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);

        Phone.key(Constants.DOWN_KEY);
        Phone.key(Constants.OK_KEY);
        assertEquals(MenuCanvas.DScreen, menu.Currentscreen);
        Phone.key(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, menu.Currentscreen);
        assertSame(menu, Phone.current());
    }

    @Test
    public void selectionWrapsOverBothAdStrips() {
        // Item 0 is the top ad strip and MaxItem + 1 the bottom one, so UP from 0 wraps to the
        // bottom strip and DOWN from there wraps back to 0.
        Phone.key(Constants.UP_KEY);
        assertEquals(0, menu.SelectedItem);
        Phone.key(Constants.UP_KEY);
        assertEquals(menu.MaxItem + 1, menu.SelectedItem);
        Phone.key(Constants.DOWN_KEY);
        assertEquals(0, menu.SelectedItem);
    }

    @Test
    public void tapsChooseTheItemOrAdUnderTheFinger() {
        // Rows are RowH high from MenuTop: MenuTop + RowH + 1 lies just inside the About row, and
        // MenuTop + 3 * RowH - 1 is the Disclaimer row's last pixel.
        Phone.tap(120, menu.MenuTop + menu.RowH + 1);
        assertEquals(MenuCanvas.AScreen, menu.Currentscreen);
        Phone.key(Constants.RIGHT_SOFT_KEY);

        Phone.tap(120, menu.MenuTop + 3 * menu.RowH - 1);
        assertEquals(MenuCanvas.DScreen, menu.Currentscreen);
        Phone.key(Constants.RIGHT_SOFT_KEY);

        // On the 240 x 400 screen, y 49 lies on the top strip and y 350 on the bottom one; each
        // tap selects that strip and asks for its URL.
        Phone.tap(10, 49);
        assertEquals(0, menu.SelectedItem);
        assertEquals(MenuCanvas.addURL, Phone.nextUrl());
        Phone.tap(10, 350);
        assertEquals(menu.MaxItem + 1, menu.SelectedItem);
        assertEquals(MenuCanvas.addURL1, Phone.nextUrl());

        // Between the strips and the rows nothing is chosen.
        menu.SelectedItem = 1;
        Phone.tap(120, menu.MenuTop - 1);
        Phone.tap(120, menu.MenuTop + 4 * menu.RowH);
        assertEquals(1, menu.SelectedItem);
        assertSame(menu, Phone.current());
        assertTrue(Phone.noUrl());
    }
}
