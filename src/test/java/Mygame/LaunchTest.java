package Mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Start: wrapper ad, its command, loading page, menu. */
public class LaunchTest {

    @Test
    public void wrapperAdThenLoadingThenMenu() {
        ApplicationMidlet midlet = Phone.start();
        Phone.waitFor(() -> Phone.current() != null);
        assertSame(midlet.wrapperAd, Phone.current());
        assertEquals(1, midlet.wrapperAd.size());

        Phone.display().commandAction(midlet.wrapperAd.continueCommand, midlet.wrapperAd);
        Phone.waitFor(() -> Phone.current() != midlet.wrapperAd);
        assertSame(midlet.lc, Phone.current());
        // ScreenNo is 0 on the loading page and 1 at the menu.
        assertEquals(0, ApplicationMidlet.ScreenNo);

        Phone.waitFor(() -> Phone.current() == midlet.MC);
        assertEquals(1, ApplicationMidlet.ScreenNo);

        // The loading page hands over once: its timer is stopped, and the menu stays.
        Phone.pause(500);
        assertEquals(100, midlet.lc.progress);
        assertSame(midlet.MC, Phone.current());
    }
}
