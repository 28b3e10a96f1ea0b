/*
 * Draws the about screen for MenuCanvas and handles its keys and touches. draw paints centred text
 * rows, a privacy-policy link near the bottom, a marker for the current selection and the back
 * image. SelectedItem is 0 for the top ad strip, 1 for the link and MaxItem + 1 for the bottom ad,
 * and OK opens the matching URL through the midlet's platformRequest. Touch takes two steps:
 * pointerPressed picks the item from y, then pointerReleased fires OK for it, or returns to
 * MC.MScreen from the back image corner.
 */
package Mygame;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    int SelectedItem = 1;
    int MaxItem = 1;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    /**
     * Whether the top [0] and bottom [1] ad strips count as selectable; each one widens the
     * selection range below 1 or above MaxItem.
     */
    boolean isAdsOn[] = {true, true};

    public Aboutscreen(MenuCanvas MC) {
        this.MC = MC;
        selectedMenuMinMaxValue();
    }

    /**
     * With both flags true and MaxItem 1 the range is 0 to 2, so all three items are reachable;
     * clearing a flag drops that ad from the cycle.
     */
    void selectedMenuMinMaxValue() {
        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            selectedMenuMaxValue = MaxItem + 1;
        } else {
            selectedMenuMaxValue = MaxItem;
        }
    }

    /**
     * Each text row sits Aboutfont.getHeight() + 5 below the previous one, starting below a 50 px
     * top ad strip, and everything shifts up by MC.AdsHeightDisplacement.
     */
    void draw(Graphics g) {
        g.setColor(255, 255, 255);
        g.setFont(Aboutfont);
        g.drawString("XtremeCars", screenW / 2, 50 + 5 + Aboutfont.getHeight() + 5 - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Version: 1.0.0", screenW / 2, 50 + 5 + 2 * (Aboutfont.getHeight() + 5) - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Developed By:", screenW / 2, 50 + 5 + 3 * (Aboutfont.getHeight() + 5) - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Example Studio", screenW / 2, 50 + 5 + 4 * (Aboutfont.getHeight() + 5) - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
        drawHyperLink(g);
        drawBack(g);
        drawAdd(g);
        drawBack(g);
    }

    private void drawHyperLink(Graphics g) {
        g.setColor(255, 255, 255);
        // Placed one text row above the bottom 50 px ad strip, and shifted down by the same
        // displacement that shifts the top rows up.
        g.drawString("Read Privacy policy", screenW / 2, screenH - 50 - (Aboutfont.getHeight() + 5) + MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
    }

    private void drawAdd(Graphics g) {
        try {
            // Only one marker is drawn: a bar under the top strip for item 0, a bar over the
            // bottom strip for item 2, and otherwise an underline under the link in the colour
            // drawHyperLink left set. An ad item whose image is null falls through to the
            // underline.
            if (MC.addImg != null && SelectedItem == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - MC.AdsHeightDisplacement, screenW, 2);
            } else if (MC.addImg1 != null && SelectedItem == MaxItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - 2 - 50 + MC.AdsHeightDisplacement, screenW, 2);
            } else {
                g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy") / 2, screenH - 5 - 50 + MC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);
            }
        } catch (Exception e) {
        }
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
    }

    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            default:
                break;
        }

    }

    /**
     * Wraps around: with range 0 to 2, Up from 0 goes to 2, and HandleDown sends 2 back to 0.
     */
    private void HandleUp() {
        SelectedItem--;
        if (SelectedItem < selectedMenuMinValue) {
            SelectedItem = selectedMenuMaxValue;
        }
    }

    private void HandleDown() {
        SelectedItem++;
        if (SelectedItem > selectedMenuMaxValue) {
            SelectedItem = selectedMenuMinValue;
        }
    }

    /**
     * Item 0 opens MC.addURL, item 1 the privacy page and MaxItem + 1 MC.addURL1; a failing
     * platformRequest is caught and only logged.
     */
    private void HandelOKKey() {
        if (SelectedItem == 0) {
            try {
                MC.AppMidlet.platformRequest(MC.addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }else if (SelectedItem == 1) {
            try {
                MC.AppMidlet.platformRequest(Constants.HyperLink);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (SelectedItem == MaxItem + 1) {
            try {
                MC.AppMidlet.platformRequest(MC.addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }

    /**
     * Maps a touch y to an item. A y outside every band, such as on the centred text, leaves
     * SelectedItem unchanged, so the release then acts on the earlier choice.
     */
    void calculateSelectionitem(int x, int y) {
        if (y < 50 - MC.AdsHeightDisplacement) {
            System.out.println("Top ADS");
            SelectedItem = 0;
        } else if (y >= screenH - 50) {
            System.out.println("Bottum ADS");
            SelectedItem = 2;
        } else if ((y >= screenH - 50 - (Aboutfont.getHeight() + 5) && y < screenH - 50)) {
            System.out.println("HyperLink");
            SelectedItem = 1;
        }
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    protected void pointerReleased(int x, int y) {
        // Tested in order: the bottom band outside the back image rectangle, then the link row,
        // then the top 50 px each press OK for the item chosen on press. Only a release inside the
        // back image rectangle returns to the menu.
        if ((x > 0 && x < screenW) && (y > screenH - 50 && y < screenH - LoadingCanvas.back.getHeight()) || (x > 0 && x < screenW - LoadingCanvas.back.getWidth()) && (y > screenH - 50 && y < screenH)) {
            keyPressed(Constants.OK_KEY);
        } else if ((y >= screenH - 50 - (Aboutfont.getHeight() + 5) && y < screenH - 50)) {
            keyPressed(Constants.OK_KEY);
        } else if ((x > 0 && x < screenW) && (y > 0 && y < 50)) {
            keyPressed(Constants.OK_KEY);
        } else if ((x > screenW - LoadingCanvas.back.getWidth()) && (y > screenH - LoadingCanvas.back.getHeight())) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }
}
