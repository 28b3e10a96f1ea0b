package Mygame;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceFactory;

/**
 * Starts the MIDlet once per JVM in MicroEmulator's headless host, sends it keys and touches
 * through the host's display, and records the URLs it asks the device to open.
 */
public class Phone {

    static final String URL_REQUEST = "MIDlet requests that the device handle the following URL: ";
    /**
     * A Vector, because the host's threads add while the test thread removes.
     */
    static final List<String> openedUrls = new Vector<>();

    public static ApplicationMidlet start() {
        // Tests call start repeatedly, and it adds the listener and starts the host only while
        // Jigsaw is null.
        if (ApplicationMidlet.Jigsaw == null) {
            Message.addListener((level, title, text, throwable) -> {
                // URL requests reach the test only as host messages, and the text after this
                // prefix is the URL.
                if (text != null && text.startsWith(URL_REQUEST)) {
                    openedUrls.add(text.substring(URL_REQUEST.length()));
                }
            });
            // The tap coordinates in the tests assume this 240 x 400 screen.
            Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "400", "Mygame.ApplicationMidlet"});
        }
        return ApplicationMidlet.Jigsaw;
    }

    /** Starts the MIDlet; on the first start, goes on past the wrapper ad and the loading page to the menu. */
    public static MenuCanvas startAtMenu() {
        boolean first = ApplicationMidlet.Jigsaw == null;
        ApplicationMidlet midlet = start();
        if (first) {
            waitFor(() -> current() == midlet.wrapperAd);
            display().commandAction(midlet.wrapperAd.continueCommand, midlet.wrapperAd);
            waitFor(() -> current() == midlet.MC);
        }
        return midlet.MC;
    }

    public static GameCanvas game() {
        return start().GC;
    }

    static Displayable current() {
        return Display.getDisplay(ApplicationMidlet.Jigsaw).getCurrent();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(ApplicationMidlet.Jigsaw).getDisplayAccess();
    }

    static void key(int keyCode) {
        // Press and release make one key stroke, and settle lets the canvas handle both before the
        // test checks state.
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
        settle();
    }

    static void tap(int x, int y) {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        settle();
    }

    /** Waits for the host's event thread to handle what was sent before. */
    static void settle() {
        // A one-element array, since the lambda can capture only effectively final locals.
        final boolean[] done = {false};
        // callSerially runs after the events queued earlier, so done means those were handled.
        Display.getDisplay(ApplicationMidlet.Jigsaw).callSerially(() -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** Says whether the host's screen shows the colour rgb at x, y. */
    static boolean shows(int rgb, int x, int y) {
        int[] pixel = new int[1];
        DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage().getRGB(pixel, 0, 1, x, y, 1, 1);
        // Drops the alpha byte so that rgb is compared as 0xRRGGBB.
        return (pixel[0] & 0xFFFFFF) == rgb;
    }

    static void waitFor(BooleanSupplier condition) {
        // After ten seconds the assert fails the test instead of letting it hang.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            pause(10);
        }
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown unchecked so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** The next URL the MIDlet asked the device to open; the host hands it on in a thread of its own. */
    static String nextUrl() {
        waitFor(() -> !openedUrls.isEmpty());
        return openedUrls.remove(0);
    }

    /** Says that no URL was asked for, after waiting for the host's thread. */
    static boolean noUrl() {
        // 200 ms is a grace period for the host's URL thread, and a request later than that is
        // missed.
        pause(200);
        return openedUrls.isEmpty();
    }
}
