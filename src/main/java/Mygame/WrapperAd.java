package Mygame;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

/**
 * Form shown at first start with the launch ad. Its command goes on with the MIDlet's main app.
 */
public class WrapperAd extends Form implements CommandListener {

    ApplicationMidlet AppMidlet;
    Command continueCommand = new Command("Continue", Command.OK, 1);

    public WrapperAd(ApplicationMidlet AppMidlet) {
        super("");
        this.AppMidlet = AppMidlet;
        addCommand(continueCommand);
        setCommandListener(this);
    }

    /**
     * Lays the form out anew; with showAd it holds the house ad, scaled as the ad strips are.
     */
    void AdsForm(boolean showAd) {
        // Clearing first keeps repeated calls from stacking a second ad.
        deleteAll();
        if (showAd) {
            try {
                // Same 50 px strip height as the menu's ad; if the image can't be read the form
                // stays empty.
                append(LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), Constants.CANVAS_WIDTH, 50));
            } catch (IOException e) {
            }
        }
    }

    /**
     * Every command on any displayable continues; only one command is added here.
     */
    public void commandAction(Command c, Displayable d) {
        AppMidlet.startMainApp();
    }
}
