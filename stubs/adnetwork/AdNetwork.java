/*
 * Stand-in for the ad network that serves the game's banner ads. No ad network can be reached
 * from here, and an ad service is not rebuilt: every request is answered "no ad" through the
 * listener's error callback, unless a test has handed the stand-in an ad with serve().
 */
package adnetwork;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class AdNetwork {

    /** Error code of the "no ad" answer. */
    public static final int NO_AD = 1;

    /** Receives the answer to a request. */
    public interface Listener {

        /** Element 0 is the ad's Image, element 1 its link. */
        void adsReceived(Vector ad);

        void adsReceivedError(int errorCode);
    }

    private static Vector served;

    /** Only a test calls this: every later request is answered with this ad. */
    public static synchronized void serve(Image image, String link) {
        served = new Vector();
        served.addElement(image);
        served.addElement(link);
    }

    /** Asks for an ad for the app appId; the answer goes to the listener. */
    public static void request(String appId, Listener listener) {
        Vector ad;
        synchronized (AdNetwork.class) {
            ad = served;
        }
        if (ad == null) {
            listener.adsReceivedError(NO_AD);
        } else {
            listener.adsReceived(ad);
        }
    }
}
