/*
 * Stand-in for the host's Sprite, written from the MIDP 2.0 API with only the members the game
 * calls. MicroEmulator 2.0.4's pixel-level collidesWith looks for frame f of a one-row strip in
 * row f of the image, so it throws for every frame but the first. This class gives a working
 * collision and extends the host's own Layer, which keeps position, size and visibility. It goes
 * before MicroEmulator on the class path and stays out of the MIDlet jar: a phone brings its own.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    private final Image image;
    private final int[] pixels;
    private final int columns;
    private int[] sequence;
    private int frame;

    public Sprite(Image image) {
        this(image, image.getWidth(), image.getHeight());
    }

    /** The image holds the frames left to right, then top to bottom, each frameWidth x frameHeight. */
    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        this.image = image;
        pixels = new int[image.getWidth() * image.getHeight()];
        image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // Unlike MIDP 2.0, a frame size that does not divide the image evenly is not rejected with
        // IllegalArgumentException.
        columns = image.getWidth() / frameWidth;
        setFrameSequence(null);
    }

    /** null stands for every frame of the image in order; the sequence starts at its first entry. */
    public void setFrameSequence(int[] sequence) {
        if (sequence == null) {
            sequence = new int[columns * (image.getHeight() / getHeight())];
            for (int i = 0; i < sequence.length; i++) {
                sequence[i] = i;
            }
        }
        this.sequence = sequence;
        frame = 0;
    }

    /**
     * Unlike MIDP 2.0, which throws IndexOutOfBoundsException, a bad index is kept and fails later
     * in paint.
     */
    public void setFrame(int sequenceIndex) {
        frame = sequenceIndex;
    }

    public void nextFrame() {
        frame = (frame + 1) % sequence.length;
    }

    public final void paint(Graphics g) {
        if (isVisible()) {
            int f = sequence[frame];
            g.drawRegion(image, f % columns * getWidth(), f / columns * getHeight(), getWidth(), getHeight(),
                    0, getX(), getY(), Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Both sprites must be visible and overlap; with pixelLevel, a pixel of this sprite's current
     * frame that is not fully transparent must lie on one of the other's.
     */
    public final boolean collidesWith(Sprite s, boolean pixelLevel) {
        if (!isVisible() || !s.isVisible()) {
            return false;
        }
        int right = Math.min(getX() + getWidth(), s.getX() + s.getWidth());
        int bottom = Math.min(getY() + getHeight(), s.getY() + s.getHeight());
        for (int y = Math.max(getY(), s.getY()); y < bottom; y++) {
            for (int x = Math.max(getX(), s.getX()); x < right; x++) {
                if (!pixelLevel || opaque(x, y) && s.opaque(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the current frame's pixel at screen point x, y is not fully transparent. */
    private boolean opaque(int x, int y) {
        int f = sequence[frame];
        int row = f / columns * getHeight() + y - getY();
        int column = f % columns * getWidth() + x - getX();
        return pixels[row * image.getWidth() + column] >>> 24 != 0;
    }
}
