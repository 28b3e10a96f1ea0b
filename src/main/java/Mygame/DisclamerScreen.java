/*
 * Draws the disclaimer page and handles its input for MenuCanvas. draw wraps the text with
 * getTextRows and draws the rows top-down below the 50 px top ad strip. It then draws a yellow bar
 * beside each ad strip whose image is loaded, followed by the back image. The screen keeps no
 * selection: OK, and any touch release on the top or bottom band, opens MC.addURL1, while the
 * right soft key or a release on the back image returns to MC.MScreen.
 */
package Mygame;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int Disclaimerj;
    int Disclaimery;
    String DisclaimerText = "The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
    String Disclaimerarray[];
    Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public DisclamerScreen(MenuCanvas MC) {
        this.MC = MC;
    }

    void draw(Graphics g) {
        g.setColor(255, 255, 255);
        // Wrapping is recomputed on every draw, using the screen width less the 2 px left margin.
        Disclaimerarray = getTextRows(DisclaimerText, DisclaimerFont, screenW - 2);
        // Rows start 5 px below the top strip and step by the font height alone, with no extra
        // gap, shifted up by the ad displacement.
        Disclaimery = 50 + 5 - MC.AdsHeightDisplacement;
        Disclaimerj = 0;
        g.setFont(DisclaimerFont);
        while (Disclaimerj < Disclaimerarray.length) {
            g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, Graphics.LEFT | Graphics.TOP);
            Disclaimery += DisclaimerFont.getHeight();
            Disclaimerj++;
        }

        drawAdd(g);
        drawBack(g);

    }

    private void drawAdd(Graphics g) {
        try {
            if (MC.addImg != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - MC.AdsHeightDisplacement, screenW, 2);

            }
            if (MC.addImg1 != null) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - 2 - 50 + MC.AdsHeightDisplacement, screenW, 2);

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

    private void HandleUp() {
    }

    private void HandleDown() {
    }

    private void HandelOKKey() {

        try {
            MC.AppMidlet.platformRequest(MC.addURL1);
        } catch (Exception ee) {
            System.out.println("Add");
        }


    }

    private void HandleLeft() {
    }

    private void HandleRight() {
        MC.Currentscreen = MC.MScreen;
    }

    /**
     * Only logs which ad band was pressed; unlike the about screen, it sets no selection.
     */
    void calculateSelectionitem(int x, int y) {
        if (y < 50) {
            System.out.println("Top ADS");
        } else if (y >= screenH - 50) {
            System.out.println("Bottum ADS");
        }
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    protected void pointerReleased(int x, int y) {
        // The first test covers the bottom 50 px band except the back image rectangle, which the
        // last branch handles; the top band also goes to OK.
        if ((x > 0 && x < screenW) && (y > screenH - 50 && y < screenH - LoadingCanvas.back.getHeight()) || (x > 0 && x < screenW - LoadingCanvas.back.getWidth()) && (y > screenH - 50 && y < screenH)) {
            keyPressed(Constants.OK_KEY);
        } else if ((x > 0 && x < screenW) && (y > 0 && y < 50)) {
            keyPressed(Constants.OK_KEY);
        } else if ((x > screenW - LoadingCanvas.back.getWidth()) && (y > screenH - LoadingCanvas.back.getHeight())) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }


     /**
      * Greedy word wrap: tokens split on single spaces join the current row while its width,
      * counting one space width per join, fits within width. A token on an empty row is kept even
      * when it is wider than width. A token followed by a space and '!' closes its row and the '!'
      * is dropped, so "ab !cdef gh ij" with a wide limit gives "ab" and "cdef gh ij". Text without
      * spaces gives one row, and empty text gives an empty array.
      */
     public static String[] getTextRows(String text, Font font, int width) {
        char spaceChar = ' ';
        String ispaceChar = "";
        String temp = "!";
        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();
        int prevIndex = 0;
        int currIndex = text.indexOf(spaceChar);
        if (currIndex == -1) {
            currIndex = text.length();
        }
        int rowWidth = 0;
        int tokenWidth = 0;
        int whitespaceWidth = font.stringWidth(" ");
        String currentToken = null;
        while (currIndex != -1) {
            currentToken = text.substring(prevIndex, currIndex);
            // The character after the space is read only while at least three characters follow
            // the space index; otherwise the character read earlier is reused.
            if (currIndex < text.length() - 3) {
                ispaceChar = text.substring(currIndex + 1, currIndex + 2);
            }
            ispaceChar = ispaceChar.trim();
            tokenWidth = font.stringWidth(currentToken);
            rowWidth += tokenWidth;
            if (currentRowText.length() > 0) {
                rowWidth += whitespaceWidth;
            }
            // A row closes when the token would overflow a non-empty row or when the '!' marker
            // follows. In the marker case the token ends the closed row; otherwise it starts the
            // next row.
            if ((currentRowText.length() > 0 && rowWidth > width) || (temp.equalsIgnoreCase(ispaceChar))) {
                if (temp.equalsIgnoreCase(ispaceChar)) {
                    currentRowText.append(currentToken);
                }

                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);
                if (!temp.equalsIgnoreCase(ispaceChar)) {
                    currentRowText.append(currentToken);
                }
                // The new row already holds the overflowing token, so its width carries over; after
                // a "!" marker the new row is empty.
                rowWidth = temp.equalsIgnoreCase(ispaceChar) ? 0 : tokenWidth;
            } else {
                if (currentRowText.length() > 0) {
                    currentRowText.append(spaceChar);
                }
                currentRowText.append(currentToken);
            }
            if (currIndex == text.length()) {
                break;
            }
            // Stepping two characters past the space skips the '!', so it never appears in a row.
            if (temp.equalsIgnoreCase(ispaceChar)) {
                prevIndex = currIndex + 2;

            } else {
                prevIndex = currIndex + 1;

            }
            currIndex = text.indexOf(spaceChar, prevIndex);
            if (currIndex == -1) {
                currIndex = text.length();
            }
        }


        // Flushes the last row, which the loop leaves open.
        if (currentRowText.length() > 0) {
            rowsVector.addElement(currentRowText.toString());
        }
        String[] rowsArray = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);
        return rowsArray;
    }

}
