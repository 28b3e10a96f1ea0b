/*
 * The MIDlet entry point. Its constructor builds the wrapper ad form and the loading, menu and
 * game canvases once, and the Display then switches between them. The static ScreenNo records
 * which one is active. startApp, which runs on first launch and on each resume, shows the ad form
 * the first time and otherwise returns to the menu or to the running game.
 */
package Mygame;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    WrapperAd wrapperAd;
    LoadingCanvas lc;
    MenuCanvas MC;
    GameCanvas GC;
    public static int ScreenNo; // 0=Loading 1=MenuCanvas; 2=Game Canvas;
    public static ApplicationMidlet Jigsaw;
    public static String App_ID = "";
    private String showAdd = "showadd";
    boolean isShowWrapper = false;
    boolean isLiveonOVI = false;
    static Hashtable configHashTable;

    public ApplicationMidlet() throws IOException {


        Jigsaw = this;

        // Read from the application descriptor; getAppProperty yields null when the property is
        // absent.
        App_ID = getAppProperty("App_ID");
        ScreenNo = 0;

        wrapperAd = new WrapperAd(this);
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new GameCanvas(this);
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void StartMenuScreen() {

        ScreenNo = 1;

        Display.getDisplay(this).setCurrent(MC);

    }

    /**
     * Resets the game state through SetInitialValue before showing it, whereas gameResume shows GC
     * as it was.
     */
    public void StartGameScreen() {
        ScreenNo = 2;
        GC.SetInitialValue();
        Display.getDisplay(this).setCurrent(GC);

    }

    public void StartResultAnimation() {
    }

    public void iOpenUrl(String URL) {

        System.out.println("oepn URL" + URL);
        try {
            this.platformRequest(URL);
        } catch (Exception e) {
        }
    }

    public void midpStop() {
        notifyDestroyed();
    }

    protected void pauseApp() {

    }

    void gameResume() {
        Display.getDisplay(this).setCurrent(GC);

    }

    protected void pauseMainApp() {
        System.out.println("This is pauseapp called");
    }

    /**
     * A second entry point that shows the loading canvas instead of the ad form when ScreenNo is
     * 0.
     */
    public void startMainApp() {
        if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        } else {
            Display.getDisplay(this).setCurrent(lc);
        }
    }

    public void startApp() {

        if (ScreenNo == 0) {
            wrapperAd.AdsForm(true);
            Display.getDisplay(this).setCurrent(wrapperAd);
        } else if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        }
    }
}
