/*
 * Taps the fourth menu row, Exit, as a separate press and release, and waits until the emulator's
 * current MIDlet is no longer this one.
 */
package Mygame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitEndsTheMidlet() {
        MenuCanvas menu = Phone.startAtMenu();
        ApplicationMidlet midlet = ApplicationMidlet.Jigsaw;
        Phone.display().pointerPressed(120, menu.MenuTop + 3 * menu.RowH + 1);
        Phone.display().pointerReleased(120, menu.MenuTop + 3 * menu.RowH + 1);
        Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
