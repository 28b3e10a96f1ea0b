package Mygame;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen loading page shown after the wrapper ad. It fills a progress bar and then shows the
 * menu, once. It also holds the back image that the other screens draw in their lower-right
 * corner, and the image scaling they all use.
 */
public class LoadingCanvas extends Canvas {

    /**
     * Static and assigned by every constructor call, so it stays null until the first
     * LoadingCanvas is built.
     */
    public static Image back;
    ApplicationMidlet AppMidlet;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int progress = 0;
    Timer AnimationTimer;

    public LoadingCanvas(ApplicationMidlet AppMidlet) throws IOException {
        setFullScreenMode(true);
        this.AppMidlet = AppMidlet;
        back = Image.createImage("/res/back.png");
    }

    /**
     * The timer starts when the page is first shown and adds 10 percent every 100 ms. At 100 it
     * cancels the Timer itself, since cancelling only the task did not stop it under the
     * emulator's MIDlet class loader, and shows the menu.
     */
    protected void showNotify() {
        // The null check keeps later shows from starting a second timer; the field stays set after
        // the cancel, so the bar never runs again.
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new TimerTask() {
                public void run() {
                    progress += 10;
                    repaint();
                    if (progress >= 100) {
                        AnimationTimer.cancel();
                        AppMidlet.StartMenuScreen();
                    }
                }
            }, 100, 100);
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenW, screenH);
        g.setColor(255, 255, 255);
        g.drawString("Loading...", screenW / 2, screenH / 2 - 25, Graphics.HCENTER | Graphics.TOP);
        g.drawRect(screenW / 4, screenH / 2, screenW / 2, 10);
        // Evaluated left to right: on a 240 px screen 120 * 30 / 100 gives 36 px at 30 percent,
        // and 120 px when full.
        g.fillRect(screenW / 4, screenH / 2, screenW / 2 * progress / 100, 10);
    }

    /**
     * Returns an image of exactly width x height, sampling the nearest source pixel and keeping
     * its alpha.
     */
    public static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Multiplying before dividing keeps every index inside the source: stretching 100
                // px to 240 maps x = 239 to column 239 * 100 / 240 = 99.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        // The last argument keeps the sampled alpha instead of drawing every pixel opaque.
        return Image.createRGBImage(rgb, width, height, true);
    }
}
